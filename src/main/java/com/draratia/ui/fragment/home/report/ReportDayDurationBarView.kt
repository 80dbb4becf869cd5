/*
 * Shows a day's exercise time as a total, a per-hour average and an hourly bar chart, with every
 * duration rendered as HH:mm:ss by formatDuration. setData uses the hourly entries only when the
 * day has a nonzero target or step total and a non-empty hourly list, and then returns early. In
 * every other case it falls through to zero texts and one zero bar per hour, counted from the
 * calendar built from time.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.strings.ResourceHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutReportDayDurationBarBinding
import numbers.NumberUtils
import report.ReportDayStepInfo
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar

class ReportDayDurationBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutReportDayDurationBarBinding =
        LayoutReportDayDurationBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fills the total, hourly average and hourly bar chart from the day's data; falls back to an
     * all-zero chart when the day has neither a target nor steps, or no hourly entries.
     */
    fun setData(time: Long, dayStepInfo: ReportDayStepInfo) {
        val c = ReportDataHelper.toStartOfDayCalendar(time)
        val sdf: Format = SimpleDateFormat("HH:mm")
        if (dayStepInfo.stepTarget != 0 || dayStepInfo.stepTotal != 0) {
            dayStepInfo.hourDatas?.let {
                val size = it.size
                if (size > 0) {
                    val duration = dayStepInfo.exerciseTime
                    binding.valueTotalView.text = formatDuration(duration)
                    // The average always divides by 24, not by the number of hourly entries, so
                    // 7200 seconds of exercise give 300 seconds, shown as 00:05:00.
                    val averageStep =
                        String.format(
                            ResourceHelper.getString(R.string.App_Report_Day_Average_Hour_Duration),
                            formatDuration(NumberUtils.roundTo((duration / 24), 2))
                        )
                    binding.averageStepView.text = averageStep

                    val floats = arrayListOf<Float>()
                    val xAxisList = arrayListOf<String>()
                    // An hour with zero target and zero steps plots 0 even if its exerciseTime is
                    // not zero. Only indices 4, 8, 12, 16 and 20 of a 24-entry list get an HH:mm
                    // label; the other slots get empty strings, so labels and bars stay the same
                    // length.
                    it.forEachIndexed { index, hourData ->
                        if (hourData.stepTarget == 0 && hourData.stepTotal == 0) {
                            floats.add(0f)
                        } else {
                            floats.add(hourData.exerciseTime)
                        }
                        if (index != 0 && index % 4 == 0) {
                            xAxisList.add(sdf.format(hourData.time))
                        } else {
                            xAxisList.add("")
                        }
                    }
                    binding.barChartView.setData(floats, xAxisList, ReportDataHelper.getMaxYAxisValue(floats))
                    return
                }
            }
        }
        binding.valueTotalView.text = "00:00:00"
        val duration = 0f
        binding.averageStepView.text =
            String.format(
                ResourceHelper.getString(R.string.App_Report_Day_Average_Hour_Duration),
                formatDuration((duration / 24))
            )
        val xAxisList = arrayListOf<String>()
        // One zero bar is drawn for each hour label that the loop below produces.
        val floats = arrayListOf<Float>()
        // The end is one millisecond before the same wall-clock time a day later. The calendar is
        // then rewound so the loop starts at startTime and adds one zero bar per hour, labelling
        // every fourth hour after the first.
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
        // With all bars at zero, a fixed axis top of 100 replaces the computed one.
        binding.barChartView.setData(floats, xAxisList, 100)
    }

    companion object {
        /**
         * Formats a number of seconds as HH:mm:ss.
         */
        fun formatDuration(timeSecond: Float): String {
            // Fractions are dropped by toInt and hours are not capped at 24, so 3725.9 gives
            // 01:02:05 and 90000 gives 25:00:00.
            val duration = timeSecond.toInt()
            val hrs = duration / 3600
            val hrsStr = if (hrs < 10) "0$hrs" else "$hrs"
            val min = duration % 3600 / 60
            val minStr = if (min < 10) "0$min" else "$min"
            val sec = duration % 60
            val secStr = if (sec < 10) "0$sec" else "$sec"
            return "$hrsStr:$minStr:$secStr"
        }
    }
}
