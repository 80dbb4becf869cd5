/*
 * Draws hourly step entries as a smoothed, non-interactive line chart with MPAndroidChart and
 * shows the average steps as text. The five-argument setData passes only avgStep and the entries
 * on to the two-argument one. That overload restyles the chart and replaces its data on every
 * call.
 */
package com.draratia.step.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutHourStepsBinding
import app.ui.utils.DensityUtils

class HourStepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = LayoutHourStepsBinding.inflate(LayoutInflater.from(context), this, true)
    fun setData(
        date: String?,
        avgStep: Float,
        totalStep: Int,
        hourStepsList: ArrayList<Entry>,
        onClick: (() -> Unit)? = null
    ) {
        setData(avgStep, hourStepsList)
    }

    fun setData(avgStep: Float, hourStepsList: ArrayList<Entry>) {
        // This is the Float's own text, so 12.5 shows as "12.5" and 12 shows as "12.0".
        binding.avgValueText.text = avgStep.toString()

        with(binding.chart) {
            // With touch off, the chart cannot be zoomed, dragged or highlighted.
            setTouchEnabled(false)
            description.isEnabled = false
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.axisLineColor = resources.getColor(R.color.t5)
            xAxis.textColor = resources.getColor(R.color.t3)
            // X labels drop the fraction, so an entry at 13.7 is labelled "13".
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String = value.toInt().toString()
            }
            axisLeft.textColor = resources.getColor(R.color.t2)
            axisLeft.setDrawAxisLine(false)
            axisRight.setDrawAxisLine(false)
            axisRight.setDrawLabels(false)
            legend.isEnabled = false
            axisRight.gridColor = resources.getColor(R.color.t5)
            // MPAndroidChart reads these extra offsets in dp, which adds 1 dp of space on the left
            // side only.
            val dp = 1f
            setExtraOffsets(dp, 0f, 0f, 0f)

            // The label "Company" is never drawn because the legend is disabled above.
            val set1 = LineDataSet(hourStepsList, "Company")

            set1.axisDependency = YAxis.AxisDependency.LEFT/*===========设置Y轴的显示===========*/
            /*===========设置点的样式===========*/
            set1.setDrawCircles(true)
            set1.setCircleColor(resources.getColor(R.color.c5))
            set1.color = resources.getColor(R.color.c5)
            set1.circleRadius = DensityUtils.dpToPx(this@HourStepsView, 1).toFloat()
            // Horizontal bezier mode curves the line between points instead of drawing straight
            // segments.
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.setDrawValues(false)
            val dataSets: ArrayList<LineDataSet> = arrayListOf()
            dataSets.add(set1)
            // Assigning new data drops the previous set, and invalidate redraws the chart with the
            // new one.
            LineData(dataSets).also { data = it }
            invalidate()
        }
    }
}
