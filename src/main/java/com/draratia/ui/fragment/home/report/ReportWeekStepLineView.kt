/*
 * Renders a step total, a per-day average and a line chart from a ReportWeekStepInfo, either as a
 * fixed seven-day week or as a longer run of days. Both entry points sum stepTotal first. A zero
 * sum shows "0" texts and a flat chart with a fixed top of 60. Otherwise the chart top comes from
 * ReportDataHelper.getMaxYAxisValue. The month path also builds sparse day-of-month labels, sets
 * tighter chart margins and scrolls the chart to the first day that has steps.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutReportWeekStepLineBinding
import display.DisplayUtils
import collections.CollectionUtils as ListUtils
import report.ReportWeekStepInfo
import app.strings.ResourceHelper
import java.text.SimpleDateFormat

class ReportWeekStepLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutReportWeekStepLineBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Week mode always divides the total by 7, however many entries stepTotal holds; because the
     * division is on Int, a total of 7003 gives an average of 1000.
     */
    fun setData(reportWeekStepInfo: ReportWeekStepInfo) {

        var topStep = 0f
        for (step in reportWeekStepInfo.stepTotal) {
            topStep += step.toFloat()
        }

        if (topStep == 0f) {
            binding.valueTotalText.text = "0"

            binding.averageStepText.text = String.format(
                ResourceHelper.getString(R.string.App_Report_Week_Average_Day_Step),
                "0"
            )

            // Seven zeros match the seven week day names, so the flat chart keeps one point per
            // day.
            val emptyData = ListUtils.newArrayList(arrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f))
            binding.lineChart.setData(emptyData, ReportDataHelper.getWeekDayNames(), 60)
        } else {

            val top = ReportDataHelper.getMaxYAxisValue(reportWeekStepInfo.stepTotal)

            // The float sum is truncated to Int before it is shown and divided.
            val textValue = topStep.toInt()
            binding.averageStepText.text = String.format(
                ResourceHelper.getString(R.string.App_Report_Week_Average_Day_Step),
                (textValue / 7).toString()
            )
            binding.valueTotalText.text = textValue.toString()


            binding.lineChart.setData(reportWeekStepInfo.stepTotal, ReportDataHelper.getWeekDayNames(), top)
        }

    }


    /**
     * Month mode reads stepTotal by each stepTime index, so stepTotal must be at least as long as
     * stepTime.
     */
    fun setMonthData(reportWeekStepInfo: ReportWeekStepInfo) {
        var topStep = 0f
        for (step in reportWeekStepInfo.stepTotal) {
            topStep += step.toFloat()
        }

        val barText = ArrayList<String>()
        val simpleDateFormat = SimpleDateFormat("dd")
        // startIndex stays -1 until the first day with a positive count; if no day has steps, -1
        // is what reaches scrollToIndex.
        var startIndex = -1
        reportWeekStepInfo.stepTime.forEachIndexed { i, date ->
            if (reportWeekStepInfo.stepTotal[i].toFloat() > 0 && startIndex == -1) {
                startIndex = i
            }

            // Only day 1 and every fifth day get a label, so i=0 and i=4 are labelled while i=1
            // gets an empty string; every point still gets one entry.
            if ((i + 1) == 1 || (i + 1) % 5 == 0) {
                barText.add(simpleDateFormat.format(date))
            } else {
                barText.add("")
            }
        }

        binding.lineChart.setHorizonMargin(DisplayUtils.dp2px(5.0f).toInt())
        binding.lineChart.setPointMargin(DisplayUtils.dp2px(5.0f))

        if (topStep == 0f) {
            binding.valueTotalText.text = "0"

            binding.averageStepText.text = String.format(
                ResourceHelper.getString(R.string.App_Report_Week_Average_Day_Step),
                "0"
            )
            // One zero per stepTime entry keeps the flat chart aligned with barText.
            val linData = ArrayList<Float>()
            for (i in reportWeekStepInfo.stepTime.indices) {
                linData.add(0f)
            }
            binding.lineChart.setData(linData, barText, 60)
        } else {

            val top = ReportDataHelper.getMaxYAxisValue(reportWeekStepInfo.stepTotal)

            val textValue = topStep.toInt()
            // The sum is non-zero here, so stepTotal has at least one entry and the division
            // cannot be by zero; for example, 30 entries totalling 45000 give 1500.
            binding.averageStepText.text = String.format(
                ResourceHelper.getString(R.string.App_Report_Week_Average_Day_Step),
                (textValue / (reportWeekStepInfo.stepTotal.size)).toString()
            )
            binding.valueTotalText.text = textValue.toString()

            binding.lineChart.setData(reportWeekStepInfo.stepTotal, barText, top)
        }


        //滚动到起始
        binding.lineChart.scrollToIndex(startIndex)
    }
}
