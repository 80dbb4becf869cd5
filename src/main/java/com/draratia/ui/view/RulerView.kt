package com.draratia.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.healthapplines.android.stepcounter.R
import kotlin.math.roundToInt

/**
 * A horizontal ruler the user drags to pick a value. It has [setTotalScales] scales starting at a
 * start value; with decimals on, one scale is 0.1 (a long mark every whole number). When a drag
 * ends, the ruler settles on the nearest scale and reports the value and the scale.
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Told the value and the scale index the ruler stopped on. */
    fun interface OnScrollStopListener {
        fun onScrollStop(value: Float, scale: Int)
    }

    /** Until set, 0 to 250: the profile's centimetre height ruler and the age ruler keep it. */
    private var totalScales = 251
    private var decimal = false
    private var startValue = 0
    private var selectedScale = 0
    private var dragOffset = 0f
    private var lastX = 0f
    private var listener: OnScrollStopListener? = null

    private val spacing = 10 * resources.displayMetrics.density
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.t1)
        strokeWidth = resources.displayMetrics.density
    }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.c5)
        strokeWidth = 3 * resources.displayMetrics.density
    }

    /** [total] scales from [startValue] (in scales); [decimal]: a scale is a tenth. */
    @JvmOverloads
    fun setTotalScales(total: Int, decimal: Boolean = false, startValue: Int = 0) {
        totalScales = total
        this.decimal = decimal
        this.startValue = startValue
        selectedScale = selectedScale.coerceIn(0, total - 1)
        invalidate()
    }

    /** Moves the ruler to scale [scale] without reporting it. */
    fun setDefaultSelectedScale(scale: Int) {
        selectedScale = (scale - startValue).coerceIn(0, totalScales - 1)
        dragOffset = 0f
        invalidate()
    }

    /** Moves the ruler to [value] without reporting it. */
    fun setCenterValue(value: Float) = setDefaultSelectedScale((value * if (decimal) 10 else 1).roundToInt())

    fun setCenterValue(value: Int) = setCenterValue(value.toFloat())

    fun setOnScrollStopListener(listener: OnScrollStopListener) {
        this.listener = listener
    }

    /** The value shown under the centre mark. */
    val value: Float
        get() = (startValue + selectedScale) / if (decimal) 10f else 1f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset += lastX - event.x
                lastX = event.x
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectedScale = (selectedScale + (dragOffset / spacing).roundToInt()).coerceIn(0, totalScales - 1)
                dragOffset = 0f
                invalidate()
                listener?.onScrollStop(value, startValue + selectedScale)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val position = selectedScale + dragOffset / spacing
        val visible = (width / spacing / 2).toInt() + 2
        val first = (position - visible).toInt().coerceAtLeast(0)
        val last = (position + visible).toInt().coerceAtMost(totalScales - 1)
        for (i in first..last) {
            val x = centerX + (i - position) * spacing
            val long = (startValue + i) % (if (decimal) 10 else 5) == 0
            val markHeight = height * if (long) 0.5f else 0.25f
            canvas.drawLine(x, 0f, x, markHeight, markPaint)
        }
        canvas.drawLine(centerX, 0f, centerX, height * 0.65f, centerPaint)
    }
}
