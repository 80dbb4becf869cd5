/*
 * Builds day markers for the calendar from stored step records. It sets a window that ends at the
 * end of the given day, or today, and starts 30 days earlier, then queries the walk DAO for that
 * range. Each record becomes a Calendar whose scheme text is the day's whole-number percent of its
 * target. The finished map is pushed to the calendar view on the main thread. The query and map
 * building run on whatever dispatcher the caller uses.
 */
package com.draratia.ui.dialog

import app.calc.StepMetrics
import app.prefs.AppPrefs
import app.storage.DateUtils
import time.TimeUtils
import com.haibin.calendarview.Calendar
import com.draratia.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.util.concurrent.TimeUnit

internal suspend fun CalendarSelectDialog.loadSchemes(endTime: Long?) {
    val schemeMap = HashMap<String, Calendar>()

    // 计算时间范围
    val (calculatedEndTime, calculatedStartTime) = if (endTime != null) {
        // 如果提供了endTime，使用该时间作为结束时间，往前推30天作为开始时间
        val end = DateUtils.endOfDay(endTime)
        val start = DateUtils.startOfDay(endTime - TimeUnit.DAYS.toMillis(30))
        Pair(end, start)
    } else {
        // 如果没有提供endTime，以当前时间作为结束时间，往前推30天作为开始时间
        val end = DateUtils.endOfDay(TimeUtils.now())
        val start = DateUtils.startOfDay(TimeUtils.now() - TimeUnit.DAYS.toMillis(30))
        Pair(end, start)
    }

    val dateBeans = SQLDatabase.getInstance().getWalkDao()
        .queryDateSteps(
            startTime = calculatedStartTime,
            endTime = calculatedEndTime
        )

    dateBeans.forEach { walkInfo ->
        val date = try {
            // A record with no date is plotted on today, and a date string LocalDate cannot parse
            // as ISO skips only that record.
            val dateStr = walkInfo.date ?: DateUtils.formatMillisWithPattern(
                TimeUtils.now(),
                DateUtils.isoDatePattern
            )
            LocalDate.parse(dateStr)
        } catch (e: Exception) {
            return@forEach
        }

        // 今天的记录使用当前设定的目标步数
        var target = walkInfo.targetSteps

        // The raw date string is compared here, so a null-dated record never matches and keeps its
        // stored target even though it is plotted on today.
        if (walkInfo.date == DateUtils.formatMillisWithPattern(
                TimeUtils.now(),
                DateUtils.isoDatePattern
            )
        ) {
            target = AppPrefs.targetSteps
        }

        val percent = StepMetrics.percentOf(walkInfo.totalStep, target)
        // toInt truncates rather than rounds, so a percent of 99.9 shows as "99".
        val taskType = percent.toInt().toString()

        val text = percent.toInt().toString()
        schemeMap[getSchemeCalendar(date.year, date.monthValue, date.dayOfMonth, color = 0, text = taskType).toString()] =
            getSchemeCalendar(date.year, date.monthValue, date.dayOfMonth, color = 0, text = text)
    }
    // setSchemeDate and scrolling touch views, so they run on the main thread.
    withContext(Dispatchers.Main) {
        binding.calendarView.setSchemeDate(schemeMap)
        // 如果提供了endTime，滚动到该日期
        if (endTime != null) {
            val calendar = java.util.Calendar.getInstance()
            calendar.timeInMillis = endTime
            val year = calendar.get(java.util.Calendar.YEAR)
            // java.util.Calendar months are 0-based, so January (0) becomes 1, matching the
            // 1-based monthValue used for the schemes.
            val month = calendar.get(java.util.Calendar.MONTH) + 1
            val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
            binding?.calendarView?.scrollToCalendar(year, month, day)
        }
    }
}

/**
 * A day of the calendar carrying a scheme: its colour and its text (here the day's percent of the
 * step target, which the month view draws).
 */
private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar =
    Calendar().apply {
        this.year = year
        this.month = month
        this.day = day
        schemeColor = color
        scheme = text
    }
