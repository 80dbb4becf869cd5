/*
 * Fills a duration card in which durationTotal values are treated as seconds. Both the per-day
 * average and the total are shown as HH:MM:SS through formatDuration. setData charts seven points
 * labelled with weekday names. setMonthData charts one point per stepTime entry, labels only some
 * days, and scrolls to the first day with a positive step target. A zero total shows "00:00:00"
 * with a flat line of zeros and a y maximum of 60.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import display.dp
import app.strings.from
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutReportWeekDurationLineBinding
import report.ReportWeekStepInfo
import java.text.SimpleDateFormat

class ReportWeekDurationLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutReportWeekDurationLineBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        @JvmStatic
        fun formatDuration(second: Float): String {
            var leftTime = second.toInt()
            val hour = leftTime / 3600
            val hourStr = if (hour < 10) "0$hour" else "$hour"

            leftTime %= 3600
            val minute = leftTime / 60
            val minuteStr = if (minute < 10) "0$minute" else "$minute"

            leftTime %= 60
            val leftSecondStr = if (leftTime < 10) "0$leftTime" else "$leftTime"
            return "$hourStr:$minuteStr:$leftSecondStr"
        }
    }

    fun setData(reportWeekStepInfo: ReportWeekStepInfo) {
        var total = 0f
        reportWeekStepInfo.durationTotal.forEach { total += it }

        if (total == 0f) {
            binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Duration).format("00:00:00")
            binding.valueTotalText.text = "00:00:00"

            // The seven zeros match the seven weekday labels.
            val colorList = arrayListOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)
            binding.lineChart.setData(colorList, ReportDataHelper.getWeekDayNames(), 60)
        }else {
            // The total is truncated to an Int before integer division by 7, so the average drops
            // any remainder. For example, 25206 seconds gives 3600, shown as 01:00:00.
            val averageSeconds = (total.toInt() / 7).toFloat()
            binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Duration).format(formatDuration(averageSeconds))

            // The y maximum comes from the raw seconds, the same list that is drawn.
            val maxY = ReportDataHelper.getMaxYAxisValue(reportWeekStepInfo.durationTotal)
            binding.valueTotalText.text = formatDuration(total)
            binding.lineChart.setData(reportWeekStepInfo.durationTotal, ReportDataHelper.getWeekDayNames(), maxY)
        }
    }

    fun setMonthData(reportWeekStepInfo: ReportWeekStepInfo) {
        var total = 0f
        reportWeekStepInfo.durationTotal.forEach { total += it }

        val xAxisValues: MutableList<String> = ArrayList()
        // Formats the day of month as two digits, using the default locale and time zone.
        val restTimeFormatDay = SimpleDateFormat("dd")
        var scrollIndex = -1
        reportWeekStepInfo.stepTime.forEachIndexed { index, it ->
            if (reportWeekStepInfo.stepTarget[index] > 0 && scrollIndex == -1) {
                scrollIndex = index
            }

            // Labels only days 1, 5, 10, 15, 20, 25 and 30. Other points get empty strings, so
            // labels stay aligned with the points.
            if (index + 1 == 1 || (index + 1) % 5 == 0){
                val xValue = restTimeFormatDay.format(reportWeekStepInfo.stepTime[index])
                xAxisValues.add(xValue)
            }else {
                xAxisValues.add("")
            }
        }
        binding.lineChart.setHorizonMargin(5f.dp.toInt())
        binding.lineChart.setPointMargin(5f.dp)
        if (total == 0f) {
            binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Duration).format("00:00:00")
            binding.valueTotalText.text = "00:00:00"

            val colorList: MutableList<Float> = ArrayList()
            // One zero per day keeps the flat line the same length as the labels.
            reportWeekStepInfo.stepTime.forEach{ _ ->
                colorList.add(0f)
            }
            binding.lineChart.setData(colorList, xAxisValues, 60)
        }else {
            // Divides truncated total seconds by the number of stepTotal entries with integer
            // division. For example, 93000 seconds over 31 days gives 3000, shown as 00:50:00.
            val averageStepSeconds = (total.toInt() / reportWeekStepInfo.stepTotal.size).toFloat()
            binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Duration).format(formatDuration(averageStepSeconds))

            val maxY = ReportDataHelper.getMaxYAxisValue(reportWeekStepInfo.durationTotal)
            // The month total can exceed 24 hours, and it prints as such, for example 27:30:00.
            binding.valueTotalText.text = formatDuration(total)
            binding.lineChart.setData(reportWeekStepInfo.durationTotal, xAxisValues, maxY)
        }

        binding.lineChart.scrollToIndex(scrollIndex)
    }
}
