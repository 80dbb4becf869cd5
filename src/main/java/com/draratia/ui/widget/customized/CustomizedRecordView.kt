/*
 * Shows a calendar limited to the dates of a list of training records and marks each day with a
 * progress percentage. It also keeps a "start ~ end" label and two arrows in step with the visible
 * week. setData takes the range from the first and last record, configures the calendar and
 * registers a week-change listener, then calls updateWeekRange once for the current week.
 * updateWeekRange checks the visible days against the range ends to decide which arrows are dimmed
 * and disabled and which dates the label shows.
 */
package com.draratia.ui.widget.customized

import app.events.CommonUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.haibin.calendarview.Calendar
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutCustomizedRecordBinding
import com.draratia.db.entity.FitnessState
import com.draratia.model.CustomizedTrainRecord
import com.draratia.ui.widget.calendar.MPProgressMonthView
import com.draratia.ui.widget.calendar.MPProgressWeekView
import collections.CollectionUtils
import app.ui.setDebouncedClickListener
import java.lang.Math as MathUtils
import java.text.SimpleDateFormat
import java.util.Date

class CustomizedRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        LayoutCustomizedRecordBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private const val ZERO = 0
    }

    /**
     * The calendar draws with MPProgressMonthView and MPProgressWeekView, and the arrows page it
     * back or forward with animation.
     */
    init {
        binding.apply {
            calendarView.setMonthView(MPProgressMonthView::class.java)
            calendarView.setWeekView(MPProgressWeekView::class.java)
            ivStartArrow.setDebouncedClickListener {
                calendarView.scrollToPre(true)
            }
            ivEndArrow.setDebouncedClickListener {
                calendarView.scrollToNext(true)
            }
        }
    }

    /**
     * The range bounds are epoch millis. java.util.Calendar months start at 0, hence the +1 to
     * match the 1-based month of the calendar view's days.
     */
    fun updateWeekRange(
        calendarList: MutableList<Calendar>,
        startDate: Long,
        endDate: Long
    ) {
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = startDate
        val startYear = calendar[java.util.Calendar.YEAR]
        val startMonth = calendar[java.util.Calendar.MONTH] + 1
        val startDay = calendar[java.util.Calendar.DAY_OF_MONTH]
        calendar.timeInMillis = endDate
        val endYear = calendar[java.util.Calendar.YEAR]
        val endMonth = calendar[java.util.Calendar.MONTH] + 1
        val endDay = calendar[java.util.Calendar.DAY_OF_MONTH]

        // Each flag is set when the visible days include the exact start or end date of the range.
        var haveStartWeekInLocation = false
        var haveEndWeekInLocation = false
        calendarList.forEach {
            val year = it.year
            val month = it.month
            val day = it.day
            if (year == startYear && month == startMonth && day == startDay) {
                haveStartWeekInLocation = true
            }
            if (year == endYear && month == endMonth && day == endDay) {
                haveEndWeekInLocation = true
            }
        }

        binding.apply {
            //本周显示箭头
            ivStartArrow.isVisible = true
            ivEndArrow.isVisible = true

            val dateFormat = SimpleDateFormat("MM.dd")
            //当前展示的日周包含选择的起始日
            val startDateString = if (haveStartWeekInLocation) {
                CommonUtils.tintImage(
                    ivStartArrow,
                    ContextCompat.getColor(ivStartArrow.context, R.color.t5)
                )
                // At the range start, the left arrow is tinted t5 and disabled, and the label
                // begins at the real start date instead of the first visible day.
                ivStartArrow.isEnabled = false
                dateFormat.format(Date(startDate))
            } else {
                CommonUtils.tintImage(
                    ivStartArrow,
                    ContextCompat.getColor(ivStartArrow.context, R.color.t1)
                )
                ivStartArrow.isEnabled = true
                // Otherwise the label starts at the first visible day; for example, a week running
                // 03.10 to 03.16 yields "03.10" under the "MM.dd" pattern.
                dateFormat.format(Date(CollectionUtils.first(calendarList).timeInMillis))
            }

            //当前展示的日周包含选择的结束日
            val endDateString = if (haveEndWeekInLocation) {
                CommonUtils.tintImage(
                    ivEndArrow,
                    ContextCompat.getColor(ivEndArrow.context, R.color.t5)
                )
                ivEndArrow.isEnabled = false
                dateFormat.format(Date(endDate))
            } else {
                CommonUtils.tintImage(
                    ivEndArrow,
                    ContextCompat.getColor(ivEndArrow.context, R.color.t1)
                )
                ivEndArrow.isEnabled = true
                dateFormat.format(Date(CollectionUtils.last(calendarList).timeInMillis))
            }

            // For a week ending 03.16 that holds the start date 03.12 but not the end date, this
            // reads "03.12 ~ 03.16".
            tvDate.text = "$startDateString ~ $endDateString"
        }
    }

    fun setData(datas: List<CustomizedTrainRecord>) {
        // The first and last records set the range, so the range covers every record only when the
        // list is ordered by cusDateMillis.
        val startDate = CollectionUtils.first(datas).fitnessPlanEntity.cusDateMillis
        val endDate = CollectionUtils.last(datas).fitnessPlanEntity.cusDateMillis
        //显示日历范围
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = startDate
        val startYear = calendar[java.util.Calendar.YEAR]
        val startMonth = calendar[java.util.Calendar.MONTH] + 1
        val startDay = calendar[java.util.Calendar.DAY_OF_MONTH]

        calendar.timeInMillis = endDate
        val endYear = calendar[java.util.Calendar.YEAR]
        val endMonth = calendar[java.util.Calendar.MONTH] + 1
        val endDay = calendar[java.util.Calendar.DAY_OF_MONTH]

        binding.apply {
            calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay)
            // Scrolls without animation to the current date.
            calendarView.scrollToCurrent(false)

            //周切换
            calendarView.setOnWeekChangeListener { calendarList ->
                updateWeekRange(calendarList, startDate, endDate)
            }
            // Fills the label and arrows for the week shown now; the listener above handles later
            // week changes.
            updateWeekRange(calendarView.currentWeekCalendars, startDate, endDate)

            //日期颜色
            val map = mutableMapOf<String, Calendar>()
            datas.forEach {
                calendar.timeInMillis = it.fitnessPlanEntity.cusDateMillis
                val year = calendar[java.util.Calendar.YEAR]
                val month = calendar[java.util.Calendar.MONTH] + 1
                val day = calendar[java.util.Calendar.DAY_OF_MONTH]

                // Finished plans show 100. Others show elapsed duration over planned minutes
                // converted to millis; for example, 12 of 30 minutes gives 720000 / 1800000 = 0.4,
                // shown as "40". A missing session counts as 0.
                val progressStr = if (it.fitnessPlanEntity.fitnessState == FitnessState.OVER) {
                    "100"
                } else {
                    val d = it.fitnessGoEntity?.duration ?: 0L
                    val f = d.toFloat() / (it.fitnessPlanEntity.totalMinute * 60 * 1000)
                    // unfinished days are capped at 95 percent
                    if (f * 100 >= 95) {
                        "95"
                    } else {
                        // A planned total of zero gives Infinity, shown as "95", or NaN when there
                        // is no duration, which rounds to "0".
                        MathUtils.round(f * 100).toString()
                    }
                }
                val myCalendar = Calendar()
                myCalendar.year = year
                myCalendar.month = month
                myCalendar.day = day
                // The scheme holds the percentage string; schemeColor stays 0.
                myCalendar.schemeColor = ZERO
                myCalendar.scheme = progressStr
                map[myCalendar.toString()] = myCalendar
            }
            calendarView.setSchemeDate(map)
        }
    }
}
