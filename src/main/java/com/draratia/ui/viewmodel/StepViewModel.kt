/*
 * Loads health data from the local database for the home and detail screens, and publishes each
 * result through its own LiveData field for the UI to observe. Each load method starts its own
 * coroutine in viewModelScope. Some methods query on the IO dispatcher and then post the result or
 * switch to Main; the others run on the scope's main dispatcher and assign the value directly.
 * queryDayData reuses detailsPageData, and loadBMIChart may insert a default weight row before it
 * reads a seven-day range.
 */
package com.draratia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calc.StepMetrics
import app.prefs.AppPrefs
import app.storage.DateUtils
import numbers.NumberUtils
import time.TimeUtils
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.db.entity.HeartRateEntity
import com.draratia.db.entity.PribeNiaHelper
import com.draratia.db.entity.WeightEntity
import com.draratia.model.DateStepInfo
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.PribeNia
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.util.LogUtil
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class StepViewModel : BaseViewModel() {

    /**
     * Total water logged for one day, set by loadWater as the sum of that day's entry values; 0
     * when there are none.
     */
    val waterData = MutableLiveData<Int>()
    /** The latest heart-rate reading, or null when none is stored (the home card's tap reads it). */
    val heartRateData = MutableLiveData<HeartRateEntity?>()
    /** The latest blood-pressure reading, or null when none is stored (the home card shows it). */
    val pressureData = MutableLiveData<BloodPressureEntity?>()
    /**
     * The first scan record the user may open, or null when none qualifies or loading fails.
     */
    val scanFoodData = MutableLiveData<PribeNiaHelper?>()
    val yesterdayData = MutableLiveData<DateStepInfo?>()
    /**
     * One day's step summary, posted by queryDayData from a background thread.
     */
    val dayData = MutableLiveData<DetailsPageData?>()
    /**
     * BMI headline value plus seven daily points, set by loadBMIChart.
     */
    val bmiChartData = MutableLiveData<BMIPageData?>()

    /**
     * Presets hours 0 to 23 to zero so hours without rows still get a chart point. A row whose
     * hour falls outside that range still counts toward the total but is not charted. There is no
     * dispatcher switch, so the caller picks the thread.
     */
    suspend fun detailsPageData(date: String): DetailsPageData {
        val hourTemp = HashMap<Int, Int>()
        for (i in 0..23) {
            hourTemp[i] = 0
        }
        val walkDao = SQLDatabase.getInstance().getWalkDao()
        var totalSteps = 0
        var stepTargets = 0
        var maxUpdateTime = 0L
        walkDao.queryStep(date).forEach {
            // A later row for the same hour overwrites the earlier one in the chart, but both rows
            // add to totalSteps.
            if (hourTemp.containsKey(it.hour)) {
                hourTemp[it.hour] = it.step
            }
            totalSteps += it.step
            // Strictly greater, so on a tie the first row keeps the target; if no updateTime
            // exceeds 0, the target stays 0.
            if (it.updateTime > maxUpdateTime) {
                maxUpdateTime = it.updateTime
                stepTargets = it.targetSteps
            }
        }
        // Divides by all 24 hours, not just hours with steps: 1200 steps gives 50.0.
        val avgSteps = NumberUtils.round(totalSteps / 24F, 2)

        // Each point has x as the hour and y as that hour's steps.
        val hourStepsData = arrayListOf<Entry>().apply {
            hourTemp.forEach { (t, u) ->
                add(Entry(t.toFloat(), u.toFloat()))
            }
        }
        return DetailsPageData(date, totalSteps, stepTargets, avgSteps, hourStepsData)
    }

    /**
     * Builds BMI points for selectDate and the six days before it. The query window starts 7 days
     * before the start of that day and ends at its end.
     */
    fun loadBMIChart(selectDate: String) {
        viewModelScope.launch {
            val timeNow = DateUtils.parseTimestamp(selectDate, DateUtils.DATE_PATTERN)
            val startTime = DateUtils.startOfDay(timeNow) - TimeUnit.DAYS.toMillis(7L)
            val endTime = DateUtils.endOfDay(timeNow)
            // The weight carries from each checked day to the earlier days, so a day without a row
            // reuses the nearest later weight, or this default when there is none.
            var maxWeight = AppPrefs.getDefaultWeightTarget()
            var bmi = 0f
            val entrys = arrayListOf<Entry>()

            val weightDao = SQLDatabase.getInstance().getWeightDao()
            var weightList = weightDao.query(selectDate)
            // Makes sure the selected day has a row, using the default target weight; the month
            // field is taken from the current time, not from selectDate.
            if (weightList.isEmpty()) {
                LogUtil.log(Log.ASSERT, "loadBMIChart - $selectDate", null, false)
                LogUtil.log(Log.ASSERT, "loadBMIChart - 1", null, false)
                SQLDatabase.getInstance().getWeightDao().insert(
                    WeightEntity(
                        0,
                        selectDate,
                        DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM"),
                        AppPrefs.getDefaultWeightTarget(),
                        timeNow
                    )
                )
            }

            // Queries again so the row just inserted is included.
            weightList = SQLDatabase.getInstance().getWeightDao().query(startTime, endTime)
            LogUtil.log(Log.ASSERT, "loadBMIChart - $weightList", null, false)
            // i counts backwards: 0 is selectDate and 6 is six days earlier.
            for (i in 0..6) {
                val today = try {
                    val date = try {
                        // If the date can't be parsed, counting starts from the current date.
                        SimpleDateFormat(DateUtils.DATE_PATTERN).parse(selectDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        Date()
                    }
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.add(Calendar.DAY_OF_MONTH, -i)
                    DateUtils.formatDate(DateUtils.DATE_PATTERN, calendar.time)
                } catch (e: Exception) {
                    DateUtils.formatMillis(TimeUtils.now(), DateUtils.DATE_PATTERN)
                }
                val lastWeightData =
                    weightList.firstOrNull { it.date == today }
                if (lastWeightData != null) {
                    LogUtil.log(Log.ASSERT, "loadBMIChart - has:$today", null, false)
                    // A non-positive stored weight keeps the carried value.
                    if (lastWeightData.weight > 0) {
                        maxWeight = lastWeightData.weight
                    }
                    // The headline is set here only when the oldest day has a row.
                    if (i == 6) {
                        bmi = StepMetrics.bmi(maxWeight)
                    }
                    entrys.add(
                        Entry(
                            DateUtils.parseTimestamp(today, DateUtils.DATE_PATTERN).toFloat(),
                            StepMetrics.bmi(maxWeight)
                        )
                    )
                } else {
                    LogUtil.log(Log.ASSERT, "loadBMIChart - $today", null, false)
                    entrys.add(
                        Entry(
                            DateUtils.parseTimestamp(today, DateUtils.DATE_PATTERN).toFloat(),
                            StepMetrics.bmi(maxWeight)
                        )
                    )
                }
            }

            // The loop collected newest first, so reversing makes points run oldest to newest for
            // the chart.
            entrys.reverse()

            // When the oldest day had no row, the weight carried to it gives the headline, so both
            // paths use the weight in effect for that day.
            if (bmi == 0f) {
                bmi = StepMetrics.bmi(maxWeight)
            }

            bmiChartData.value = BMIPageData(
                bmi,
                entrys
            )
        }
    }

    /**
     * Returns the first record that is usable when the VIP check passes or releaseAdLocks is 1. A
     * parse failure on any checked record ends the whole search with null.
     */
    fun loadScanFood() {
        viewModelScope.launch(Dispatchers.IO) {
            val helper = try {
                SQLDatabase.getInstance().getPribeNiaDao().findPribeNia()
                    .firstNotNullOfOrNull { entity ->
                        if (UserCenter.isVipActive() || entity.releaseAdLocks == 1) {
                            val content = Gson().fromJson(entity.content, PribeNia::class.java)
                            PribeNiaHelper(entity, content)
                        } else {
                            null
                        }
                    }
            } catch (e: Exception) {
                // A failed query or parse leaves no scan result
                null
            }
            // LiveData.value must be set on the main thread, so the result switches back to Main
            // before assignment.
            withContext(Dispatchers.Main) {
                scanFoodData.value = helper
            }
        }
    }

    fun loadHeartRate() {
        viewModelScope.launch {
            // Takes the first row of the query result, or null when the list is empty.
            heartRateData.value = SQLDatabase.getInstance().getHeartRateDao().queryAllEffective(1).firstOrNull()
        }
    }

    fun loadPressure() {
        viewModelScope.launch {
            pressureData.value = SQLDatabase.getInstance().getBloodPressureDao().queryLast()
        }
    }

    /**
     * Converts timestamp to an ISO date string for the query; a null result list leaves the total
     * at 0.
     */
    fun loadWater(timestamp: Long) {
        viewModelScope.launch {
            val strDate = DateUtils.formatIsoDate(Date(timestamp))
            val list =
                SQLDatabase.getInstance().getDrinkWaterDao().query(strDate)
            var summedValue = 0
            list?.forEach { entity ->
                summedValue += entity.value
            }
            waterData.value = summedValue
        }
    }

    fun queryDayData(date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO, so the result is handed over with postValue instead of setting value.
            val pageData = detailsPageData(date)
            dayData.postValue(pageData)
        }
    }

    /**
     * 查询昨天的步數
     */
    fun queryYesterdayData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Subtracts a fixed 24 hours in milliseconds rather than stepping back one calendar
            // day.
            val yesterday = TimeUtils.now() - 86400000L
            val data = SQLDatabase.getInstance().getWalkDao()
                .queryStepsByDate(DateUtils.formatTimestamp(yesterday, DateUtils.DATE_PATTERN))
            yesterdayData.postValue(data)
        }
    }
}
