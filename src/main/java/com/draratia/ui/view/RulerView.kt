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
 * A horizontal ruler the user drags to pick a value. It has [setTotalScales] scales from 0, of which
 * those up to a highest one can be picked; with decimals on, one scale is 0.1 (a long mark every
 * whole number). When a drag ends, the ruler settles on the nearest scale and reports the value and
 * the scale.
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
    private var maxScale = 250
    private var selectedScale = 0
    /** The value last asked for by [setCenterValue]: scales set afterwards keep the ruler on it. */
    private var centerValue: Float? = null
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

    /** [total] scales; [decimal]: a scale is a tenth; [maxScale]: the highest scale that can be picked. */
    @JvmOverloads
    fun setTotalScales(total: Int, decimal: Boolean = false, maxScale: Int = total - 1) {
        totalScales = total
        this.decimal = decimal
        this.maxScale = maxScale.coerceIn(0, total - 1)
        centerValue?.let { setCenterValue(it) } ?: run { selectedScale = selectedScale.coerceIn(0, this.maxScale) }
        invalidate()
    }

    /** Moves the ruler to scale [scale] without reporting it. */
    fun setDefaultSelectedScale(scale: Int) {
        selectedScale = scale.coerceIn(0, maxScale)
        centerValue = null
        dragOffset = 0f
        invalidate()
    }

    /** Moves the ruler to [value] without reporting it. */
    fun setCenterValue(value: Float) {
        setDefaultSelectedScale((value * if (decimal) 10 else 1).roundToInt())
        centerValue = value
    }

    fun setCenterValue(value: Int) = setCenterValue(value.toFloat())

    fun setOnScrollStopListener(listener: OnScrollStopListener) {
        this.listener = listener
    }

    /** The value shown under the centre mark. */
    val value: Float
        get() = selectedScale / if (decimal) 10f else 1f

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
                selectedScale = (selectedScale + (dragOffset / spacing).roundToInt()).coerceIn(0, maxScale)
                centerValue = null
                dragOffset = 0f
                invalidate()
                listener?.onScrollStop(value, selectedScale)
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
            val long = i % (if (decimal) 10 else 5) == 0
            val markHeight = height * if (long) 0.5f else 0.25f
            canvas.drawLine(x, 0f, x, markHeight, markPaint)
        }
        canvas.drawLine(centerX, 0f, centerX, height * 0.65f, centerPaint)
    }
}
