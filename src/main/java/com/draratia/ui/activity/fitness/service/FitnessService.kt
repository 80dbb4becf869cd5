/*
 * Runs one workout session as a bound service, stepping through the plan's ordered bars, each of
 * which has a length in minutes, with a daemon Timer counting down the current bar. onBind either
 * rebuilds a stored session from the database or starts a fresh one from a parcelable plan. Both
 * paths set barIndex and remainingTime, start the timer, and begin location and step observation.
 * saveData runs under a mutex and is the single place where elapsed wall time is charged to the
 * current bar and the total, a LocationTrack event is posted, and the session and detail rows are
 * written. Bars change through nextBar, previousBar and advanceBar; finishing the last bar marks
 * the plan OVER and unbinds, and onUnbind and onDestroy reset and release the state.
 */
package com.draratia.ui.activity.fitness.service

import android.util.Log
import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.common.android.flowbus.observeEvent
import com.common.android.flowbus.postEvent
import com.frame.work.ext.util.LogUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.draratia.business.customplan.PlanRepository
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessGoDetailEntity
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.FitnessState
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.tencent.mmkv.MMKV
import app.storage.DateUtils
import app.ui.AppDispatchers
import app.events.FitnessGoSnapshot
import events.FitnessStopEvent
import app.events.FitnessUiState
import app.events.FitnessVisibilityEvent
import app.events.HomeDataEvent
import app.events.LocationTrack
import app.events.StepEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import permission.PermissionUtils
import app.prefs.AppPrefs
import servicekit.FitnessServiceBinder
import servicekit.TimeoutTask
import time.TimeUtils
import java.util.Timer

class FitnessService : Service() {

    /**
     * Set true in onCreate and after a successful restore, and false in onUnbind; this file only
     * writes it.
     */
    var isActive = false
    /**
     * saveData returns at once while this is zero or less, so no time is charged and no row is
     * written until a step count is present.
     */
    var stepNum = 0
    private var locationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationUpdateCallback? = null
    /**
     * Assigned in onBind, either from the database or from the intent. saveData, dealBar and
     * advanceBar read it, so calling them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fitnessPlanWithAll: FitnessPlanWithAll
    var timer: Timer? = null
    var planType = 1

    /**
     * -1 is the 30 second lead-in before the first bar; any other value indexes fitnessBarList.
     */
    var barIndex = -1

    /**
     * Accumulated milliseconds per bar, keyed by the bar entity id, not the list position.
     */
    private var barDurations = hashMapOf<Long?, Long>()
    /**
     * Per-bar step counts keyed by bar id; on restore this is filled with the largest stored value
     * for each bar, and it is copied into every detail row.
     */
    var barStepNums = hashMapOf<Long?, Int>()
    /**
     * Index-aligned with locationDurations: entry i of each list describes the same track point.
     */
    val locations = arrayListOf<LatLng>()
    val locationDurations = arrayListOf<Long>()
    var altitude: Double? = null

    /**
     * Read from MMKV when the service is constructed, falling back to DEFAULT_VALUE if MMKV
     * throws; saveLastStep keeps it and the stored copy in step.
     */
    var lastSavedStep = try {
        MMKV.defaultMMKV().decodeInt("key_last_save_fit_step")
    } catch (e: Exception) {
        e.printStackTrace()
        DEFAULT_VALUE
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. The scope is
     * cancelled only in onDestroy.
     */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Serializes saveData so that overlapping callers, such as the foreground hook, location saves
     * and bar changes, do not each charge the same interval since lastTickTime.
     */
    private val saveMutex = Mutex()

    //存检数据使用
    var fitnessGoEntity: FitnessGoEntity? = null// 上一次的数据
    /**
     * Time of the last database write; location-driven saves within 10 s of it skip the write.
     */
    private var lastSaveTime = 0L// 上一次保存时间
    /**
     * Wall-clock time up to which elapsed time has already been charged; 0 means timing has not
     * started, and saveData then charges nothing.
     */
    var lastTickTime = 0L// 上一次倒计时时间
    /**
     * Countdown for the current bar in milliseconds; saveData reduces it and dealBar resets it.
     */
    var remainingTime = 0L// 剩余时间

    /**
     * Total milliseconds charged across all bars, stored on the session row.
     */
    var duration = 0L//总时长

    var goType = GoType.PLAN_MACHINE

    var goState = GoState.RUNNING

    /**
     * Hooks the process lifecycle. Each time the app returns to the foreground, pending time is
     * charged with all flags false, so a countdown that ran out meanwhile also advances the bar.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            LogUtil.log(
                5,
                "FitnessService==================onStart",
                null,
                true
            )
            serviceScope.launch {
                saveData(barIndex, false, false, false, false)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            LogUtil.log(
                5,
                "FitnessService==================onStop",
                null,
                true
            )

        }
    }

    /**
     * The observer registered here is removed in onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        isActive = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        LogUtil.log(Log.WARN, "FitnessService==================onCreate", null, true)

    }

    @SuppressLint("MissingPermission")
    override fun onBind(intent: Intent?): IBinder? {
        LogUtil.log(Log.WARN, "FitnessService==================onBind", null, true)
        val isDataRecovery = intent?.extras?.getBoolean("keyDataRecovery") ?: false
        val isPostPage = intent?.extras?.getBoolean("keyPostPage")
        // 0 is used when the id is absent and only matters on the recovery path.
        val fitnessGoId =
            intent?.extras?.getLong("keyGoId", 0L) ?: 0L

        // Recovery path. Any missing data hides the fitness UI and unbinds instead of running a
        // session.
        if (isDataRecovery) {
            // Runs on AppDispatchers.ioScope, so onBind returns the binder before restoring
            // finishes.
            AppDispatchers.ioScope.launch {
                // 获取指定 Go 的详细数据
                val fitnessGoWithAll =
                    SQLDatabase.getInstance().getFitnessGoDao().queryGoWithAll(fitnessGoId)
                        ?: run {
                            postEvent(FitnessVisibilityEvent(false))
                            FitnessGoActivity.unbindFitnessService()
                            return@launch
                        }

                // A session with no plan id, or whose plan is gone, is handled like a missing
                // session.
                fitnessPlanWithAll =
                    fitnessGoWithAll.fitnessGoEntity.fitnessPlanId?.let {
                        SQLDatabase.getInstance().getFitnessPlanDao().queryPlanWithAll(it)
                    } ?: run {
                        postEvent(FitnessVisibilityEvent(false))
                        FitnessGoActivity.unbindFitnessService()
                        return@launch
                    }

                if (fitnessPlanWithAll.fitnessBarList.isEmpty()) {
                    postEvent(FitnessVisibilityEvent(false))
                    FitnessGoActivity.unbindFitnessService()
                    return@launch
                }

                planType = fitnessPlanWithAll.fitnessPlanEntity.type

                // 获取 fitnessGoDetailsList 并排序
                val fitnessGoDetailsList = fitnessGoWithAll.fitnessGoDetailsList.toMutableList()

                // Sorting by id puts the details in insertion order. The first() and last() calls below and
                // the order of the rebuilt location track depend on this.
                if (fitnessGoDetailsList.size > 1) {
                    fitnessGoDetailsList.sortBy { it.id }
                }

                // 更新内部状态
                fitnessGoEntity = fitnessGoWithAll.fitnessGoEntity
                duration = fitnessGoWithAll.fitnessGoEntity.duration
                stepNum = fitnessGoWithAll.fitnessGoEntity.stepNum
                goType = fitnessGoWithAll.fitnessGoEntity.goType
                // The clock starts at the time of restore, so the gap between the last stored save
                // and now is not charged to any bar.
                if (lastTickTime <= 0L) {
                    lastTickTime = TimeUtils.currentTime()
                }


                if (fitnessGoDetailsList.isNotEmpty()) {
                    // A detail's barId is mapped back to a bar position by taking the last three
                    // digits and subtracting one. For example, barId 2003 gives 3 and then index
                    // 2. Because the list is sorted ascending by id, this uses the bar of the
                    // latest stored detail.
                    barIndex = ((fitnessGoDetailsList.last().barId ?: 0L) % 1000 - 1).toInt()
                    // Several detail rows exist per bar because one is inserted on every save. The
                    // largest stored value per bar is kept.
                    barStepNums = fitnessGoDetailsList.groupBy { it.barId }
                        .mapValues { entry ->
                            entry.value.maxBy { entity -> entity.barStepNum ?: Int.MIN_VALUE }.barStepNum
                        }
                        .toMutableMap().let { map -> hashMapOf<Long?, Int>().apply { map.forEach { (k, v) -> v?.let { this[k] = it } } } }
                    barDurations = fitnessGoDetailsList.groupBy { it.barId }
                        .mapValues { entry ->
                            entry.value.maxBy { entity -> entity.barDuration ?: Long.MIN_VALUE }.barDuration
                        }
                        .toMutableMap().let { map -> hashMapOf<Long?, Long>().apply { map.forEach { (k, v) -> v?.let { this[k] = it } } } }
                    // An index past the end of the list is reported, and the bar is then treated
                    // as having zero minutes.
                    val barEntity = if (barIndex >= fitnessPlanWithAll.fitnessBarList.size) {
                        EventReport.report("IndexOutOfBoundsException_5")
                        null
                    } else {
                        fitnessPlanWithAll.fitnessBarList[barIndex]
                    }
                    // The countdown is the bar's full length minus the time already spent in it.
                    // For example, a 5 minute bar is 300000 ms; with 120000 ms already recorded,
                    // 180000 ms remain. If the recorded time is equal or larger, the countdown
                    // is zero.
                    remainingTime = (barEntity?.minute ?: 0) * 60 * 1000L
                    val curBarId = barEntity?.id ?: 0L
                    val curBarDuration = barDurations[curBarId] ?: 0L
                    if (remainingTime > curBarDuration) {
                        remainingTime -= curBarDuration
                    } else {
                        remainingTime = 0L
                    }

                    // Only outdoor sessions rebuild the track. Null coordinates become 0.0, and
                    // each point keeps its stored curDuration.
                    if (goType == GoType.PLAN_OUT) {
                        altitude = fitnessGoDetailsList.first().altitude
                        fitnessGoDetailsList.forEach { entity ->
                            locations.add(
                                LatLng(
                                    entity.latitude ?: 0.0,
                                    entity.longitude ?: 0.0
                                )
                            )
                            locationDurations.add(entity.curDuration)
                        }
                    }
                } else {
                    // No details stored yet: restart at the first bar with its full length and
                    // skip the lead-in.
                    barIndex = 0
                    val barEntity = if (fitnessPlanWithAll.fitnessBarList.size <= 0) {
                        EventReport.report("IndexOutOfBoundsException_6")
                        null
                    } else {
                        fitnessPlanWithAll.fitnessBarList[barIndex]
                    }
                    remainingTime = (barEntity?.minute ?: 0) * 60 * 1000L
                }

                // 开启定时器和位置更新
                isActive = true
                goState = GoState.RUNNING
                // A zero countdown schedules the TimeoutTask with no delay.
                startTimer(remainingTime)
                dealLocationAndStep()

                postEvent(FitnessVisibilityEvent(true))
            }
        } else {
            // Fresh path: only runs when the intent carries a plan; otherwise nothing is started,
            // yet the binder is still returned.
            intent?.extras?.let {
                it.getParcelable<FitnessPlanWithAll>("keyFitnessData")?.let {
                    fitnessPlanWithAll = it
                    planType = fitnessPlanWithAll.fitnessPlanEntity.type
                    // The go type comes as an ordinal, and PLAN_MACHINE is used when it is absent.
                    goType = GoType.values()[intent?.extras?.getInt(
                        "keyGoType", GoType.PLAN_MACHINE.ordinal
                    )
                        ?: GoType.PLAN_MACHINE.ordinal]
                    startGo()
                }
            }

        }

        return binder
    }

    private val binder = FitnessServiceBinder(this)


    /**
     * Clears every per-session value before dealBar(-1) starts the 30 second lead-in. A new
     * session row is created on the first successful saveData, because fitnessGoEntity is left as
     * it was.
     */
    private fun startGo() {
        barIndex = -1
        timer?.cancel()
        barDurations.clear()
        barStepNums.clear()
        remainingTime = 0L
        locations.clear()
        locationDurations.clear()
        altitude = null

        lastTickTime = 0L
        lastSaveTime = 0L

        saveLastStep(0)

        stepNum = 0
        duration = 0L

        goState = GoState.RUNNING

        dealBar(barIndex, false)

        dealLocationAndStep()

    }

    /**
     * Step events are collected in serviceScope, so the subscription ends when onDestroy cancels
     * that scope.
     */
    private fun dealLocationAndStep() {
        startLocationUpdates()
        val action = StepUpdateAction(this)
        observeEvent<StepEvent>(serviceScope, onReceived = action)
    }

    /**
     * Sets the countdown for barIndex and restarts the timer. For example, a bar of 5 minutes
     * gives 5 * 60 * 1000 = 300000 ms.
     */
    private fun dealBar(barIndex: Int, isTime: Boolean) {
        serviceScope.launch {
            if (barIndex == -1) {
                remainingTime = 30 * 1000L
            } else {
                // Time is first credited to the bar being left only when isTime is false.
                // Timer-driven and manual changes skip this because saveData has already run.
                if (lastTickTime > 0 && !isTime) {
                    saveData(barIndex, false, false, false, true)
                }
                // An out-of-range index reports the error and gets a zero countdown, so its
                // timeout is scheduled at once.
                remainingTime = if (barIndex >= fitnessPlanWithAll.fitnessBarList.size) {
                    EventReport.report("IndexOutOfBoundsException_1")
                    0L
                } else {
                    fitnessPlanWithAll.fitnessBarList[barIndex].minute * 60 * 1000L
                }

                // Timing starts only on entering bar 0 for the first time, so the 30 second
                // lead-in is never charged. saveData also ignores index -1.
                if (barIndex == 0 && lastTickTime <= 0L) {
                    //在项目真正开始的计时
                    lastTickTime = TimeUtils.currentTime()
                }
            }

            postEvent(FitnessUiState(barIndex, 0L))
            startTimer(remainingTime)
        }
    }

    /**
     * The new index is taken before the coroutine launches, so two quick calls each move one bar.
     * The elapsed time is saved against the old index before dealBar gets the new one.
     */
    fun nextBar() {
        // The elapsed time is credited to the bar being left before the new index is passed to
        // dealBar.
        val left = barIndex
        val index = ++barIndex
        serviceScope.launch {
            if (lastTickTime > 0) {
                saveData(left, false, false, false, true)
            }
            dealBar(index, true)
        }

    }

    /**
     * Mirror of nextBar, moving back one bar with the same order of save and switch.
     */
    fun previousBar() {
        val left = barIndex
        val index = --barIndex
        serviceScope.launch {
            if (lastTickTime > 0) {
                saveData(left, false, false, false, true)
            }
            dealBar(index, true)
        }

    }


    /**
     * Charges time since lastTickTime to bar curIndex, posts the live track, and writes the
     * session and detail rows. It returns early, without moving lastTickTime, when there are no
     * steps or the index is outside the bar list. isLocation throttles the writes, isFinish stamps
     * endTime, and isFinish, isActivity or isLive suppress the automatic bar advance.
     */
    suspend fun saveData(
        curIndex: Int,
        isLocation: Boolean,
        isFinish: Boolean,
        isActivity: Boolean,
        isLive: Boolean
    ) {
        saveMutex.withLock {
        if (stepNum <= 0) return
        if (curIndex < 0) return
        if (curIndex > fitnessPlanWithAll.fitnessBarList.size - 1) return

        // Worked example: lastTickTime 1000 and now 61000 give difTime 60000. With 30000
        // remaining, remainingTime becomes -30000 and is clamped to 0, and the bar advances; the
        // full 60000 is still credited to curIndex.
        val difTime = if (lastTickTime > 0) {

            TimeUtils.currentTime() - lastTickTime
        } else {
            0L
        }

        lastTickTime = TimeUtils.currentTime()
        remainingTime -= difTime
        if (remainingTime < 0 && !isFinish && !isActivity && !isLive) {
            remainingTime = 0
            // Called while the mutex is held. With isTime true, dealBar does not call saveData,
            // and the last-bar path launches its save in a new coroutine that waits for the lock.
            advanceBar(true)
        }

        LogUtil.log(
            5,
            "FitnessService==================difTime===$curIndex===$difTime===$isFinish===$isActivity===$isLive",
            null,
            true
        )

        val downTimeStart = DateUtils.formatMinutesSeconds(remainingTime)
        val timeStart =
            DateUtils.formatDateTime(TimeUtils.currentTime())
        LogUtil.log(Log.WARN, "FitnessService==================barDownTime===$curIndex===$downTimeStart===$timeStart", null, true)

        val key = if (curIndex in fitnessPlanWithAll.fitnessBarList.indices) {
            fitnessPlanWithAll.fitnessBarList[curIndex].id
        } else {
            EventReport.report("IndexOutOfBoundsException_3")
            0L
        }
        // First charge for a bar creates its entry; later charges add to it.
        barDurations[key] = barDurations[key]?.plus(difTime) ?: difTime
        duration += difTime

        val durationStart = DateUtils.formatMinutesSeconds(duration)
        val timeStart2 =
            DateUtils.formatDateTime(TimeUtils.currentTime())
        LogUtil.log(Log.WARN, "FitnessService==================duration===$curIndex===$durationStart===$timeStart2", null, true)

        // Copies of the lists are posted so receivers do not share the service's growing lists.
        postEvent(LocationTrack(
            duration,
            stepNum,
            ArrayList(locations),
            ArrayList(locationDurations)
        ))


        // Location saves within 10 s of the previous write stop here. Time has already been
        // charged and the track posted.
        if (TimeUtils.currentTime() - lastSaveTime < 10 * 1000L && isLocation) return

        lastSaveTime = TimeUtils.currentTime()
        // The first successful save inserts the session row and keeps its generated id. Every
        // later save updates that same row.
        if (fitnessGoEntity != null) {

            fitnessGoEntity!!.let {
                it.goState = goState
                it.stepNum = stepNum
                it.duration = duration
                it.updateTime = TimeUtils.currentTime()
                if (isFinish) {
                    it.endTime = TimeUtils.currentTime()
                }
                SQLDatabase.getInstance().getFitnessGoDao().update(it)
            }
        } else {
            fitnessGoEntity = FitnessGoEntity(
                startTime = TimeUtils.currentTime(),
                goType = goType,
                goState = goState,
                updateTime = TimeUtils.currentTime(),
                stepNum = stepNum,
                duration = duration,
                fitnessPlanId = fitnessPlanWithAll.fitnessPlanEntity.id,
                endTime = null,
                trackPath = null,
                fitnessPlanIconUrl = fitnessPlanWithAll.fitnessPlanEntity.iconUrl,
                fitnessType = fitnessPlanWithAll.fitnessPlanEntity.type,
                fitnessLocalType = fitnessPlanWithAll.fitnessPlanEntity.fitnessLocalType,
                customPlanId = fitnessPlanWithAll.fitnessPlanEntity.customPlanId,
                localCourseId = fitnessPlanWithAll.fitnessPlanEntity.localCourseId
            )
            fitnessGoEntity!!.id =
                SQLDatabase.getInstance().getFitnessGoDao().insert(fitnessGoEntity!!)
        }


        // Each detail row stores the latest track point, or 0.0, 0.0 when there is none.
        val lastGps = if (locations.isNotEmpty())
            locations.last()
        else
            null

        val longitude = lastGps?.longitude ?: 0.0
        val latitude = lastGps?.latitude ?: 0.0

        val barId = if (curIndex in fitnessPlanWithAll.fitnessBarList.indices) {
            fitnessPlanWithAll.fitnessBarList[curIndex].id
        } else {
            EventReport.report("IndexOutOfBoundsException_4")
            0L
        }

        // One detail row per save, holding the bar's stored step count and accumulated duration.
        // An insert failure is reported and swallowed, after the session row has already been
        // written.
        FitnessGoDetailEntity(
            fitnessGoEntity?.id!!,
            TimeUtils.currentTime(),
            stepNum,
            duration,
            longitude,
            latitude,
            altitude ?: 0.0,
            barId,
            barStepNums[barId] ?: 0,
            barDurations[barId] ?: 0,
            0.0,
            0
        ).also {
            try {
                SQLDatabase.getInstance().getFitnessGoDao().insertDetail(it)
            } catch (e: Exception) {
                EventReport.report("service_insert_detail_error")
            }

        }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {


        // Updates start only when all three permissions, including background location, are
        // granted; otherwise the method quietly does nothing.
        if (PermissionUtils.hasPermissions(
                this,
                listOf( // 需要检查的权限
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            )
        ) {

        } else {
            return
        }

        // Machine plans use no location. An existing client means updates were already requested,
        // so a second bind does not register twice.
        if (goType == GoType.PLAN_MACHINE) return
        if (locationClient != null) return

        locationClient = LocationServices.getFusedLocationProviderClient(this)
        // High accuracy at a 10 s interval, delivered no faster than every 5 s; callbacks run on
        // the main looper.
        locationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10 * 1000L).setMinUpdateIntervalMillis(
                5 * 1000L
            ).build()
        locationCallback = LocationUpdateCallback(this)

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return

        }
        locationClient?.requestLocationUpdates(
            locationRequest!!,
            locationCallback!!,
            Looper.getMainLooper()
        )
    }

    /**
     * Keeps the field and the MMKV value equal; a failed MMKV write is only printed.
     */
    fun saveLastStep(lastSteps: Int) {
        lastSavedStep = lastSteps
        try {
            MMKV.defaultMMKV().encode("key_last_save_fit_step", lastSavedStep)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Suppress("LocalVariableName")
    fun saveLocationResult(barDownTime: Int) {
        serviceScope.launch {
            saveData(barDownTime, true, false, false, false)
        }

    }


    /**
     * Negative durations are ignored. Otherwise the previous timer is cancelled and a fresh daemon
     * Timer runs one TimeoutTask after duration ms. barIndex is read here only for the log line.
     */
    fun startTimer(duration: Long) {
        if (duration < 0L) {
            return
        }
        timer?.cancel()
        timer = Timer("schedule", true)

        val barDownTime = barIndex
        LogUtil.log(
            5,
            "FitnessService==================downTimeStart===${barDownTime}===${duration.div(
                1000
            ).div(60)}===${DateUtils.formatDateTime(TimeUtils.currentTime())}",
            null,
            true
        )

        timer?.schedule(TimeoutTask(this, duration), duration)

    }


    @Suppress("LocalVariableName")
    fun stopGo(nameSaveGoData: String?, block: (() -> Unit)?) {

        if (fitnessGoEntity != null) {
            serviceScope.launch {
                goState = GoState.STOP
                nameSaveGoData?.let {

                    fitnessGoEntity?.trackPath = it
                }
                saveData(barIndex, false, true, false, false)
                postEvent(FitnessStopEvent())

                block?.invoke()

            }

        } else {
            block?.invoke()
        }
    }


    @Suppress("LocalVariableName")
    fun advanceBar(isTime: Boolean) {

        val curNum = barIndex

        val isNotLast = curNum < fitnessPlanWithAll.fitnessBarList.size - 1

        if (isNotLast) {
            // barIndex is incremented before dealBar gets it, matching the index that nextBar
            // would use.
            dealBar(++barIndex, isTime)
        } else {
            // Last bar: the countdown stops, the session is stored as OVER with an end time, and
            // the plan is marked OVER in its own table.
            timer?.cancel()
            if (fitnessGoEntity != null) {
                serviceScope.launch {
                    goState = GoState.OVER

                    saveData(barIndex, false, true, false, false)
                    fitnessPlanWithAll.fitnessPlanEntity.let {
                        SQLDatabase.getInstance().getFitnessPlanDao().updatePlanState(
                            it.id,
                            FitnessState.OVER
                        )

                        // Course completion is recorded only when both the local course id and the
                        // custom plan id are positive.
                        if (it.localCourseId > 0 && it.customPlanId > 0) {
                            PlanRepository
                                .dealCourseComplete(it.customPlanId, it.localCourseId)
                        }
                    }
                    postEvent(FitnessGoSnapshot(fitnessGoEntity))
                    // Runs independently, so HomeDataEvent and the unbind below do not wait for
                    // these queries. Each hint flag is cleared when no unfinished plan of its type
                    // (1 or 2) remains.
                    serviceScope.launch {
                        SQLDatabase.getInstance().getFitnessPlanDao().queryUnCusFitnessPlanWithAllByStateAndType(
                            FitnessState.NOT_OVER,
                            1
                        )
                            ?: run {
                                AppPrefs.runWalkPlanOverHint = false
                            }
                        SQLDatabase.getInstance().getFitnessPlanDao().queryUnCusFitnessPlanWithAllByStateAndType(
                            FitnessState.NOT_OVER,
                            2
                        )
                            ?: run {
                                AppPrefs.walkPlanOverHint = false

                            }
                    }

                    postEvent(HomeDataEvent())

                    FitnessGoActivity.unbindFitnessService()
                }

            } else {
                // No session row exists, so only the null snapshot is posted before unbinding.
                postEvent(FitnessGoSnapshot(fitnessGoEntity))
                FitnessGoActivity.unbindFitnessService()

            }


        }


    }

    /**
     * Resets the per-session fields so the next session starts clean. Returning false means
     * onRebind is not requested.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        LogUtil.log(Log.WARN, "FitnessService==================onUnbind", null, true)
        isActive = false
        timer?.cancel()

        barIndex = -1
        barDurations.clear()
        barStepNums.clear()
        remainingTime = 0L
        locations.clear()
        altitude = null

        lastTickTime = 0L
        lastSaveTime = 0L

        saveLastStep(0)
        stepNum = 0
        duration = 0L
        goState = GoState.RUNNING

        return false
    }


    /**
     * Cancelling the scope stops pending saves and the step subscription before location updates
     * are removed.
     */
    override fun onDestroy() {
        LogUtil.log(Log.WARN, "FitnessService==================onDestroy", null, true)
        super.onDestroy()

        serviceScope.cancel()

        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)

        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
    }


    companion object {
        /**
         * Fallback for lastSavedStep when MMKV throws during the read.
         */
        const val DEFAULT_VALUE = 0

    }

}
