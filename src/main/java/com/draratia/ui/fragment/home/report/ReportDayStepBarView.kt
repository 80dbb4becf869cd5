/*
 * Shows a day's steps as a total, an hourly average and an hourly bar chart, following the same
 * flow as ReportDayDurationBarView but plotting step counts. setData uses the hourly entries when
 * the day has a nonzero target or total and a non-empty hourly list, and then returns early.
 * Otherwise it shows zeros and builds one zero bar per hour of the day, starting from time.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.strings.ResourceHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutReportDayStepBarBinding
import report.ReportDayStepInfo
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar

class ReportDayStepBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutReportDayStepBarBinding =
        LayoutReportDayStepBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(time: Long, dayStepInfo: ReportDayStepInfo) {
        val c = ReportDataHelper.toStartOfDayCalendar(time)
        val sdf: Format = SimpleDateFormat("HH:mm")
        if (dayStepInfo.stepTarget != 0 || dayStepInfo.stepTotal != 0) {
            dayStepInfo.hourDatas?.let {
                val size = it.size
                if (size > 0) {
                    val sumSteps = dayStepInfo.stepTotal
                    binding.stepTotalView.text = "$sumSteps"

                    // Integer division over a fixed 24 hours drops the remainder: 1000 steps give
                    // 41.
                    val averageStep =
                        String.format(
                            ResourceHelper.getString(R.string.App_Report_Day_Average_Hour_Step),
                            "${sumSteps / 24}"
                        )
                    binding.averageStepView.text = averageStep

                    val floats = arrayListOf<Float>()
                    val xAxisList = arrayListOf<String>()
                    // Hours with zero target and zero steps plot 0; otherwise the hour's stepTotal
                    // is the bar height. Only indices 4, 8, 12, 16 and 20 of a 24-entry list get
                    // an HH:mm label, and the rest get empty strings, so labels and bars stay one
                    // to one.
                    it.forEachIndexed { index, hourData ->
                        val target = hourData.stepTarget
                        val step = hourData.stepTotal
                        if (target == 0 && step == 0) {
                            floats.add(0f)
                        } else {
                            floats.add(step.toFloat())
                        }
                        if (index != 0 && index % 4 == 0) {
                            xAxisList.add(sdf.format(hourData.time))
                        } else {
                            xAxisList.add("")
                        }
                    }
                    // The label list is passed as yAxisList, and the top of the axis is derived
                    // from the bar values by ReportDataHelper.
                    binding.barChartView.setData(
                        values = floats,
                        yAxisList = xAxisList,
                        maxYAxisValue = ReportDataHelper.getMaxYAxisValue(floats),
                    )
                    return
                }
            }
        }
        binding.stepTotalView.text = "0"
        val sumSteps = 0
        binding.averageStepView.text = String.format(
            ResourceHelper.getString(R.string.App_Report_Day_Average_Hour_Step), "$sumSteps"
        )
        val xAxisList = arrayListOf<String>()
        val floats = arrayListOf<Float>()
        // The day's end is computed first, then the calendar is rewound to startTime so the loop
        // can step hour by hour, adding a zero bar and a label slot for each hour before the end.
        val startTime = c.timeInMillis
        c.add(Calendar.DAY_OF_YEAR, 1)
        val endTime = c.timeInMillis - 1
        c.timeInMillis = startTime
        var count = 0
        while (c.timeInMillis < endTime) {
            if (count != 0 && count % 4 == 0) {
                xAxisList.add(sdf.format(c.timeInMillis))
            } else {
                xAxisList.add("")
            }
            floats.add(0f)
            count++
            c.add(Calendar.HOUR_OF_DAY, 1)
        }
        // The all-zero chart gets a fixed axis top of 100.
        binding.barChartView.setData(floats, xAxisList, 100)
    }
}
