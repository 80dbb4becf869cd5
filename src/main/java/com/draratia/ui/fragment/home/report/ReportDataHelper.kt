/*
 * Builds the data behind the home report screens: a week of BMI values, one day's steps split by
 * hour, daily step series for a week or a month, and lists of training sessions and runs. Most
 * data methods first call checkShowEmptyData, and when the weight, walk, train and fitness-go
 * tables all come back empty they return generated sample entries instead of querying. Every time
 * window is built the same way: toStartOfDayCalendar moves a timestamp to local midnight with
 * Monday as first day of week, the calendar is advanced by one unit to get an inclusive end (minus
 * 1 ms), then rewound and stepped forward. Nothing is shared between calls; each call creates its
 * own calendars and formatters.
 */
package com.draratia.ui.fragment.home.report

import util.ListSortUtils
import collections.CollectionUtils as ListUtils
import android.text.TextUtils
import app.calc.StepMetrics
import app.storage.DateUtils
import app.strings.ResourceHelper
import com.google.android.gms.maps.model.LatLng
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.draratia.db.entity.TrainEntity
import com.draratia.db.entity.WalkEntity
import com.draratia.db.entity.WeightEntity
import com.draratia.model.DataType
import com.draratia.model.FitnessGoBean
import com.draratia.ui.viewmodel.BMIBean
import com.draratia.ui.viewmodel.HealthyModel
import com.draratia.ui.viewmodel.TrainHistoryData
import report.ReportDayItem
import report.ReportDayStepInfo
import report.ReportWeekStepInfo
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap

object ReportDataHelper {

    /**
     * Ordered from lowest to highest, because toBmiData takes the first level whose range holds
     * the value, so where two ranges share a boundary value the lower level wins.
     */
    val BMI_LEVELS =
        ListUtils.toArrayList(
            arrayOf(
                HealthyModel.BMILevel.Low3,
                HealthyModel.BMILevel.Low2,
                HealthyModel.BMILevel.Low1,
                HealthyModel.BMILevel.Normal, HealthyModel.BMILevel.OverWeight,
                HealthyModel.BMILevel.OverWeight1, HealthyModel.BMILevel.OverWeight2,
                HealthyModel.BMILevel.OverWeight3
            )
        )

    /**
     * Fields are set rather than added, so the result is the local midnight of the same calendar
     * day in the default time zone. The Monday first-day setting matters to callers that later set
     * DAY_OF_WEEK to firstDayOfWeek to reach the start of the week.
     */
    fun toStartOfDayCalendar(time: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        return calendar
    }

    /**
     * BMI comes from the weight alone. When no level range contains it, for example a value above
     * the top range or NaN (for which every comparison is false), the level falls back to
     * OverWeight3.
     */
    fun toBmiData(entity: WeightEntity): BMIBean {
        val bmi = StepMetrics.bmi(entity.weight)
        val level =
            BMI_LEVELS.firstOrNull { (bmi <= it.maxValue && it.minValue <= bmi) } ?: HealthyModel.BMILevel.OverWeight3
        return BMIBean(DataType.Data.ordinal, entity, bmi, level, null)
    }

    /**
     * Rounds the largest value up to an integer and then up to the next multiple of 4, so the axis
     * splits into four whole steps. Example: max 13.2 gives ceil 14, remainder 2, result 16; max
     * 12.0 stays 12; an empty list gives 0.
     */
    fun getMaxYAxisValue(values: List<Float>): Int {
        var maxRounded =  (values.maxOrNull()?.let { kotlin.math.ceil(it) }?.toInt() ?: 0)
        val remainder = maxRounded % 4
        if (remainder != 0) {
            maxRounded += 4 - remainder
        }

        return maxRounded
    }

    /**
     * Seven labels in the order of the App_Calendar1 to App_Calendar7 resources; the list is
     * rebuilt from the resources on every call.
     */
    fun getWeekDayNames(): ArrayList<String> {
        return ListUtils.newArrayList(
            arrayOf(
                ResourceHelper.getString(R.string.App_Calendar1),
                ResourceHelper.getString(R.string.App_Calendar2),
                ResourceHelper.getString(R.string.App_Calendar3),
                ResourceHelper.getString(R.string.App_Calendar4),
                ResourceHelper.getString(R.string.App_Calendar5),
                ResourceHelper.getString(R.string.App_Calendar6),
                ResourceHelper.getString(R.string.App_Calendar7),
            )
        )
    }

    /**
     * Moves both dates back to the Monday of their week and compares those Mondays, so a week
     * that straddles New Year still counts as one week.
     */
    fun isSameWeek(time1: Long, time2: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.timeInMillis = time1
        calendar2.timeInMillis = time2
        calendar1.firstDayOfWeek = Calendar.MONDAY
        calendar2.firstDayOfWeek = Calendar.MONDAY
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so (d + 5) % 7 is the number of days
        // since Monday: Monday 2 gives 0, Saturday 7 gives 5, Sunday 1 gives 6. The firstDayOfWeek
        // setting does not enter this arithmetic.
        calendar1.add(Calendar.DAY_OF_YEAR, -((calendar1[Calendar.DAY_OF_WEEK] + 5) % 7))
        calendar2.add(Calendar.DAY_OF_YEAR, -((calendar2[Calendar.DAY_OF_WEEK] + 5) % 7))
        // week1 and week2 hold the day of year of each Monday, not a week number; together with
        // the year they identify that Monday, and the time of day left on each calendar is never
        // compared.
        val year1 = calendar1[Calendar.YEAR]
        val week1 = calendar1[Calendar.DAY_OF_YEAR]
        val year2 = calendar2[Calendar.YEAR]
        val week2 = calendar2[Calendar.DAY_OF_YEAR]
        return year1 == year2 && week1 == week2
    }

    /**
     * True only when all four single-row queries return null. It issues four queries per call, and
     * the week and month builders call it once per day inside their loops.
     */
    suspend fun checkShowEmptyData(): Boolean {
        val weightEntity = SQLDatabase.getInstance().getWeightDao().queryLast()
        val walkEntity = SQLDatabase.getInstance().getWalkDao().queryStepOne()
        val trainEntity = SQLDatabase.getInstance().getTrainDao().queryTrainOne()
        val runningEntity = SQLDatabase.getInstance().getFitnessGoDao().queryFitnessGoOne()
        return weightEntity == null && walkEntity == null && trainEntity == null && runningEntity == null
    }

    /**
     * Returns a Pair of the latest BMIBean and a date-keyed map for that entry's week, or null
     * when the weight table is empty but some other table has rows.
     */
    suspend fun getBmiData(): Serializable? {
        if (checkShowEmptyData()) {
            // Sample record with a 70f weight stamped now; the sample map holds only today's
            // entry.
            val weightEntity = WeightEntity(
                1, SimpleDateFormat("yyyy-MM-dd", StepApp.formatLocale).format(System.currentTimeMillis()),
                SimpleDateFormat("yyyy-MM", StepApp.formatLocale).format(System.currentTimeMillis()),
                70f, System.currentTimeMillis()
            )
            val todayBmi = toBmiData(weightEntity)
            val dayMap: MutableMap<String, BMIBean> = LinkedHashMap()
            dayMap[SimpleDateFormat( "yyyy-MM-dd", StepApp.formatLocale).format(weightEntity.timestamp)] = toBmiData(weightEntity)
            return Pair(todayBmi, dayMap)
        } else {
            // The latest weight row anchors the week that is shown, which need not be the current
            // week.
            val weightEntity = SQLDatabase.getInstance().getWeightDao().queryLast()
            if (weightEntity != null) {
                val todayBmi = toBmiData(weightEntity)
                val calendar: Calendar = toStartOfDayCalendar(weightEntity.timestamp)
                // toStartOfDayCalendar set firstDayOfWeek to Monday, so this moves back to Monday
                // 00:00 of the same week. For example, Thursday 00:00 becomes the preceding Monday
                // 00:00.
                calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
                val startTime = calendar.timeInMillis
                calendar.add(Calendar.WEEK_OF_YEAR, 1)
                // End is Sunday 23:59:59.999, so the loop below visits seven days, Monday first.
                val endTime = calendar.timeInMillis - 1
                calendar.timeInMillis = startTime
                val dayMap: MutableMap<String, BMIBean> = LinkedHashMap()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", StepApp.formatLocale)
                while (calendar.timeInMillis < endTime) {
                    val nextDay = calendar.timeInMillis + 86400000
                    // This inner weightEntity shadows the outer one; todayBmi was already taken
                    // from the latest row. A day with no row adds no key, so the map can hold
                    // fewer than seven entries, kept in Monday-to-Sunday order by the
                    // LinkedHashMap.
                    val weightEntity = SQLDatabase.getInstance().getWeightDao().queryOneByTime(calendar.timeInMillis, nextDay)
                    if (weightEntity != null) {
                        val dateStr = dateFormat.format(weightEntity.timestamp)
                        dayMap[dateStr] = toBmiData(weightEntity)
                    }
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                return Pair(todayBmi, dayMap)
            }
            return null
        }
    }

    /**
     * Returns the day's totals plus one ReportDayStepInfo per hour as the child list.
     */
    suspend fun getDayStepInfo(dayTime: Long): ReportDayStepInfo {
        val dateStr = SimpleDateFormat("yyyy-MM-dd", StepApp.formatLocale).format(dayTime)

        var stepEntityList: List<WalkEntity> = if (checkShowEmptyData()) {
            // Sample entries every four hours while there is no data at all
            val monthStr = SimpleDateFormat("yyyy-MM", StepApp.formatLocale).format(dayTime)
            val sampleList = ArrayList<WalkEntity>()
            val calendar = toStartOfDayCalendar(dayTime)
            val startTime = calendar.timeInMillis
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val endTime = calendar.timeInMillis - 1
            calendar.timeInMillis = startTime
            var index = 0
            while (calendar.timeInMillis < endTime) {
                // Walking 24 hours with index 0 to 23, only indexes 0, 4, 8, 12, 16 and 20 pass,
                // giving six entries, each stamped at the start of its hour so each lands in its
                // own hourly bucket below.
                if (index % 4 == 0) {
                    sampleList.add(
                        WalkEntity(
                            1, monthStr, dateStr, 20, 100 + index * 100, 6000,
                            calendar.timeInMillis
                        )
                    )
                }
                index++
                calendar.add(Calendar.HOUR_OF_DAY, 1)
            }
            sampleList
        } else {
            SQLDatabase.getInstance().getWalkDao().queryStep(dateStr)
        }

        // The day total sums steps over every entry, while targetSteps keeps the value of the last
        // entry in list order rather than a sum; an empty list leaves both at 0.
        var stepCount = 0 //步数
        var targetSteps = 0 //目标步数
        stepEntityList.forEach {
            stepCount += it.step
            targetSteps = it.targetSteps
        }
        // Calorie, distance and duration are computed once from the day's total, not summed from
        // the hourly buckets.
        var calorie = StepMetrics.calorieBurn(stepCount.toFloat()) //卡路里
        var distance = StepMetrics.stepsToKm(stepCount.toFloat()) //公里
        var duration = StepMetrics.walkCalories(stepCount.toFloat()) //分钟
        val stepInfoList = ArrayList<ReportDayStepInfo>()
        val calendar = toStartOfDayCalendar(dayTime)
        val startTime = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val endTime = calendar.timeInMillis - 1
        calendar.timeInMillis = startTime
        // Adding HOUR_OF_DAY moves by elapsed time while endTime is the next wall-clock midnight,
        // so a normal day yields 24 buckets and a daylight-saving changeover day yields 23 or 25.
        while (calendar.timeInMillis < endTime) {
            val list = ArrayList<WalkEntity>()
            // Each bucket is the half-open range [start, start + 1 h), so an entry stamped exactly
            // on the next hour falls into the next bucket; every bucket rescans the whole entry
            // list.
            val nextTime = calendar.timeInMillis + 3600000
            stepEntityList.forEach {
                if (it.updateTime >= calendar.timeInMillis && it.updateTime < nextTime) {
                    list.add(it)
                }
            }
            // These locals shadow the day totals declared above, so the per-hour sums never
            // overwrite the values passed to the final ReportDayStepInfo.
            var stepCount = 0
            var targetSteps = 0
            list.forEach {
                stepCount += it.step
                targetSteps = it.targetSteps
            }
            val calorie = StepMetrics.calorieBurn(stepCount.toFloat())
            val distance = StepMetrics.stepsToKm(stepCount.toFloat())
            val duration = StepMetrics.walkCalories(stepCount.toFloat())
            // Hours without entries still add a bucket with zero steps, so the child list has one
            // point per hour; here StepMetrics is called even for zero steps.
            stepInfoList.add(
                ReportDayStepInfo(
                    calendar.timeInMillis, stepCount, targetSteps, calorie, distance, duration, null
                )
            )
            calendar.add(Calendar.HOUR_OF_DAY, 1)
        }
        // The day item keeps dayTime exactly as passed in, not its midnight.
        val reportDayStepInfo = ReportDayStepInfo(
            dayTime, stepCount, targetSteps, calorie, distance, duration, stepInfoList
        )
        return reportDayStepInfo
    }

    /**
     * Sample mode returns two fixed sessions with times 1 and 2; otherwise it returns one entry
     * per distinct trainId, highest kcal first.
     */
    suspend fun getMonthTrainTimes(time:Long): Serializable {
        if (checkShowEmptyData()) {
            val trainEntityList = ArrayList<TrainEntity>()
            val train = TrainEntity(
                2,
                "https://static.example/common/image/2024/6/386a9fed6bdc43d0afc0bc5d5a0d34fd.jpg",
                "HIIT Fat Burning",
                "Burn Fat More Efficiently",
                165,
                28.2f,
                time - 1000,
                time - 500,
                isComplete = true,
                id = 1
            )
            train.times = 1
            val train2 = TrainEntity(
                10,
                "https://static.example/common/image/2024/6/08b7931e33374538842bb390ba312eed.jpg",
                "Warm-Up Exercises",
                "Prepare Muscles and Joints for Exercise",
                125,
                12.0f,
                time - 400,
                time - 100,
                isComplete = true,
                id = 2
            )
            train2.times = 2

            trainEntityList.add(train)
            trainEntityList.add(train2)

            return trainEntityList
        } else {
            val data = LinkedHashMap<Long, TrainEntity>()
            // The window starts at midnight of the given day, not on the first of the month, and
            // spans one calendar month: 15 March 00:00 runs to 14 April 23:59:59.999.
            val calendar = toStartOfDayCalendar(time)
            val start = calendar.timeInMillis
            calendar.add(Calendar.MONTH, 1)
            val end = calendar.timeInMillis - 1
            val trainList = SQLDatabase.getInstance().getTrainDao().queryTrain(start, end)
            // Only the first row for each trainId, in query order, is kept, so queryRank runs once
            // per distinct trainId.
            trainList.forEach { train ->
                if (!data.containsKey(train.trainId)) {
                    val times =
                        SQLDatabase.getInstance().getTrainDao().queryRank(train.startTime, train.trainId)
                    train.times = times
                    data[train.trainId] = train
                }
            }
            val result: ArrayList<TrainEntity> = ArrayList()
            for (train in data.values) {
                result.add(train)
            }
            // Sorted by kcal, largest first; lists of zero or one element are returned as they
            // are.
            if (result.size > 1) {
                ListSortUtils.sortWith(result) { t1, t2 -> t2.kcal.compareTo(t1.kcal) }
            }
            return result
        }
    }

    /**
     * Builds one point per day from the first to the last day of the month containing time, so the
     * lists hold 28 to 31 entries.
     */
    suspend fun getReportMonthStepInfo(time: Long): ReportWeekStepInfo {
        val calendar = toStartOfDayCalendar(time)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startTime = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        val endTime = calendar.timeInMillis - 1
        calendar.timeInMillis = startTime

        val timeList = ArrayList<Long>()
        val stepCountList = ArrayList<Float>()
        val targetStepsList = ArrayList<Float>()
        val calorieList = ArrayList<Float>()
        val distanceList = ArrayList<Float>()
        val durationList = ArrayList<Float>()

        var index = 0
        while (calendar.timeInMillis < endTime) {
            val dateStr = SimpleDateFormat("yyyy-MM-dd", StepApp.formatLocale).format(calendar.timeInMillis)
            val monthStr = SimpleDateFormat("yyyy-MM", StepApp.formatLocale).format(calendar.timeInMillis)
            // checkShowEmptyData runs again for every day of the month, four queries each time.
            val stepEntityList = if (checkShowEmptyData()) {
                // The sample value alternates to form a jagged line: index 0 gives 100, 1 gives
                // 110, 2 gives 300, 3 gives 130.
                val step = if (index % 2 == 0) {
                    100 + index * 100
                } else {
                    100 + index * 10
                }
                listOf(WalkEntity( 1, monthStr, dateStr, 20, step, 6000, calendar.timeInMillis))
            } else {
                SQLDatabase.getInstance().getWalkDao().queryStep(dateStr)
            }

            var stepCount = 0F //步数
            var targetSteps = 0F //目标步数
            // Same rule as the day view: steps are summed, and the target is taken from the last
            // entry of the day.
            stepEntityList.forEach {
                stepCount += it.step
                targetSteps = it.targetSteps.toFloat()
            }
            timeList.add(calendar.timeInMillis)
            stepCountList.add(stepCount)
            targetStepsList.add(targetSteps)

            // Days with zero steps store explicit zeros and skip the StepMetrics calls.
            if (stepCount == 0F) {
                calorieList.add(0F)
                distanceList.add(0F)
                durationList.add(0F)
            } else {
                calorieList.add(StepMetrics.calorieBurn(stepCount)) //卡路里
                distanceList.add(StepMetrics.stepsToKm(stepCount)) //公里
                durationList.add(StepMetrics.walkCalories(stepCount)) //分钟
            }


            index++
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        // All six lists have one element per day, so index i of each list refers to the day in
        // timeList[i]; the month series reuses the week result type.
        return ReportWeekStepInfo(
            timeList,
            stepCountList,
            targetStepsList,
            calorieList,
            distanceList,
            durationList
        )
    }

    /**
     * 根据当前时间获取所在一周的步数信息
     * @param time 指定时间在一周内的任意时间点
     * @return ReportWeekStepInfo
     */
    suspend fun getReportWeekStepInfo(time: Long): ReportWeekStepInfo {
        val calendar = toStartOfDayCalendar(time)
        // Monday of the week, since toStartOfDayCalendar made Monday the first day; the loop then
        // yields seven points, Monday to Sunday.
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        val startTime = calendar.timeInMillis
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        val endTime = calendar.timeInMillis - 1
        calendar.timeInMillis = startTime

        val timeList = ArrayList<Long>()
        val stepCountList = ArrayList<Float>()
        val targetStepsList = ArrayList<Float>()
        val calorieList = ArrayList<Float>()
        val distanceList = ArrayList<Float>()
        val durationList = ArrayList<Float>()

        var index = 0
        while (calendar.timeInMillis < endTime) {
            val dateStr = SimpleDateFormat("yyyy-MM-dd", StepApp.formatLocale).format(calendar.timeInMillis)
            val monthStr = SimpleDateFormat("yyyy-MM", StepApp.formatLocale).format(calendar.timeInMillis)
            val stepEntityList = if (checkShowEmptyData()) {
                // Sample values rise by 300 a day: Monday 100, Tuesday 400, up to Sunday 1900.
                listOf(WalkEntity( 1, monthStr, dateStr, 20, 100 + (index * 300), 6000, calendar.timeInMillis))
            } else {
                SQLDatabase.getInstance().getWalkDao().queryStep(dateStr)
            }

            var stepCount = 0F //步数
            var targetSteps = 0F //目标步数
            stepEntityList.forEach {
                stepCount += it.step
                targetSteps = it.targetSteps.toFloat()
            }
            timeList.add(calendar.timeInMillis)
            stepCountList.add(stepCount)
            targetStepsList.add(targetSteps)

            // Zero-step days store zeros instead of calling StepMetrics, as in the month series.
            if (stepCount == 0F) {
                calorieList.add(0F)
                distanceList.add(0F)
                durationList.add(0F)
            } else {
                calorieList.add(StepMetrics.calorieBurn(stepCount)) //卡路里
                distanceList.add(StepMetrics.stepsToKm(stepCount)) //公里
                durationList.add(StepMetrics.walkCalories(stepCount)) //分钟
            }


            index++
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return ReportWeekStepInfo(
            timeList,
            stepCountList,
            targetStepsList,
            calorieList,
            distanceList,
            durationList
        )
    }

    /**
     * 获取每天的活动运动数据主要是两条,前两条训练作为摘要
     */
    suspend fun getTrainAndTrackDataByDay(dayTime: Long): ArrayList<ReportDayItem> {
        // Training items are added first, followed by at most one run or plan item for the same
        // day.
        val list = ArrayList<ReportDayItem>()
        // The sample branch returns early, so in sample mode no run lookup happens.
        if (checkShowEmptyData()) {
            val train = TrainEntity(
                2,
                "https://static.example/common/image/2024/6/386a9fed6bdc43d0afc0bc5d5a0d34fd.jpg",
                "HIIT Fat Burning",
                "Burn Fat More Efficiently",
                165,
                28.2f,
                dayTime - 1000,
                dayTime - 500,
                isComplete = true,
                id = 1
            )
            train.times = 1
            list.add(ReportDayItem(ReportDayTrainAndRunningAdapter.VIEW_TYPE_TRAIN, TrainHistoryData(
                DataType.Data, train)))

            val train2 = TrainEntity(
                10,
                "https://static.example/common/image/2024/6/08b7931e33374538842bb390ba312eed.jpg",
                "Warm-Up Exercises",
                "Prepare Muscles and Joints for Exercise",
                125,
                12.0f,
                dayTime - 400,
                dayTime - 100,
                isComplete = true,
                id = 2
            )
            train2.times = 2
            list.add(ReportDayItem(ReportDayTrainAndRunningAdapter.VIEW_TYPE_TRAIN, TrainHistoryData(
                DataType.Data, train2)))
            return list
        } else {
            val calendar = toStartOfDayCalendar(dayTime)
            val start = calendar.timeInMillis
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val end = calendar.timeInMillis - 1
            val tmpList = SQLDatabase.getInstance().getTrainDao().queryTrain(start, end)
            // Keeps the first two rows in query order; unlike the train-list methods, sessions
            // with the same trainId are not merged here.
            val trainList = if (tmpList.size > 2) tmpList.subList(0, 2) else tmpList
            trainList.forEach { train ->
                val times = SQLDatabase.getInstance().getTrainDao().queryRank(train.startTime, train.trainId)
                train.times = times
                list.add(
                    ReportDayItem(
                        ReportDayTrainAndRunningAdapter.VIEW_TYPE_TRAIN,
                        TrainHistoryData(DataType.Data, train)
                    )
                )
            }
        }

        // At most one run, in the STOP or OVER state, whose time falls within the day; the day
        // bounds come from DateUtils rather than toStartOfDayCalendar.
        val run = SQLDatabase.getInstance().getFitnessGoDao().queryGoByStateAndTime(
            ListUtils.newArrayList(arrayOf(GoState.STOP, GoState.OVER)),
            DateUtils.startOfDay(dayTime), DateUtils.endOfDay(dayTime))
        // A plan is looked up only when the run carries a plan id; without one, the title and icon
        // fall back to empty strings.
        val plan: FitnessPlanEntity? = if (run != null && run.fitnessPlanId != null) {
            SQLDatabase.getInstance().getFitnessPlanDao().queryPlanById(run.fitnessPlanId!!.toLong())
        } else {
            null
        }
        val runTitle = plan?.trainTitle ?: ""
        val runIcon = plan?.iconUrl ?: ""
        run?.let {
            val posList = ArrayList<LatLng>()
            val data = SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(it.id)
            // A track point is kept only when both coordinates are non-null and neither equals
            // 0.0.
            data.forEach { map ->
                val latitude = map.latitude
                if (latitude != null) {
                    val latitude = latitude.toDouble()
                    val longitude = map.longitude
                    if (longitude != null) {
                        val longitude = longitude.toDouble()
                        if (latitude != 0.0 && longitude != 0.0) {
                            posList.add(LatLng(latitude, longitude))
                        }
                    }
                }
            }
            // GENERAL runs become running items without plan data; any other type becomes a plan
            // item that carries the plan entity and a rank.
            if (it.goType == GoType.GENERAL) {
                val suggestedList = ReportDayItem(ReportDayTrainAndRunningAdapter.VIEW_TYPE_RUNNING,
                    runningBean = FitnessGoBean(it, posList, runTitle, runIcon)
                )
                list.add(suggestedList)
            } else {
                val fitnessGoBean = FitnessGoBean(it, posList, runTitle, runIcon)
                fitnessGoBean.planEntity = plan
                fitnessGoBean.entity = it
                val suggestedList = ReportDayItem(ReportDayTrainAndRunningAdapter.VIEW_TYPE_PLAN,
                    runningBean = fitnessGoBean)
                // The rank stays 0 when there is no plan id; otherwise it comes from
                // queryTrainRank, using the run's start time and plan id.
                val times = if (it.fitnessPlanId == null) 0 else {
                    SQLDatabase.getInstance().getFitnessGoDao().queryTrainRank(it.startTime, it.fitnessPlanId!!.toLong())
                }
                fitnessGoBean.times = times
                list.add(suggestedList)
            }
        }
        return list
    }

    /**
     * Has no sample branch: a null or empty date returns an empty list, and any other date is
     * queried directly.
     */
    suspend fun getTrainByDate(date: String?): Serializable {
        if (TextUtils.isEmpty(date)) {
            return ArrayList<TrainEntity>()
        }

        val data = LinkedHashMap<Long, TrainEntity>()
        // This parser uses the default locale, not StepApp.formatLocale; text that does not start
        // with the yyyy-MM-dd pattern makes parse throw a ParseException.
        val parsedDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
        val timeInMillis = parsedDate.time
        // The parsed date is already midnight, so this only builds the calendar for the one-day
        // window.
        val calendar = toStartOfDayCalendar(timeInMillis)
        val start = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val end = calendar.timeInMillis - 1

        val trainList = SQLDatabase.getInstance().getTrainDao().queryTrain(start, end)
        // Keeps the first session per trainId with its rank, as in getMonthTrainTimes.
        trainList.forEach { train ->
            if (!data.containsKey(train.trainId)) {
                val times = SQLDatabase.getInstance().getTrainDao().queryRank(train.startTime, train.trainId)
                train.times = times
                data[train.trainId] = train
            }
        }

        val result: ArrayList<TrainEntity> = ArrayList()
        for (value in data.values) {
            result.add(value)
        }

        // Sorted by kcal, largest first, when there is more than one session.
        if (result.size > 1) {
            ListSortUtils.sortWith(result) { t1, t2 -> t2.kcal.compareTo(t1.kcal) }
        }

        return result
    }

    /**
     * Passing ignoreEmpty as true skips the sample data, so an empty database yields an empty
     * list.
     */
    suspend fun getWeekTrainTimes(time: Long, ignoreEmpty: Boolean): Serializable {
        if (checkShowEmptyData() && !ignoreEmpty) {
            val trainEntityList = ArrayList<TrainEntity>()
            val train = TrainEntity(
                2,
                "https://static.example/common/image/2024/6/386a9fed6bdc43d0afc0bc5d5a0d34fd.jpg",
                "HIIT Fat Burning",
                "Burn Fat More Efficiently",
                165,
                28.2f,
                time - 1000,
                time - 500,
                isComplete = true,
                id = 1
            )
            train.times = 1
            val train2 = TrainEntity(
                10,
                "https://static.example/common/image/2024/6/08b7931e33374538842bb390ba312eed.jpg",
                "Warm-Up Exercises",
                "Prepare Muscles and Joints for Exercise",
                125,
                12.0f,
                time - 400,
                time - 100,
                isComplete = true,
                id = 2
            )
            train2.times = 2

            trainEntityList.add(train)
            trainEntityList.add(train2)

            return trainEntityList
        } else {
            val data = LinkedHashMap<Long, TrainEntity>()
            // The window starts at midnight of the given day and covers seven days; it is not
            // moved back to Monday as in getReportWeekStepInfo.
            val calendar = toStartOfDayCalendar(time)
            val start = calendar.timeInMillis
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
            val end = calendar.timeInMillis - 1
            val trainList = SQLDatabase.getInstance().getTrainDao().queryTrain(start, end)
            trainList.forEach { train ->
                if (!data.containsKey(train.trainId)) {
                    val times =
                        SQLDatabase.getInstance().getTrainDao().queryRank(train.startTime, train.trainId)
                    train.times = times
                    data[train.trainId] = train
                }
            }
            val result: ArrayList<TrainEntity> = ArrayList()
            for (train in data.values) {
                result.add(train)
            }
            if (result.size > 1) {
                // Unlike the other train lists, this one is sorted by times, largest first, with a
                // null times counted as 0.
                ListSortUtils.sortWith(result) { t1, t2 -> (t2.times ?: 0) - (t1.times ?: 0) }
            }
            return result
        }
    }

}
