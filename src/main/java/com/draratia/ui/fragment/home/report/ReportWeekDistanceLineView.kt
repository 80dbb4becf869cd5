/*
 * Fills a distance card with a per-day average, a total, and a line chart, using the same week and
 * month layouts as the calories card. Each distanceTotal value is multiplied by 1000 before it is
 * summed, averaged and charted. The total label divides by 1000 again and appends "km". The
 * average text switches to the KM string, with the value divided by 1000, once the scaled average
 * exceeds 10000. A zero total shows "0" and "0km" with a flat line of zeros and a y maximum of 60.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import display.dp
import app.strings.from
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutReportWeekDistanceLineBinding
import numbers.roundTo
import report.ReportWeekStepInfo
import java.text.SimpleDateFormat

class ReportWeekDistanceLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutReportWeekDistanceLineBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(reportWeekStepInfo: ReportWeekStepInfo) {
        val distance: MutableList<Float> = ArrayList()
        // Scales each day by 1000. For example, a daily value of 2.5 becomes 2500, and a week of
        // seven such days totals 17500, shown as 17.5km.
        reportWeekStepInfo.distanceTotal.forEach { distance.add(it * 1000) }
        var total = 0f
        distance.forEach { total += it }

        if (total == 0f) {
            binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Distance).format("0")
            binding.valueTotalText.text = "0km"

            // The seven zeros match the seven weekday labels.
            val colorList = arrayListOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)
            binding.lineChart.setData(colorList, ReportDataHelper.getWeekDayNames(), 60)
        }else {
            // The week average always divides by 7, including days without data.
            val average = (total / 7).roundTo(2)
            // Above 10000 scaled units the average is shown divided by 1000 under the KM string.
            // For example, 12000 is shown as 12, while 8000 stays 8000 under the plain string.
            if (average > 10000f) {
                binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Distance_KM).format("${(average * 1f / 1000).roundTo(2)}")
            }else {
                binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Distance).format("$average")
            }

            // The y maximum comes from the scaled list, so it matches the drawn values.
            val maxY = ReportDataHelper.getMaxYAxisValue(distance)
            // Dividing by 1000 undoes the earlier scaling for the km label.
            binding.valueTotalText.text = "${(total / 1000).roundTo(2)}km"
            binding.lineChart.setData(distance, ReportDataHelper.getWeekDayNames(), maxY)
        }
    }

    fun setMonthData(reportWeekStepInfo: ReportWeekStepInfo) {
        val distance: MutableList<Float> = ArrayList()
        // Applies the same ×1000 scaling as the week path before anything is summed or drawn.
        reportWeekStepInfo.distanceTotal.forEach { distance.add(it * 1000) }

        var total = 0f
        distance.forEach { total += it }

        val xAxisValues: MutableList<String> = ArrayList()
        // Formats the day of month as two digits, using the default locale and time zone.
        val restTimeFormatDay = SimpleDateFormat("dd")
        var scrollIndex = -1
        reportWeekStepInfo.stepTime.forEachIndexed { index, it ->
            if (reportWeekStepInfo.stepTotal[index] > 0 && scrollIndex == -1) {
                scrollIndex = index
            }

            // Labels only days 1, 5, 10, 15, 20, 25 and 30 (indices 0, 4, 9 and so on). Other
            // points get empty strings, so the label list has one entry per point.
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
            binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Distance).format("0")
            binding.valueTotalText.text = "0km"

            val colorList: MutableList<Float> = ArrayList()
            // One zero per day keeps the flat line the same length as the labels.
            reportWeekStepInfo.stepTime.forEach{ _ ->
                colorList.add(0f)
            }
            binding.lineChart.setData(colorList, xAxisValues, 60)
        }else {
            // The month average divides by the number of stepTotal entries and rounds to 2 places,
            // as in the week path.
            val average = (total / reportWeekStepInfo.stepTotal.size).roundTo(2.toInt())
            // Applies the same 10000 threshold and km conversion as the week path.
            if (average > 10000f) {
                binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Distance_KM).format("${(average * 1f / 1000).roundTo(2)}")
            }else {
                binding.averageStepText.text = from(R.string.App_Report_Week_Average_Day_Distance).format("$average")
            }

            val maxY = ReportDataHelper.getMaxYAxisValue(distance)
            binding.valueTotalText.text = "${(total / 1000).roundTo(2)}km"
            binding.lineChart.setData(distance, xAxisValues, maxY)
        }
        binding.lineChart.scrollToIndex(scrollIndex)
    }
}
