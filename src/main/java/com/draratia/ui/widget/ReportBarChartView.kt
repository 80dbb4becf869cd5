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
 * The day report's bar chart: one bar per value scaled against [setData]'s axis maximum, the
 * label of each bar under it (blank labels leave a bar unlabelled), and four dashed-free grid
 * lines with the axis values on the left.
 */
class ReportBarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.c5) }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFE0E0E0.toInt()
        strokeWidth = density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF888888.toInt()
        textSize = 10 * resources.displayMetrics.scaledDensity
    }
    private val barRect = RectF()

    private var values: List<Float> = emptyList()
    private var labels: List<String> = emptyList()
    private var maxValue = 100

    fun setData(values: List<Float>, yAxisList: List<String>, maxYAxisValue: Int) {
        this.values = values
        this.labels = yAxisList
        // A zero maximum would divide by zero; the empty chart keeps the 100 scale.
        this.maxValue = if (maxYAxisValue > 0) maxYAxisValue else 100
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else (180 * density).toInt()
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val axisWidth = textPaint.measureText(maxValue.toString()) + 6 * density
        val bottom = height - textPaint.textSize - 6 * density
        val chartHeight = bottom - textPaint.textSize
        // Grid lines at 0, 1/4, 2/4, 3/4 and the maximum, each with its value.
        for (i in 0..4) {
            val y = bottom - chartHeight * i / 4
            canvas.drawLine(axisWidth, y, width.toFloat(), y, gridPaint)
            canvas.drawText((maxValue * i / 4).toString(), 0f, y + textPaint.textSize / 3, textPaint)
        }
        if (values.isEmpty()) return
        val slot = (width - axisWidth) / values.size
        val barWidth = slot * 0.5f
        values.forEachIndexed { index, value ->
            val left = axisWidth + slot * index + (slot - barWidth) / 2
            val top = bottom - chartHeight * (value.coerceIn(0f, maxValue.toFloat()) / maxValue)
            if (value > 0f) {
                barRect.set(left, top, left + barWidth, bottom)
                canvas.drawRoundRect(barRect, barWidth / 2, barWidth / 2, barPaint)
            }
            labels.getOrNull(index)?.takeIf { it.isNotEmpty() }?.let {
                canvas.drawText(it, left + barWidth / 2 - textPaint.measureText(it) / 2, height - 2 * density, textPaint)
            }
        }
    }
}
