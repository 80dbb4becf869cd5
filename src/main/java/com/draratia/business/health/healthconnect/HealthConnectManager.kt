/*
 * Bridges Android Health Connect into the app's local fitness database. It works out at startup
 * whether Health Connect can be used and publishes that through a LiveData, and it keeps
 * permission checks and a persisted rejection counter in MMKV. A sync request is throttled, then
 * runs on an IO coroutine that reads recent walking, running and cycling sessions recorded by the
 * Google Fit package. Each session that has not been stored before becomes one FitnessGoEntity
 * plus per-minute detail rows. The last sync time is saved in MMKV, and the listener always gets
 * its answer on the main thread.
 */
package com.draratia.business.health.healthconnect

import android.util.Log
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import time.TimeUtils
import com.frame.work.ext.util.LogUtil
import com.draratia.business.health.model.BrandType
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessGoDetailEntity
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.tencent.mmkv.MMKV
import app.storage.DateUtils
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.healthconnect.click.HealthConnectClickListener
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.lifecycle.MutableLiveData
import app.ui.AppDispatchers
import com.draratia.StepApp
import kotlinx.coroutines.launch


/**
 * Singleton whose init block runs on first access; that block calls setValue on the LiveData,
 * which LiveData only allows on the main thread, so the first touch of this object has to happen
 * there.
 */
object HealthConnectManager {
    /**
     * Holds NOT_SUPPORTED only until the init block below replaces it; the permission and sync
     * methods read its current value as their gate.
     */
    val availabilityLiveData = MutableLiveData(HealthConnectAvailability.NOT_SUPPORTED)

    /**
     * In-memory copy of the rejection count; it starts at 0 and is not loaded from MMKV, so it
     * only matches storage after setRejectPermissionCount has run.
     */
    @JvmField
    var rejectPermissionCount = 0


    init {
        val availability: HealthConnectAvailability = when {
            // SDK_AVAILABLE means INSTALLED; otherwise API 28 (P) or newer counts as
            // NOT_INSTALLED, and anything older is NOT_SUPPORTED, e.g. an API 27 device without
            // the provider.
            HealthConnectClient.getSdkStatus(StepApp.instance) == HealthConnectClient.SDK_AVAILABLE -> HealthConnectAvailability.INSTALLED
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> HealthConnectAvailability.NOT_INSTALLED
            else -> HealthConnectAvailability.NOT_SUPPORTED
        }

        availabilityLiveData.value = availability
    }

    /**
     * Read access for sessions, distance and steps; hasAllPermissions needs every one of these,
     * while hasPermission is satisfied by any one.
     */
    val requiredPermissions = setOf(
        HealthPermission.getReadPermission(ExerciseSessionRecord::class),
        HealthPermission.getReadPermission(DistanceRecord::class),
        HealthPermission.getReadPermission(StepsRecord::class),
    )

    /**
     * Created lazily on first use; the methods here check for INSTALLED availability before
     * reaching it.
     */
    val client by lazy {
        HealthConnectClient.getOrCreate(StepApp.instance)
    }

    /**
     * Applies the same rule as the init block but posts the result, so it can be called off the
     * main thread; the LiveData value updates later, while the returned value is current at once.
     */
    fun refreshAvailability(): HealthConnectAvailability {
        val availability: HealthConnectAvailability = when {
            HealthConnectClient.getSdkStatus(StepApp.instance) == HealthConnectClient.SDK_AVAILABLE -> HealthConnectAvailability.INSTALLED
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> HealthConnectAvailability.NOT_INSTALLED
            else -> HealthConnectAvailability.NOT_SUPPORTED
        }

        availabilityLiveData.postValue(availability)

        return availability
    }

    /**
     * Returns 0 when no sync has been stored or MMKV fails, so a first sync always passes the
     * five-minute check and starts from the five-day window.
     */
    fun getFitnessSyncTime(): Long {
        return try {
            return MMKV.defaultMMKV().decodeLong("KEY_FITNESS_SYNC_TIME", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Persisted count; 0 when the key is missing or reading throws.
     */
    fun getRejectPermissionCount(): Int {
        return try {
            MMKV.defaultMMKV().decodeInt("KEY_REJECT_PERMISSION_COUNT", 0)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun setRejectPermissionCount(count: Int) {
        // Skips the write only when both the field and the stored value already equal count; any
        // mismatch refreshes both.
        if (rejectPermissionCount == count && getRejectPermissionCount() == count) {
            return
        }

        rejectPermissionCount = count

        try {
            MMKV.defaultMMKV().encode("KEY_REJECT_PERMISSION_COUNT", rejectPermissionCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // True as soon as any one of the required permissions is granted
    suspend fun hasPermission(): Boolean {
        // Reads the LiveData's current value, which may lag behind a refreshAvailability call
        // whose post has not landed yet.
        if (availabilityLiveData.value != HealthConnectAvailability.INSTALLED) {
            return false
        }

        // Asks the client for the granted set again on each pass, so up to three lookups happen
        // when nothing is granted.
        requiredPermissions.forEach {
            val permitted = client
                .permissionController
                .getGrantedPermissions()
                .contains(it)

            if (permitted) {
                return true
            }
        }

        return false
    }

    /**
     * Entry point for a sync; the listener is answered right away with false when Health Connect
     * is not installed or the throttle applies, and otherwise later from readGoogleFitFitnessData.
     */
    fun syncGoogleFitFitnessData(
        listener: HealthConnectClickListener
    ) {
        if (availabilityLiveData.value != HealthConnectAvailability.INSTALLED) {
            listener.invoke(false)
            return
        }

        // Skip when the last sync was less than five minutes ago
        val currentSyncTime = TimeUtils.currentTimeMillis()
        // The window is 300000 ms: a last sync at 10:00:00 and a call at 10:03:00 give 180000, so
        // the call reports false without reading anything.
        if (currentSyncTime - getFitnessSyncTime() < 5 * 60 * 1000) {
            listener.invoke(false)
            return
        }

        AppDispatchers.io.launch {
            readGoogleFitFitnessData(listener)
        }
    }

    suspend fun hasAllPermissions(): Boolean {
        if (availabilityLiveData.value != HealthConnectAvailability.INSTALLED) {
            return false
        }
        // True only when every required read permission is among the granted ones.
        val permitted = HealthConnectManager
            .client
            .permissionController
            .getGrantedPermissions()
            .containsAll(requiredPermissions)

        return permitted
    }

    /**
     * Does nothing but report false unless all permissions are held; any exception other than
     * cancellation is swallowed, and the callback still runs afterwards.
     */
    private suspend fun readGoogleFitFitnessData(callback: HealthConnectClickListener) {
        // Turns true once any session is stored, and stays true even if a later session throws.
        var hasNewData = false
        if (hasAllPermissions()) {
            try {
                //只同步Google fit数据，其他暂不同步
                val listOfDataOrigin =
                    setOf(
                        DataOrigin("com.google.android.apps.fitness"),
                    )
                // 432_000_000 ms is five days: a last sync seven days ago, or none at all (0),
                // starts the read at now minus five days, while one two days ago starts at that
                // stored time.
                val systemTimeMillis = TimeUtils.currentTimeMillis()
                val startTime =
                    if (systemTimeMillis - getFitnessSyncTime() > 432_000_000L) {//距离上一次同步超过5天
                        //只拉取近5天数据
                        TimeUtils.currentTimeMillis() - 432_000_000L
                    } else {
                        getFitnessSyncTime()
                    }
                //只拉取一段时间内的运动数据
                val exerciseSessionsResponse = client.readRecords(
                    ReadRecordsRequest(
                        recordType = ExerciseSessionRecord::class,
                        dataOriginFilter = listOfDataOrigin,
                        timeRangeFilter = TimeRangeFilter.between(
                            startTime = Instant.ofEpochMilli(startTime),
                            endTime = Instant.now()
                        )
                    ))
                // Only the records returned by this single read request are processed.
                exerciseSessionsResponse.records.forEach { exerciseSession ->
                    LogUtil.log(Log.ASSERT, "readExercise=======================================================================================", null, false)
                    // Other exercise types are skipped and produce no rows.
                    if (exerciseSession.exerciseType == ExerciseSessionRecord.EXERCISE_TYPE_WALKING
                        || exerciseSession.exerciseType == ExerciseSessionRecord.EXERCISE_TYPE_RUNNING//跑步
                        || exerciseSession.exerciseType == ExerciseSessionRecord.EXERCISE_TYPE_BIKING
                    ) {
                        val sessionPackageName = exerciseSession.metadata.dataOrigin.packageName
                        val sessionThirdDataId = exerciseSession.metadata.id
                        LogUtil.log(Log.ASSERT, "readExercise==============packageName:$sessionPackageName", null, false)
                        LogUtil.log(Log.ASSERT, "readExercise==============thirdDataId:$sessionThirdDataId", null, false)
                        // Sessions are matched on their Health Connect metadata id, so overlapping
                        // read windows never insert the same session twice.
                        val isContainGo = SQLDatabase.getInstance()
                            .getFitnessGoDao()
                            .queryGoByThirdDataId(sessionThirdDataId)
                        if (isContainGo != null) {
                            return@forEach
                        }
                        val sessionStartTime = exerciseSession.startTime.toEpochMilli()
                        val sessionEndTime = exerciseSession.endTime.toEpochMilli()
                        LogUtil.log(Log.ASSERT, "readExercise==============startTime:${DateUtils.formatDateTime(sessionStartTime)}", null, false)
                        LogUtil.log(Log.ASSERT, "readExercise==============endTime:${DateUtils.formatDateTime(sessionEndTime)}", null, false)
                        //设置时间区间
                        val timeRangeFilter =
                            TimeRangeFilter.between(exerciseSession.startTime, exerciseSession.endTime)
                        //请求指标、时间区间和来源数据
                        val metrics =
                            setOf(
                                ExerciseSessionRecord.EXERCISE_DURATION_TOTAL,
                                StepsRecord.COUNT_TOTAL,
                                DistanceRecord.DISTANCE_TOTAL//距离
                            )
                        // Totals are aggregated over exactly the session's span and restricted to
                        // the same data origin as the read.
                        val request: AggregateRequest =
                            AggregateRequest(
                                metrics = metrics,
                                timeRangeFilter = timeRangeFilter,
                                dataOriginFilter = listOfDataOrigin
                            )
                        //向客户端请求聚合数据
                        val aggregateResult = client.aggregate(request)

                        //访问聚合数据
                        val totalExerciseDurationSumInMillis: Long =
                            aggregateResult[ExerciseSessionRecord.EXERCISE_DURATION_TOTAL]?.toMillis()
                                ?: 0L
                        // A metric the client returns no value for becomes zero rather than
                        // failing the session.
                        val totalStepsCount: Long = aggregateResult[StepsRecord.COUNT_TOTAL] ?: 0L
                        val totalDistanceSumInMeters =
                            aggregateResult[DistanceRecord.DISTANCE_TOTAL]?.inMeters
                                ?: 0.0
                        val durationPerActivityInMillis =
                            totalExerciseDurationSumInMillis
                        LogUtil.log(Log.ASSERT, "readExercise===========totalDuration:$totalExerciseDurationSumInMillis", null, false)
                        LogUtil.log(Log.ASSERT, "readExercise===========totalSteps:$totalStepsCount", null, false)
                        LogUtil.log(Log.ASSERT, "readExercise===========totalDistance:$totalDistanceSumInMeters", null, false)

                        // Stored codes are running 0, walking 1, biking 2; the else branch cannot
                        // be reached after the type filter above.
                        val sportType = when (exerciseSession.exerciseType) {
                            ExerciseSessionRecord.EXERCISE_TYPE_RUNNING -> {
                                0
                            }

                            ExerciseSessionRecord.EXERCISE_TYPE_WALKING -> {
                                1
                            }

                            ExerciseSessionRecord.EXERCISE_TYPE_BIKING -> {
                                2
                            }

                            else -> {
                                1
                            }
                        }
                        // The session is saved already stopped. updateTime is set to the end time, and
                        // the distance is kept in meters.
                        val fitnessGo = FitnessGoEntity(
                            startTime = sessionStartTime,
                            goType = GoType.GENERAL,
                            goState = GoState.STOP,
                            updateTime = sessionEndTime,
                            stepNum = totalStepsCount.toInt(),
                            duration = durationPerActivityInMillis,
                            endTime = sessionEndTime,
                            trackPath = null,
                            fitnessPlanId = null,
                            fitnessPlanIconUrl = null,
                            fitnessType = null,
                            brandType = BrandType.GOOGLE,
                            distance = totalDistanceSumInMeters,
                            thirdDataId = sessionThirdDataId,
                            motionFunType = sportType
                        )
                        //获取每分钟区间内的数据
                        val aggregateGroupByDurationRequest =
                            AggregateGroupByDurationRequest(
                                metrics = metrics,
                                timeRangeFilter = timeRangeFilter,
                                dataOriginFilter = listOfDataOrigin,
                                timeRangeSlicer = Duration.ofMinutes(1L)
                            )
                        //向客户端请求聚合数据
                        val aggregateGroupByDurationResult =
                            client.aggregateGroupByDuration(aggregateGroupByDurationRequest)
                        // The parent row is inserted only after the per-minute request succeeds,
                        // so a failure there leaves no orphan session; the returned id links the
                        // detail rows.
                        val goId =
                            SQLDatabase.getInstance().getFitnessGoDao().insert(fitnessGo)
                        // Running totals make each detail row cumulative: minutes with 100, 120
                        // and 90 steps give rows with curStepNum 100, 220 and 310.
                        var totalDuration = 0L
                        var totalSteps = 0L
                        var totalDistance = 0.0
                        val detailsEntity = mutableListOf<FitnessGoDetailEntity>()
                        aggregateGroupByDurationResult.forEach { timeRangeFilterAggregationResult ->
                            val durationInMillis: Long =
                                timeRangeFilterAggregationResult.result[ExerciseSessionRecord.EXERCISE_DURATION_TOTAL]?.toMillis()
                                    ?: 0L
                            //获取当次时间区间内的步数
                            val stepsCountInFirstHalfHour: Long = timeRangeFilterAggregationResult
                                .result[StepsRecord.COUNT_TOTAL] ?: 0L
                            //获取当次时间区间内的距离
                            val distanceInMeters =
                                timeRangeFilterAggregationResult.result[DistanceRecord.DISTANCE_TOTAL]?.inMeters
                                    ?: 0.0
                            LogUtil.log(Log.ASSERT, "readExercise===========groupDuration:$durationInMillis", null, false)
                            LogUtil.log(Log.ASSERT, "readExercise===========groupSteps:$stepsCountInFirstHalfHour", null, false)
                            LogUtil.log(Log.ASSERT, "readExercise===========groupDistance:$distanceInMeters", null, false)
                            totalDuration += durationInMillis
                            totalSteps += stepsCountInFirstHalfHour
                            totalDistance += distanceInMeters
                            // createTime is the moment of the sync, not the minute the bucket covers.
                            // Buckets come back in the order the client returns them, and the row
                            // order follows that.
                            detailsEntity.add(
                                FitnessGoDetailEntity(
                                    goId = goId,
                                    createTime = TimeUtils.currentTimeMillis(),
                                    curStepNum = totalSteps.toInt(),
                                    curDuration = totalDuration,
                                    longitude = null,
                                    latitude = null,
                                    altitude = null,
                                    barId = null,
                                    barStepNum = null,
                                    barDuration = null,
                                    curDistance = totalDistance
                                ))
                        }
                        // All detail rows for the session go in one call; a session with no
                        // buckets passes an empty array.
                        SQLDatabase.getInstance()
                            .getFitnessGoDao()
                            .insertOrUpdateDetail(*detailsEntity.toTypedArray())
                        hasNewData = true
                    }
                }
                // The saved time is taken after the session loop finishes, and it becomes the next
                // run's start time once it is under five days old.
                val lastSyncTime = TimeUtils.currentTimeMillis()
                // Saves the write only when this millisecond already matches the value kept in
                // memory; it is not reached if anything above threw.
                if (cachedSyncTime != lastSyncTime) {
                    cachedSyncTime = lastSyncTime
                    try {
                        MMKV.defaultMMKV()
                            .encode("KEY_FITNESS_SYNC_TIME", lastSyncTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine stop as cancelled instead of being
                // logged and reported as a normal result.
                if (e is CancellationException) throw e
                // Sync failures are logged; the callback below still reports the result
                e.printStackTrace()
            }
        }
        // The result is always delivered on the main thread, including the false result from the
        // missing-permission path.
        withContext(Dispatchers.Main) {
            LogUtil.log(Log.ASSERT, "readExercise===========hasNewData:$hasNewData", null, false)
            callback(hasNewData)
        }
    }

    /**
     * Memory-only copy of the last saved sync time; it starts at 0 and is never read back from
     * MMKV.
     */
    private var cachedSyncTime = 0L
}
