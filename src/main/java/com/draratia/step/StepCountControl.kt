/*
 * Counts the user's steps from the device's cumulative step counter sensor and turns each reading
 * into per-day and lifetime totals. register checks the activity permission, rebuilds a zero
 * lifetime total from the database and attaches the listener on the main thread. onSensorChanged
 * then handles each reading in a coroutine under a lock, subtracting the last stored system
 * reading to get the new steps. saveSteps adds those steps to the in-memory daily cache, writes a
 * row to the walk table, updates the lifetime total and achievements, and refreshes the widgets.
 * initToday rebuilds the daily cache from stored rows, and both counter baselines are kept in MMKV
 * across restarts.
 */
package com.draratia.step

import android.util.Log
import android.Manifest
import com.common.android.flowbus.postEvent
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.frame.work.ext.util.LogUtil
import com.draratia.StepApp
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.insert
import com.draratia.model.DateStepInfo
import com.draratia.repository.achieve.AchieveRepository
import com.tencent.mmkv.MMKV
import app.ui.AppDispatchers
import app.events.StepEvent
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionUtils
import app.prefs.AppPrefs
import time.TimeUtils.currentTimeMillis
import app.storage.MmkvHolder
import app.storage.formatDate
import app.storage.DateUtils.formatMillisWithPattern
import widget.WidgetInstallChecker

class StepCountControl private constructor() : SensorEventListener {

    private var registered: Boolean = false

    /**
     * Daily totals keyed by a yyyy-MM-dd date string. A missing or zero entry makes saveSteps
     * reload that day from the database, and the concurrent map lets sensor and IO coroutines
     * write it.
     */
    private var dailySteps = ConcurrentHashMap<String, Int>()

    companion object {
        private var instance: StepCountControl? = null

        // Created on first access and reused afterwards, so every caller shares one listener, one
        // cache and one pair of baselines.
        val control: StepCountControl
            get() {
                if (instance == null) {
                    instance = StepCountControl()
                }
                return instance!!
            }
    }

    private var _totalStep: Int = MmkvHolder.getInt("key_total_step_", false)

    /** Every step counted since the app was installed (achievements and distances read it). */
    val totalStep: Int
        get() = _totalStep

    /**
     * System counter value at the last handled reading, persisted so the difference survives app
     * restarts; zero means there is no baseline yet.
     */
    private var lastSavedSysStep = MmkvHolder.getInt("key_last_save_sys_step", true)

    fun saveSteps(
        todayDate: String,
        difSteps: Int,
        sysStep: Int = -1,
        stepInfo: DateStepInfo? = null,
        isHistorical: Boolean = false
    ) {
        // Example: nothing is cached, the stored total is 500 and difSteps is 20, so 520 is
        // cached. A later call with 15 just adds to 535 without reading the database.
        var todaySteps = dailySteps[todayDate] ?: 0
        if (todaySteps <= 0) {
            todaySteps = (stepInfo
                ?: SQLDatabase.getInstance().getWalkDao()
                    .queryStepsByDate(todayDate)).totalStep + difSteps
            dailySteps[todayDate] = todaySteps
        } else {
            todaySteps += difSteps
            dailySteps[todayDate] = todaySteps
        }
        LogUtil.log(
            6,
            "onSensorChanged============todaySteps：$todaySteps,  difSteps：$difSteps",
            "StepCountControl",
            false
        )
        // The row gets the new day total, the increment floored at zero, and the raw counter
        // value, which is -1 when the caller passes none.
        SQLDatabase.getInstance().getWalkDao().insert(todaySteps, difSteps.coerceAtLeast(0), sysStep)
        // Historical imports only fill the day rows; they leave the lifetime total and
        // achievements unchanged.
        if (!isHistorical) {
            setTotalStep(totalStep + difSteps)
            AchieveRepository.stepChange(difSteps)
        }
        //更新桌面小部件
        WidgetInstallChecker.refreshWidgets(false)
    }

    /**
     * 今日步数
     */
    fun getTodaySteps(): Int {
        return dailySteps[formatMillisWithPattern(
            currentTimeMillis(),
            "yyyy-MM-dd"
        )] ?: 0
    }

    /**
     * 初始化今日已有步数
     */
    suspend fun initToday(): Int {
        // A cached non-zero total wins. Otherwise today's rows are summed, so a day with no rows
        // caches 0 and is summed again on the next call.
        if (getTodaySteps() != 0) return getTodaySteps()
        val currentDate = formatDate("yyyy-MM-dd", Date(currentTimeMillis()))
        val todaySteps = SQLDatabase.getInstance().getWalkDao().queryStep(currentDate).sumOf { it.step }
        dailySteps[formatMillisWithPattern(
            currentTimeMillis(),
            "yyyy-MM-dd"
        )] = todaySteps
        return getTodaySteps()
    }

    /** Reads today's total again from the stored rows (the counting service may have saved more). */
    suspend fun syncStepClientData() {
        // Clearing first makes initToday skip its cache check and read the database.
        dailySteps.clear()
        withContext(Dispatchers.IO) { initToday() }
    }

    /** Reads today's total again (the user or the VIP state changed) and redraws the widgets. */
    suspend fun forceUpdateTodayToday() {
        syncStepClientData()
        WidgetInstallChecker.refreshWidgets(false)
    }

    /** A signed-in user opened the app: counting starts for them. */
    fun onAppUserLogged() = register()

    /** Loads the signed-in user's steps of today. */
    fun syncAfterLogin() {
        AppDispatchers.scope.launch { syncStepClientData() }
    }

    /** Forgets the counted steps of the previous user: today's cache and the lifetime total. */
    fun clearData() {
        dailySteps.clear()
        setTotalStep(0)
    }

    fun register() {
        // Detaching first keeps repeated calls from adding the listener twice. It also clears the
        // registered flag, so the check below passes once permission is granted.
        unregister()
        if (PermissionUtils.hasPermissions(
                StepApp.instance,
                mutableListOf<String?>(Manifest.permission.ACTIVITY_RECOGNITION)
            )
        ) {
            val isRegisterSuccess = registered == false
            if (isRegisterSuccess) {
                AppDispatchers.scope.launch {
                    // A zero lifetime total, as after a fresh install or clearData, is rebuilt
                    // from every stored step from time 0 up to now.
                    if (totalStep == 0) {
                        setTotalStep(
                            SQLDatabase.getInstance().getWalkDao()
                                .queryAllSteps(0, currentTimeMillis()) ?: 0
                        )
                    }
                    AchieveRepository.init()
                    // The sensor manager and listener are set up on the main thread after
                    // achievements are initialised. On a device without a step counter the flag is
                    // still set, but no listener is attached.
                    withContext(Dispatchers.Main) {
                        val sensorManager =
                            StepApp.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                        registered = true
                        val sensor =
                            sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
                        if (sensor != null) {
                            LogUtil.log(Log.ERROR, "register Sensor", "StepCountControl", false)
                            sensorManager.registerListener(
                                this@StepCountControl,
                                sensor,
                                SensorManager.SENSOR_DELAY_NORMAL
                            )
                        }
                    }
                }
            }
        }
    }

    fun unregister() {
        val sensorManager =
            StepApp.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The listener is only attached on devices with a step counter sensor, so only then is it
        // removed.
        registered = false
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (sensor != null) {
            LogUtil.log(Log.ERROR, "unregister Sensor", "StepCountControl", false)
            sensorManager.unregisterListener(this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * 最后保存的sys_step 保存上一次的系统总步数
     */
    private fun setLastSavedSysStep(lastSavedSysStep: Int) {
        this.lastSavedSysStep = lastSavedSysStep
        // A failed write is printed and ignored. The in-memory baseline still updates, so this run
        // keeps counting from it.
        try {
            MMKV.defaultMMKV().encode("key_last_save_sys_step", lastSavedSysStep)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the in-memory lifetime total and its stored copy in step. It writes to the holder's
     * MMKV instance when that exists, else to the default one, and a failed write is only printed.
     */
    fun setTotalStep(totalStep: Int) {
        this._totalStep = totalStep
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("key_total_step_", totalStep)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Serialises the sensor coroutines, so the event-time check, the baseline read and the
     * baseline write happen as one step.
     */
    val lock = Any()

    /**
     * Sensor timestamp of the newest reading handled; a reading with an equal timestamp is still
     * processed.
     */
    private var lastEventTime = 0L

    override fun onSensorChanged(event: SensorEvent) {
        LogUtil.log(Log.ERROR, "Sensor callback ${event.sensor.type}", "StepCountControl", false)
        // The framework reuses the event object, so the reading and its time are copied here.
        val sysStep = event.values[0].toInt()
        val eventTime = event.timestamp
        AppDispatchers.scope.launch {
            synchronized(lock) {
                // A reading older than one already handled is skipped; the counter is cumulative,
                // so the newer reading already includes its steps.
                if (eventTime < lastEventTime) return@launch
                lastEventTime = eventTime
                val tempStep = sysStep // 这个步数是从系统开机到现在的步数
                // A zero reading is ignored and leaves the baseline unchanged.
                if (tempStep == 0) return@launch
                // The counter counts from boot, so a smaller value means it restarted. Example:
                // with baseline 8000 and a reading of 30, the baseline becomes 30 and this reading
                // adds 0 steps.
                if (tempStep < lastSavedSysStep) {
                    // 系统步数小于上次保存值时，重置基准
                    setLastSavedSysStep(tempStep)
                }
                val today = formatMillisWithPattern(
                    currentTimeMillis(),
                    "yyyy-MM-dd"
                )
                var stepInfo: DateStepInfo? = null
                // In the normal case, a reading of 10050 with baseline 10000 gives 50 new steps.
                // With no baseline, today's stored row is read here and passed on, so saveSteps
                // need not query it again.
                val curSessionSteps = if (lastSavedSysStep == 0) {
                    stepInfo = SQLDatabase.getInstance().getWalkDao().queryStepsByDate(today)
                    min(max(tempStep, stepInfo.totalStep), 0) - lastSavedSysStep
                } else {
                    tempStep - lastSavedSysStep
                }
                // The baseline advances even when walking is off, so steps made while it is off
                // are never added later.
                setLastSavedSysStep(tempStep)
                if (AppPrefs.isWalking) {
                    saveSteps(today, curSessionSteps, stepInfo = stepInfo)
                }
                LogUtil.log(Log.ERROR, "onSensorChanged============tempStep：$tempStep", "StepCountControl", false)
                // The event carries the raw counter value, the cached day total as read when the
                // main-thread job runs, and the sensor event.
                MainScope().launch {
                    val todaySteps = (dailySteps[today]) ?: 0
                    postEvent(StepEvent(tempStep, todaySteps, event))
                }
            }
        }
    }

}
