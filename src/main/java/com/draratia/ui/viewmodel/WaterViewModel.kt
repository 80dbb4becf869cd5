package com.draratia.ui.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.DrinkWaterEntity
import com.draratia.util.AlgoUtil
import com.tencent.mmkv.MMKV
import app.events.TimeChangedEvent
import app.storage.DateUtils
import app.storage.MmkvHolder
import model.BarData
import time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class WaterViewModel : BaseViewModel() {

    val insightData = MutableLiveData<InsightData>()
    val todayRecordData = MutableLiveData<List<DrinkWaterEntity>>()

    var todayDrinkValue = 0

    var drinking = false

    /**
     * Records one drink of cupValue, persists it and notifies listeners; the running total is
     * updated in memory before the insert, so it is only correct if todayDrinkValue was first
     * loaded by loadInsight or loadTodayDrinkValue.
     */
    fun drinkACup(cupValue:Int){
        // Calls made while a previous insert is still in progress are dropped, because the flag is
        // only cleared on the main thread after the event has been posted.
        if(drinking)return
        drinking = true
        viewModelScope.launch {
            // Assigning this companion property also writes the flag to the default MMKV store
            // through its setter.
            isDrinkWatered = true
            val day = DateUtils.formatIsoDate(Date(System.currentTimeMillis()))
            val record = DrinkWaterEntity(0, day, System.currentTimeMillis(), cupValue)
            todayDrinkValue += cupValue
            SQLDatabase.getInstance().getDrinkWaterDao().insertOrUpdate(record)
            // remember when water was last drunk
            val time = TimeUtils.currentTime()
            try {
                MMKV.defaultMMKV().encode("key_last_drink_time", time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            withContext(Dispatchers.Main) {
                notifiTodayDrinkValueChanged()
                drinking = false
            }
        }
    }

    /**
     * Posts today's running total and the current time on the application-scoped event bus, using
     * the event class name as the key.
     */
    private  fun notifiTodayDrinkValueChanged(){
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(TimeChangedEvent(todayDrinkValue, System.currentTimeMillis()),TimeChangedEvent::class.java.name)
    }

    /**
     * Builds the seven-day insight: today's total, one bar per day from oldest to newest, the
     * highest and lowest days, and an average, then publishes them through insightData.
     */
    fun loadInsight() {
        viewModelScope.launch {
            val barDataList = ArrayList<BarData>()
            var maxDrinkedWater: DrinkWaterEntity? = null
            var minDrinkedWater: DrinkWaterEntity? = null
            var latestSevenDaysTotalDrinkValue = 0

            val startDayOfInstall = Calendar.getInstance()
            startDayOfInstall.add(Calendar.DAY_OF_MONTH, -7)

            val todayDateStamp = System.currentTimeMillis()

            //dates of the latest seven days.
            val latestWeekMillis = mutableListOf<Long>()
            (0 until 7).forEach {
                // Steps back in fixed 24-hour amounts: it = 0 gives now and it = 6 gives the same
                // clock time six days earlier, so the window covers today plus the six previous
                // days.
                latestWeekMillis.add(todayDateStamp - TimeUnit.DAYS.toMillis(1) * it)
            }
            val dateStrArray = latestWeekMillis.map {
                DateUtils.formatIsoDate(Date(it))
            }

            val todayDate = DateUtils.formatIsoDate(Date(todayDateStamp))
            val sqlHelper = SQLDatabase.getInstance().getDrinkWaterDao()
            val dailyEntity = DrinkWaterEntity(0, todayDate, 0, 0)
            // Records are summed in time order, so timeStamp ends as the latest record's time;
            // with no records the value and timeStamp both stay 0.
            sqlHelper.query(todayDate)?.sortedBy {
                it.timeStamp
            }?.forEach {
                dailyEntity.value += it.value
                dailyEntity.timeStamp = it.timeStamp
            }

            val weekData = LinkedHashMap<String, DrinkWaterEntity>()
            // The date list runs newest first, and reversing it lets the insertion-ordered map,
            // and therefore the bars, run from oldest to newest, each preset to 0 so days without
            // records still get a bar.
            dateStrArray.asReversed().forEach {
                val converted = DateUtils.parseMillis(it, "yyyy-MM-dd")
                val data = DrinkWaterEntity(0, it, converted, 0)
                weekData[it] = data
            }
            //query week data
            val r = sqlHelper.query(dateStrArray)
            r.forEach {
                // The non-null assertion relies on the query returning only rows for the seven
                // requested dates.
                weekData[it.date]!!.value += it.value
                weekData[it.date]!!.timeStamp = it.timeStamp
            }
            //fill up bar data
            weekData.values.forEach {
                // Ties are handled differently: max keeps the earliest day because of the strict
                // comparison, while min moves to the latest because of <=. For values 0, 500, 0,
                // max is the 500 day and min is the third day.
                maxDrinkedWater = maxDrinkedWater?.let { maxE ->
                    if (it.value > maxE.value) it else maxE
                } ?: it
                minDrinkedWater = minDrinkedWater?.let { minE ->
                    if (it.value <= minE.value) it else minE
                } ?: it

                latestSevenDaysTotalDrinkValue += it.value
                val barCol = ContextCompat.getColor(Ktx.appContext, R.color.color_water)
                barDataList.add(BarData(0F, it.value.toFloat(), barCol, barCol, DateUtils.formatWeekday(Date(it.timeStamp))))
            }

            val installedDayStamp = r.getOrNull(0)?.timeStamp
            val installedDays = AlgoUtil.getWeekDayByInstall(DateUtils.startOfDay(installedDayStamp ?: todayDateStamp))
            // The result is 0 when the week has no rows. Otherwise, for example, a total of 1400
            // over 3 days gives 466.67, which rounds to 467.
            val avgSteps = if (r.isEmpty()) 0 else (latestSevenDaysTotalDrinkValue.toFloat() / installedDays).roundToInt()

            // This resyncs the in-memory total with the database, so later calls to drinkACup add
            // to the stored amount.
            todayDrinkValue = dailyEntity.value

            insightData.value = InsightData(todayDrinkValue, maxDrinkedWater, minDrinkedWater, avgSteps, barDataList, dailyEntity.timeStamp)
        }
    }

    /**
     * Uses the same summation as loadInsight, but runs in the caller's coroutine context and
     * returns the total directly.
     */
    suspend fun loadTodayDrinkValue(): Int {
        val todayDate = DateUtils.formatIsoDate(Date(System.currentTimeMillis()))
        val sqlHelper = SQLDatabase.getInstance().getDrinkWaterDao()
        val dailyEntity = DrinkWaterEntity(0, todayDate, 0, 0)
        sqlHelper.query(todayDate)?.sortedBy {
            it.timeStamp
        }?.forEach {
            dailyEntity.value += it.value
            dailyEntity.timeStamp = it.timeStamp
        }

        todayDrinkValue = dailyEntity.value
        return dailyEntity.value
    }

    fun loadTodayRecord() {
        // The query runs on the IO dispatcher, and the result is switched back to Main because
        // LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.IO){
            val todayDate = DateUtils.formatIsoDate(Date(System.currentTimeMillis()))
            val list = SQLDatabase.getInstance().getDrinkWaterDao().query(todayDate)
            withContext(Dispatchers.Main){
                todayRecordData.value = list
            }
        }
    }

    companion object {
        /**
         * Read once at class load from the default store; the setter writes through to the
         * default instance on every assignment.
         */
        var isDrinkWatered: Boolean = MmkvHolder.getBoolean("StepViewModel_Water", replace = true)
            set(value) {
                field = value
                try {
                    MMKV.defaultMMKV().encode("StepViewModel_Water", value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }
}
