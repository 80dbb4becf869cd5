package com.draratia.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import com.healthapplines.android.stepcounter.R

/**
 * The week and month reports' line chart: one point per value scaled against the axis maximum,
 * joined by a line, with each point's label under it (blank labels leave a point unlabelled).
 * With a point margin set (the month charts), points keep that spacing and the chart scrolls
 * sideways; [scrollToIndex] brings a point into view.
 */
class ReportLineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private var values: List<Float> = emptyList()
    private var labels: List<String> = emptyList()
    private var maxValue = 60
    private var horizonMargin = (16 * density).toInt()
    private var pointMargin = 0f

    private val chart = object : View(context) {
        private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.c5)
            style = Paint.Style.STROKE
            strokeWidth = 2 * density
        }
        private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.c5) }
        private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFE0E0E0.toInt()
            strokeWidth = density
        }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF888888.toInt()
            textSize = 10 * resources.displayMetrics.scaledDensity
        }
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            val bottom = height - textPaint.textSize - 6 * density
            val chartHeight = bottom - textPaint.textSize
            for (i in 0..4) {
                val y = bottom - chartHeight * i / 4
                canvas.drawLine(0f, y, width.toFloat(), y, gridPaint)
            }
            canvas.drawText(maxValue.toString(), horizonMargin.toFloat(), textPaint.textSize, textPaint)
            if (values.isEmpty()) return
            path.reset()
            values.forEachIndexed { index, value ->
                val x = pointX(index)
                val y = bottom - chartHeight * (value.coerceIn(0f, maxValue.toFloat()) / maxValue)
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
                canvas.drawCircle(x, y, 3 * density, pointPaint)
                labels.getOrNull(index)?.takeIf { it.isNotEmpty() }?.let {
                    canvas.drawText(it, x - textPaint.measureText(it) / 2, height - 2 * density, textPaint)
                }
            }
            canvas.drawPath(path, linePaint)
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        addView(chart)
    }

    /** X of a point: spread over the width, or at the fixed point margin when one is set. */
    private fun pointX(index: Int): Float {
        val inner = chart.width - 2 * horizonMargin
        return if (pointMargin > 0f || values.size < 2) {
            horizonMargin + index * step()
        } else {
            horizonMargin + inner * index / (values.size - 1).toFloat()
        }
    }

    private fun step() = if (pointMargin > 0f) pointMargin * 4 else 0f

    fun setData(values: List<Float>, labels: List<String>, maxY: Int) {
        this.values = values
        this.labels = labels
        this.maxValue = if (maxY > 0) maxY else 60
        requestLayout()
        chart.invalidate()
    }

    fun setHorizonMargin(margin: Int) {
        horizonMargin = margin
        chart.invalidate()
    }

    fun setPointMargin(margin: Float) {
        pointMargin = margin
        requestLayout()
    }

    /** Scrolls so the point at index is in view; -1 (no point with data) stays at the start. */
    fun scrollToIndex(index: Int) {
        if (index < 0) return
        post { scrollTo((pointX(index) - horizonMargin).toInt(), 0) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else (180 * density).toInt()
        val chartWidth = if (pointMargin > 0f) {
            maxOf(width, (2 * horizonMargin + step() * (values.size - 1).coerceAtLeast(0)).toInt())
        } else width
        chart.measure(MeasureSpec.makeMeasureSpec(chartWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        setMeasuredDimension(width, height)
    }
}
