/*
 * Shows a month calendar in which each day with both a nonzero step count and a nonzero step
 * target is marked with its percent of target, under a header giving how many days reached their
 * target. setData counts the reached days, installs MPProgressMonthView, builds a scheme map of
 * marked days, scrolls to the day of the given timestamp, and then hands the map to the calendar.
 * The stepTotal, stepTarget and stepTime lists are read by the same index, so they must have the
 * same length.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.calc.StepMetrics
import app.storage.DateUtils
import com.haibin.calendarview.Calendar
import com.draratia.StepApp
import com.draratia.databinding.LayoutReportMonthTargetBinding
import com.draratia.ui.widget.calendar.MPProgressMonthView
import report.ReportWeekStepInfo
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.HashMap

class ReportMonthTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutReportMonthTargetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A day counts as reached only when its steps are at least its target and neither value is
     * zero, so days with no target or no steps are never counted.
     */
    fun setData(timestamp: Long, data: ReportWeekStepInfo) {
        var reachCount = 0
        data.stepTotal.forEachIndexed { index, it ->
            if (it >= data.stepTarget[index] && it != 0f && data.stepTarget[index] != 0f) {
                reachCount++
            }
        }

        binding.calendarView.setMonthView(MPProgressMonthView::class.java)
        // Integer division truncates the percent. For example, 7 reached days out of 30 gives
        // "7/30 • 23%". stepTotal must not be empty, because its size is the divisor.
        binding.valueAndPercentText.text = "$reachCount/${data.stepTotal.size} • ${reachCount * 100 / data.stepTotal.size}%"

        val map: MutableMap<String, Calendar> = HashMap()
        val isoFormat = SimpleDateFormat(DateUtils.isoDatePattern, StepApp.formatLocale)
        for (index in data.stepTarget.indices) {
            val step = data.stepTotal[index]
            val target = data.stepTarget[index]
            // Days with zero steps or a zero target get no map entry, so they show no progress
            // mark.
            if (step != 0f && target != 0f) {
                // The timestamp is formatted with the ISO date pattern in the device time zone and
                // then parsed back. This yields the local year, month and day, and it relies on
                // the pattern producing the form LocalDate.parse accepts.
                val localDate = LocalDate.parse(isoFormat.format(data.stepTime[index]))
                // The percent is truncated to a whole number and stored as scheme text, which the
                // month view reads for that day.
                val schemeStore = StepMetrics.percentOf(step.toInt(), target.toInt()).toInt().toString()
                val calendar = Calendar().apply {
                    year = localDate.year
                    month = localDate.monthValue
                    day = localDate.dayOfMonth
                    schemeColor = 0
                    scheme = schemeStore
                }
                // The key is the Calendar's string form, so a second entry for the same date
                // replaces the first.
                map[calendar.toString()] = calendar
            }
        }

        setSelectedDateByTimestamp(timestamp)
        binding.calendarView.setSchemeDate(map)
    }

    /**
     * Splits the timestamp into year, month and day using the device's default time zone, for
     * scrollToCalendar.
     */
    private fun setSelectedDateByTimestamp(timestamp: Long) {
        val cal = java.util.Calendar.getInstance()
        cal.timeInMillis = timestamp

        val year = cal.get(java.util.Calendar.YEAR)
        val month = cal.get(java.util.Calendar.MONTH) + 1 // 月份从0开始
        val day = cal.get(java.util.Calendar.DAY_OF_MONTH)

        binding?.calendarView?.scrollToCalendar(year, month, day)
    }
}
