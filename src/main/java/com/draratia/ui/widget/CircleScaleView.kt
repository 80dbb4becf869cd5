package com.draratia.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A round dial of tick marks; the ticks up to [progress] of [max] are drawn in the active colour,
 * the rest in the track colour.
 */
class CircleScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max = 100f
        private set

    var progress = 0f
        private set

    var tickCount = 60

    private val density = resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density * 2
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#E5E5E5")
    }

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density * 2
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF7A45")
    }

    fun setProgress(progress: Float, max: Float = this.max) {
        this.max = if (max > 0f) max else 1f
        this.progress = progress.coerceIn(0f, this.max)
        invalidate()
    }

    fun setColors(activeColor: Int, trackColor: Int) {
        activePaint.color = activeColor
        trackPaint.color = trackColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val outer = min(width, height) / 2f - activePaint.strokeWidth
        if (outer <= 0f || tickCount <= 0) return
        val inner = outer - density * 8
        val active = (tickCount * progress / max).toInt()
        for (i in 0 until tickCount) {
            // Ticks start at the top and go clockwise.
            val angle = Math.toRadians(i * 360.0 / tickCount - 90.0)
            val c = cos(angle).toFloat()
            val s = sin(angle).toFloat()
            canvas.drawLine(cx + inner * c, cy + inner * s, cx + outer * c, cy + outer * s,
                if (i < active) activePaint else trackPaint)
        }
    }
}
