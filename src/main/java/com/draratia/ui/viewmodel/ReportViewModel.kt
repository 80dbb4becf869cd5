/*
 * Builds step-count reports for one day in hourly buckets, for the Sunday-to-Saturday week around
 * a timestamp, and for the calendar month around a timestamp. Each loader follows the same path.
 * It first creates empty ReportData buckets in display order and indexes the same objects by hour
 * or by yyyy-MM-dd date. It then adds each walk record's steps into its bucket and derives the
 * total, the maximum and the y-axis values from the target steps. Previous and next navigation
 * values are set only when the DAO reports records outside the range. Database work runs on the IO
 * dispatcher, and each result is published to its LiveData on the main thread.
 */
package com.draratia.ui.viewmodel

import android.annotation.SuppressLint
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calc.StepMetrics
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.StepApp
import com.draratia.db.SQLDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Observers read dayData, weekData and monthData. Each finished load replaces the whole event, so
 * whichever load finishes last decides what is shown.
 */
class ReportViewModel : BaseViewModel() {
    val dayData = MutableLiveData<ReportDayEvent>()
    val weekData = MutableLiveData<ReportWeekEvent>()
    val monthData = MutableLiveData<ReportMonthEvent>()


    /**
     * A null date means today. Only the LiveData assignment switches to Main, because
     * LiveData.setValue must be called on the main thread.
     */
    fun loadDayData(date: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val reportDayEvent = reportDayEvent(date)
            withContext(Dispatchers.Main) {
                dayData.value = reportDayEvent

            }
        }
    }

    /**
     * Runs the DAO queries on whatever dispatcher the caller uses, and loadDayData supplies IO. It
     * returns the event without posting it.
     */
    suspend fun reportDayEvent(date: String?): ReportDayEvent {


        val list = ArrayList<ReportData>()
        val reportMap = HashMap<Int, ReportData?>()
        // Creates 24 buckets labelled "00:00" to "23:00". The list keeps display order, and
        // reportMap holds the same objects by hour, so adding through the map also updates the
        // list.
        for (i in 0..23) {
            @SuppressLint("DefaultLocale")
            val format = String.format("%02d:00", i)
            ReportData(format).apply {
                list.add(this)
                reportMap[i] = this
            }

        }
        // The date must use the yyyy-MM-dd format, because it is both the query key and the string
        // parsed back with that pattern further down.
        val nowDate = date ?: DateUtils.formatDate("yyyy-MM-dd", Date())
        val walkDao = SQLDatabase.getInstance().getWalkDao()
        val queryStep = walkDao.queryStep(nowDate)

        queryStep.forEach {
            DateUtils.getHourOfDay(it.updateTime)
            // Several records in the same hour add up. A record whose hour has no bucket, meaning
            // it is outside 0..23, is dropped.
            val data = reportMap[it.hour]
            data?.let { i ->
                i.step += it.step
            }

        }

        // Starting at 0 means a day with no steps reports a maximum of 0.
        var maxStep = 0

        var minStep = -1
        var sumStep = 0
        list.forEach {
            if (it.step > maxStep) {
                maxStep = it.step

            }
            if (minStep == -1 || it.step < minStep) {
                minStep = it.step

            }
            sumStep += it.step
        }
        // The parsed value is taken as the start of the viewed day in milliseconds.
        val millis = DateUtils.parseMillis(nowDate, "yyyy-MM-dd")
        val queryStepForLess = walkDao.queryStepForLess(millis)
        var itemLess = if (queryStepForLess.isNullOrEmpty()) {
            null
        } else {
            // Two hours before the day starts lands at 22:00 of the previous calendar day. This
            // holds even when that day is an hour longer or shorter. The timestamp is then
            // formatted back into that day's date.
            val dayMillis = millis - 1000 * 60 * 60 * 2
            DateUtils.formatMillisWithPattern(
                dayMillis,
                "yyyy-MM-dd"
            )

        }
        // The query looks from the start of the next day. If records exist there, 26 hours after
        // the day starts is 02:00 on the following calendar day.
        val queryStepForGreater = walkDao.queryStepForGreater(millis + 1000 * 60 * 60 * 24)
        var itemGreater = if (queryStepForGreater.isNullOrEmpty()) {
            null
        } else {
            val dayMillis = millis + 1000 * 60 * 60 * 26
            DateUtils.formatMillisWithPattern(
                dayMillis,
                "yyyy-MM-dd"
            )

        }
        val targetSteps = AppPrefs.targetSteps
        // When the goal is not reached, the axis scales from the actual peak. For example, with a
        // target of 6000 and a maximum of 3000, the reference is 1200. Once the maximum reaches
        // the target, the target itself is used.
        val referenceSteps = if (maxStep < targetSteps) (maxStep / 2.5).toInt() else targetSteps
        val extensionSuggestion = generateExtensionSuggestion(referenceSteps, maxStep)
        // The clamp keeps the total from being reported below zero.
        return ReportDayEvent(
            allStep = max(sumStep, 0),
            maxStep = maxStep,
            date = nowDate,
            previousDate = itemLess,
            nextDate = itemGreater,
            list = list,
            yData = extensionSuggestion
        )
    }

    fun loadWeekData(date: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            val defTime = date ?: System.currentTimeMillis()
            // Going by the branches below, 7 is Sunday and 1 to 6 are Monday to Saturday.
            val dayOfWeek = DateUtils.getDayOfWeekIndex(defTime)
            val weekMap = ArrayMap<String, ReportData>()
            val list = ArrayList<ReportData>()
// 初始化工作日数据结构
            if (dayOfWeek == 7) {
                //  周日特殊处理
                val date =
                    DateUtils.formatDate("yyyy-MM-dd", Date(defTime))
                // Here defTime itself is Sunday, so it becomes the first bucket. The six following
                // days are added after it, giving a Sunday-to-Saturday week.
                weekdayName(dayOfWeek).apply Name@{
                    ReportData(this@Name).apply {
                        list.add(this)
                        weekMap[date] = this
                    }
                }

                val sortedDays =
                    listOf(1, 2, 3, 4, 5, 6)
                sortedDays.forEach { day ->
                    val offset = 1
                    // The offset stays 1, so the day number alone is the distance. For example,
                    // day 3 is defTime plus 3 days, which is Wednesday.
                    val millis = defTime + TimeUnit.DAYS.toMillis(offset.toLong() * day)
                    val dateStr = DateUtils.formatDate("yyyy-MM-dd", Date(millis))
                    weekdayName(day).apply Name@{
                        ReportData(this@Name).apply {
                            list.add(this)
                            weekMap[dateStr] = this
                        }
                    }
                }
            } else {
                // 正常周流程（周一到周六）
                val sortedDays =
                    listOf(7, 1, 2, 3, 4, 5, 6)
                sortedDays.forEach { day ->
                    // 计算需要偏移的天数（相对于当前工作日）
                    val offset = if (day == 7) 0 - dayOfWeek else day - dayOfWeek
                    val millis = defTime + TimeUnit.DAYS.toMillis(offset.toLong())
                    val dateStr = DateUtils.formatDate("yyyy-MM-dd", Date(millis))
                    weekdayName(day).apply Name@{
                        ReportData(this@Name).apply {
                            list.add(this)
                            weekMap[dateStr] = this
                        }
                    }

                }
            }
            // ArrayMap does not keep insertion order. Sorting the yyyy-MM-dd strings puts them in
            // date order, so the first key is Sunday and the last is Saturday.
            val datas = weekMap.keys.sorted().toTypedArray()
            val walkDao = SQLDatabase.getInstance().getWalkDao()
            // All seven dates are fetched in one query. Any record whose date is not a key is
            // skipped by the null-safe lookup below.
            val stepList = walkDao.queryStep(datas)

            stepList.forEach {
                weekMap[it.date]?.let { data ->
                    data.step += it.step
                }
            }
            var maxStep = 0
            var minStep = -1
            var sumStep = 0
            list.forEach {

                if (it.step > maxStep) {
                    maxStep = it.step
                }
                if (minStep == -1 || it.step < minStep) {
                    minStep = it.step

                }
                sumStep += it.step
            }
            // Unlike the day report, the navigation values here are raw timestamps, not formatted
            // dates.
            var less = datas[0]
            val millis = DateUtils.parseMillis(less, "yyyy-MM-dd")
            val queryStepForLess = walkDao.queryStepForLess(millis)
            val itemLess = if (queryStepForLess.isNullOrEmpty()) {
                null
            } else {
                // This is 22:00 on the Saturday before the week. Passing it back to loadWeekData
                // shows the preceding week.
                millis - 1000 * 60 * 60 * 2

            }

            var last = datas.last()

            val lastDayStart = DateUtils.parseMillis(last, "yyyy-MM-dd")
            val queryStepForGreater =
                walkDao.queryStepForGreater(lastDayStart + 1000 * 60 * 60 * 24)
            val itemGreater = if (queryStepForGreater.isNullOrEmpty()) {
                null
            } else {
                // This is 02:00 on the Sunday after the week, which selects the next week.
                lastDayStart + 1000 * 60 * 60 * 26
            }
            // Produces a label such as "03/02-03/08" from the first and last day of the week.
            val startEnd =
                "${DateUtils.formatMillisWithPattern(millis, "MM/dd")}-${
                    DateUtils.formatMillisWithPattern(
                        lastDayStart,
                        "MM/dd"
                    )
                }"
            // Unlike the day report, the week always scales its axis from the target steps.
            val extensionSuggestion = generateExtensionSuggestion(AppPrefs.targetSteps, maxStep)
            withContext(Dispatchers.Main) {
                val now = Date(System.currentTimeMillis())
                val calendarDefTime = Calendar.getInstance()
                val calendarNow = Calendar.getInstance()
                calendarDefTime.time = Date(defTime)
                calendarNow.time = now
                // 判断是否与当前日期处于同一周（含跨年的情况）
                val yearDiff = calendarDefTime.get(Calendar.YEAR) - calendarNow.get(Calendar.YEAR)
                // The week numbers are compared directly within one year. Across a year boundary
                // they are compared only when the earlier date falls in December, because a
                // late-December week can be week 1 of the next year.
                val isSameWeek = when {
                    yearDiff == 0 ->
                        calendarDefTime.get(Calendar.WEEK_OF_YEAR) == calendarNow.get(Calendar.WEEK_OF_YEAR)
                    yearDiff == 1 && calendarNow.get(Calendar.MONTH) == Calendar.DECEMBER ->
                        calendarDefTime.get(Calendar.WEEK_OF_YEAR) == calendarNow.get(Calendar.WEEK_OF_YEAR)
                    else -> yearDiff == -1 && calendarDefTime.get(Calendar.MONTH) == Calendar.DECEMBER &&
                        calendarDefTime.get(Calendar.WEEK_OF_YEAR) == calendarNow.get(Calendar.WEEK_OF_YEAR)
                }
                val averageSteps = if (isSameWeek) {
                    // For the current week, this counts the days elapsed so far, including today.
                    // Sunday (7) gives 1, Monday (1) gives 2 and Saturday (6) gives 7. Other weeks
                    // use the full bucket count.
                    DateUtils.getDayOfWeekIndex(System.currentTimeMillis()) % 7 + 1
                } else {
                    datas.size
                }.toFloat()
                // The day count computed above is passed as allDay.
                weekData.value = ReportWeekEvent(
                    allStep = max(sumStep, 0),
                    allDay = averageSteps,
                    maxStep = maxStep,
                    date = startEnd,
                    previousDate = itemLess,
                    nextDate = itemGreater,
                    list = list,
                    yData = extensionSuggestion
                )

            }
        }
    }

    fun loadMonthData(date: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            val defTime = date ?: System.currentTimeMillis()
            val currentYear = DateUtils.getYear(defTime)
            val defDate = Date(defTime)
            val calendar = DateUtils.getCalendar()
            calendar.time = defDate
            val currentMonth = calendar.get(Calendar.MONTH)
            val calendarFirst = Calendar.getInstance().apply {
                set(Calendar.YEAR, currentYear)
                set(Calendar.MONTH, currentMonth)
                set(Calendar.DAY_OF_MONTH, 1)
                // Roll changes only the day field and wraps inside the month. Rolling day 1 back
                // by one therefore gives the month's last day, for example 29 for February 2024,
                // without moving to the previous month.
                roll(Calendar.DAY_OF_MONTH, -1)
            }
            val firstDay = 1
            val lastDay = calendarFirst.get(Calendar.DAY_OF_MONTH)

            val list = ArrayList<ReportData>()
            val weekMap = ArrayMap<String, ReportData>()
            val format = SimpleDateFormat("yyyy-MM-dd", StepApp.formatLocale)
            // Creates one bucket per day of the month, labelled "1" to lastDay. Each bucket is
            // keyed by its yyyy-MM-dd date.
            for (day in firstDay..lastDay) {
                Calendar.getInstance().run {
                    time = Date(defTime)
                    add(Calendar.MONTH, 0)
                    set(Calendar.DAY_OF_MONTH, day)

                    val dateStr = format.format(time)

                    ReportData(day.toString())
                        .also {
                            list.add(it)
                            weekMap[dateStr] = it
                        }
                }
            }

            val walkDao = SQLDatabase.getInstance().getWalkDao()
            val yearMonth =
                DateUtils.formatMillisWithPattern(defTime, "yyyy-MM")
            // The month's records are fetched by their yyyy-MM prefix. Any record whose date
            // matches no bucket is ignored.
            val walkEntityList = walkDao.queryStepByMonth(yearMonth)
            walkEntityList.onEach { entity ->
                weekMap[entity.date]?.let {
                    it.step += entity.step
                }
            }
            var maxStep = 0
            var minStep = -1
            var sumStep = 0
            list.forEach {
                if (it.step > maxStep) {
                    maxStep = it.step
                }
                if (minStep == -1 || it.step < minStep) {
                    minStep = it.step

                }
                sumStep += it.step
            }

            val mapKeys = weekMap.keys.toTypedArray()
            val millis = DateUtils.parseMillis(mapKeys[0], "yyyy-MM-dd")
            val queryStepForLess = walkDao.queryStepForLess(millis)
            val itemLess = if (queryStepForLess.isNullOrEmpty()) {
                null
            } else {
                // Two hours before the parsed day's start falls in the preceding calendar day.
                // This mirrors the offsets used by the week report.
                millis - 1000 * 60 * 60 * 2

            }
            val last = mapKeys[mapKeys.size - 1]

            val lastDayStart = DateUtils.parseMillis(last, "yyyy-MM-dd")
            val queryStepForGreater = walkDao.queryStepForGreater(
                lastDayStart + 1000 * 60 * 60 * 24
            )
            val itemGreater = if (queryStepForGreater.isNullOrEmpty()) {
                null
            } else {
                // This is 26 hours after the parsed day's start, which is 02:00 on the next
                // calendar day.
                lastDayStart + 1000 * 60 * 60 * 26
            }
            val calendarMonth = DateUtils.getCalendar()
            calendarMonth.time = Date(defTime)
            // Calendar.MONTH is zero-based, so adding 1 gives keys 1 to 12. The force unwrap
            // throws if monthLabels has no entry for that month.
            val months = calendarMonth.get(Calendar.MONTH) + 1
            val context = Ktx.appContext
            val monthName = context.getString(StepMetrics.monthLabels[months]!!)
            val generateExtensionSuggestion = generateExtensionSuggestion(AppPrefs.targetSteps, maxStep)
            withContext(Dispatchers.Main) {
                val now = Date(System.currentTimeMillis())
                val calendarDefTime = DateUtils.getCalendar()
                calendarDefTime.time = Date(defTime)
                val calendarNow = DateUtils.getCalendar()
                calendarNow.time = now
                // For the month that is current now, the day count is today's day of the month. On
                // the 15th, for example, the count is 15. Any other month uses its number of days.
                val averageSteps = if (calendarDefTime.get(Calendar.ERA) == calendarNow.get(Calendar.ERA) &&
                    calendarDefTime.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR) &&
                    calendarDefTime.get(Calendar.MONTH) == calendarNow.get(Calendar.MONTH)
                ) {
                    Calendar.getInstance().get(
                        Calendar.DATE
                    )
                } else {
                    val dayCount = weekMap.keys.size
                   dayCount
                }.toFloat()
                // The month's display name is sent as the date label, together with the raw
                // navigation timestamps.
                monthData.value = ReportMonthEvent(
                    allStep = max(sumStep, 0),
                    allDay = averageSteps,
                    maxStep = maxStep,
                    date = monthName,
                    previousDate = itemLess,
                    nextDate = itemGreater,
                    list = list,
                    yData = generateExtensionSuggestion
                )


            }
        }
    }


    companion object {
        /**
         * 生成扩展建议列表
         * @param referenceSteps 参考基准值（可以是目标步数或其他值）
         * @param maxSteps 当前最大步数
         * @return 包含三个建议值的列表
         */
        @JvmStatic
        fun generateExtensionSuggestion(
            referenceSteps: Int,
            maxSteps: Int
        ): ArrayList<Int> {
            // 基准值的一半足够覆盖最大步数时使用一半
            val half = referenceSteps / 2
            // For example, with a reference of 1200 and a maximum of 3000, the half is 600. Since
            // 2400 is less than 3000, the step becomes 1200. With a reference of 6000 and a
            // maximum of 8000, 12000 is at least 8000, so the step is 3000. A reference of 0
            // yields all zeros.
            val step = if (half * 4 >= maxSteps) {
                half
            } else {
                referenceSteps
            }

            val list = ArrayList<Int>()
            for (i in 0..2) {
                // The index i runs 0 to 2, giving multipliers 3, 2 and 1. The list is therefore
                // descending, for example [3600, 2400, 1200].
                list.add(step * (2 - i + 1))

            }
            return list
        }

        @JvmStatic
        fun weekdayName(day: Int): String {
            val appContext = Ktx.appContext

            // Resolves the label resource for a weekday index, where 7 is used for Sunday. It
            // throws NullPointerException if weekdayLabels has no entry for the index.
            return appContext.getString(StepMetrics.weekdayLabels[day]!!)

        }
    }
}
