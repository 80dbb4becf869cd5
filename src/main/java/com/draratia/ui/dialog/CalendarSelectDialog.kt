/*
 * Shows a month calendar panel laid directly over the activity's decor view instead of in a dialog
 * window, and reports a picked day through the DismissCallback. show attaches the panel once and
 * sets the header text. It then loads schemes on an IO coroutine and scrolls to the target day
 * back on the main thread. The class listens to its own CalendarView for day and year changes. A
 * user tap on a day not after today calls onSelected, and every tap closes the panel through hide,
 * which calls onDismiss and then detaches the root view.
 */
package com.draratia.ui.dialog

import android.util.Log
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import callback.DismissCallback
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutStepCalendarBinding
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.widget.calendar.MPProgressMonthView
import app.ui.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dialog.callback.MonthNavigationAction
import time.TimeUtils
import app.storage.DateUtils
import app.storage.PaddingInsetsListener

class CalendarSelectDialog(
    internal val activity: MainBaseActivity,
    internal val onHide: DismissCallback
) : CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    /**
     * Inflated once at construction, so the same view tree is removed and re-added across every
     * hide and show cycle.
     */
    val binding = LayoutStepCalendarBinding.inflate(activity.layoutInflater)

    init {
        binding?.let {
            ViewCompat.setOnApplyWindowInsetsListener(
                it.ivLeft, PaddingInsetsListener(
                    it.ivLeft, 0, 0
                )
            )
            it.calendarView.let { calendarView ->
                calendarView.curYear
                calendarView.setOnCalendarSelectListener(this)
                calendarView.setOnYearChangeListener(this)
                // Only the first text-colour slot gets c5; the same t1 colour fills the other
                // four.
                val white =
                    Ktx.appContext.getColor(R.color.t1)
                calendarView.setTextColor(
                    Ktx.appContext.getColor(R.color.c5),
                    white,
                    white,
                    white,
                    white
                )
                // The header starts at the current month and keeps it until show, a day selection
                // or a year change replaces it.
                val str =
                    DateUtils.formatMillisAsDate(System.currentTimeMillis(), "MMM yyyy")
                it.tvDate.text = str
            }

            // Both arrows use the same action type with the whole binding, told apart only by the
            // 0 or 1 flag.
            it.ivLeft.setDebouncedClickListener(MonthNavigationAction(it, 0))

            it.ivRight.setDebouncedClickListener(MonthNavigationAction(it, 1))
            it.calendarView.setMonthView(MPProgressMonthView::class.java)

        }
    }

    /**
     * onDismiss is nullable and skipped when unset; the view removal runs in the activity's
     * lifecycleScope, so it does nothing once that scope is cancelled on destroy.
     */
    fun hide() {
        onHide.onDismiss?.invoke()
        activity.lifecycleScope.launch {
            // detach the calendar panel from the window
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        }
    }

    /**
     * A null millis means today: the header and the scroll target both fall back to
     * System.currentTimeMillis.
     */
    fun show(millis: Long?) {
        activity.lifecycleScope.launch {
            // attach the calendar panel on top of the activity content
            if (binding.root.parent == null) {
                (activity.window.decorView as ViewGroup).addView(binding.root)
                showAnimated()
            }
        }
        binding?.let {
            if (millis != null) {
                it.tvDate.text = DateUtils.formatMillisAsDate(millis, "MMM yyyy")
            } else {
                val str =
                    DateUtils.formatMillisAsDate(System.currentTimeMillis(), "MMM yyyy")
                it.tvDate.text = str
            }
        }
        // ivBottom closes the panel without reporting any selection.
        binding.ivBottom.setDebouncedClickListener {
            hide()
        }
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // the 30 days up to that day get their share of the step target as schemes
            loadSchemes(millis)
            // java.util.Calendar.MONTH is zero-based, so March comes out as 2 and is passed as 3
            // to scrollToCalendar, which takes a one-based month.
            val target = java.util.Calendar.getInstance()
            target.timeInMillis = millis ?: System.currentTimeMillis()
            // Scrolling touches views, so it must return to the main thread after the IO work.
            withContext(Dispatchers.Main) {
                binding.calendarView.scrollToCalendar(
                    target.get(java.util.Calendar.YEAR),
                    target.get(java.util.Calendar.MONTH) + 1,
                    target.get(java.util.Calendar.DAY_OF_MONTH)
                )
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {
        LogUtil.log(Log.ERROR, "onCalendarOutOfRange $calendar", "Calendar", false)
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        LogUtil.log(Log.ERROR, "onCalendarSelect $calendar", "Calendar", false)
        val year = calendar.year
        // The header follows every selection, programmatic scrolls included, not only user taps.
        binding?.let {
            val str =
                DateUtils.formatMillisAsDate(calendar.timeInMillis, "MMM yyyy")
            it.tvDate.text = str
        }
        //初始加载时不能走这个逻辑，区分是否是用户点击的
        if (isClick) {
            // Comparing end-of-day values makes the check work per day: any time today passes, but
            // a day after today fails, so tapping a future day only closes the panel.
            if (DateUtils.endOfDay(calendar.timeInMillis) <= DateUtils.endOfDay(TimeUtils.currentTime())) {
                onHide.onSelected.invoke(calendar.timeInMillis)
            }
            hide()
        }
    }

    override fun onYearChange(year: Int) {
        LogUtil.log(Log.ERROR, "onYearChange $year", "Calendar", false)
        // After a year change the header shows the bare year number, such as 2025, instead of a
        // month and year.
        binding?.tvDate?.text = "$year"

    }
}
