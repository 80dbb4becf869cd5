package com.draratia.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.healthapplines.android.stepcounter.R

/**
 * A ring that fills clockwise from the top as [progress] nears [max], with a short text (a value
 * and its unit) in its middle.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max = 100f
        private set

    var progress = 0f

    /** The share of an animated fill drawn so far (CircleProgressAnimListener). */
    var animatedFraction = 0f

    var text: String = ""
        private set

    private val strokeWidth = resources.displayMetrics.density * 6

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = ContextCompat.getColor(context, R.color.c5_6)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.c5)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = resources.displayMetrics.scaledDensity * 12
        color = ContextCompat.getColor(context, R.color.t1)
    }

    private val bounds = RectF()

    /** Shows [progress] out of [max] (a max of 0 or less shows an empty ring) and [text] inside. */
    fun setProgress(progress: Float, max: Float, text: String) {
        this.progress = progress
        this.max = max
        this.text = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        bounds.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawOval(bounds, trackPaint)
        val fraction = if (max > 0f) (progress / max).coerceIn(0f, 1f) else 0f
        if (fraction > 0f) {
            canvas.drawArc(bounds, -90f, 360f * fraction, false, progressPaint)
        }
        if (text.isNotEmpty()) {
            val y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(text, bounds.centerX(), y, textPaint)
        }
    }
}
