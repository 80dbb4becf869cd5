/*
 * Fills a calories card with a per-day average text, a total in kcal, and a line chart. setData
 * treats the data as one week of seven points labelled with weekday names. setMonthData draws one
 * point per stepTime entry, labels only some days with their day of month, and scrolls the chart
 * to the first day that has steps. When the calories total is zero, both methods draw a flat line
 * of zeros with a fixed y maximum of 60 instead of a value derived from the data.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import display.dp
import app.strings.from
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutReportWeekCaloriesLineBinding
import numbers.roundTo
import report.ReportWeekStepInfo
import java.text.SimpleDateFormat

class ReportWeekCaloriesLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutReportWeekCaloriesLineBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(reportWeekStepInfo: ReportWeekStepInfo) {
        var total = 0f
        reportWeekStepInfo.caloriesTotal.forEach { total += it }
        if (total == 0f) {
            binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Calories).format("0")
            binding.valueTotalText.text = "0kcal"

            // The seven zeros match the seven weekday labels.
            val colorList = arrayListOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)
            binding.lineChart.setData(colorList, ReportDataHelper.getWeekDayNames(), 60)
        }else {
            // The average always divides by 7, so days without data still lower it. For example, a
            // week total of 350 gives 50 before rounding.
            binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Calories).format("${(total / 7).roundTo(2)}")
            // The y maximum is derived from the same list that is drawn.
            val maxY = ReportDataHelper.getMaxYAxisValue(reportWeekStepInfo.caloriesTotal)
            binding.valueTotalText.text = "${total.roundTo(2)}kcal"
            binding.lineChart.setData(reportWeekStepInfo.caloriesTotal, ReportDataHelper.getWeekDayNames(), maxY)
        }
    }

    fun setMonthData(reportWeekStepInfo: ReportWeekStepInfo) {
        var total = 0f
        reportWeekStepInfo.caloriesTotal.forEach { total += it }

        val xAxisValues: MutableList<String> = ArrayList()
        // Formats the day of month as two digits, using the default locale and time zone.
        val restTimeFormatDay = SimpleDateFormat("dd")
        var scrollIndex = -1
        reportWeekStepInfo.stepTime.forEachIndexed { index, it ->
            if (reportWeekStepInfo.stepTotal[index] > 0 && scrollIndex == -1) {
                scrollIndex = index
            }

            // Labels appear only at indices 0, 4, 9, 14 and so on, which are days 1, 5, 10, 15,
            // 20, 25 and 30. Every other point gets an empty string, so labels stay aligned with
            // the points.
            if (index + 1 == 1 || (index + 1) % 5 == 0){
                val xValue = restTimeFormatDay.format(reportWeekStepInfo.stepTime[index])
                xAxisValues.add(xValue)
            }else {
                xAxisValues.add("")
            }
        }
        // These dp margins are set only in the month path.
        binding.lineChart.setHorizonMargin(5f.dp.toInt())
        binding.lineChart.setPointMargin(5f.dp)
        if (total == 0f) {
            binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Calories).format("0")
            binding.valueTotalText.text = "0kcal"

            // One zero per day keeps the flat line the same length as the labels.
            val colorList: MutableList<Float> = ArrayList()
            reportWeekStepInfo.stepTime.forEach{ _ ->
                colorList.add(0f)
            }
            binding.lineChart.setData(colorList, xAxisValues, 60)
        }else {
            // The month average divides by the number of stepTotal entries, for example 31 in a
            // 31-day month, rather than by the caloriesTotal size.
            binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Calories).format("${(total / reportWeekStepInfo.stepTotal.size).roundTo(2)}")
            val maxY = ReportDataHelper.getMaxYAxisValue(reportWeekStepInfo.caloriesTotal)
            binding.valueTotalText.text = "${total.roundTo(2)}kcal"
            binding.lineChart.setData(reportWeekStepInfo.caloriesTotal, xAxisValues, maxY)
        }
        binding.lineChart.scrollToIndex(scrollIndex)
    }
}
