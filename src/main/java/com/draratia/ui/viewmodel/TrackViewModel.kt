package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.draratia.model.FitnessGoBean
import com.draratia.ui.activity.track.MotionTrackActivity
import geo.GeoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import time.TimeUtils

/**
 * Motion records of the GPS tracker: saves the running session, restores one left running, lists
 * finished ones, and splits a track into speed segments (km/h ranges per motion kind).
 */
class TrackViewModel : BaseViewModel() {

    /** Speed level of a track segment, with the colour its line is drawn in. */
    enum class SpeedType(val color: Int) {
        Slow(0xFF4CD964.toInt()),
        Middle(0xFFFFCC00.toInt()),
        Quick(0xFFFF9500.toInt()),
        Extreme(0xFFFF3B30.toInt())
    }

    /** Speed ranges per motion kind: (level, from km/h inclusive, to km/h exclusive). */
    class SpeedRanges(
        val walkSpend: List<Triple<SpeedType, Double, Double>>,
        val runSpend: List<Triple<SpeedType, Double, Double>>,
        val cyclingSpend: List<Triple<SpeedType, Double, Double>>
    )

    /** Whether the built-in walk and run plans are all finished (set by requestHomePlan). */
    class PlanState {
        var walkAllOver = false
        var hasWalkAllOver = false
        var runAllOver = false
        var hasRunAllOver = false
    }

    companion object {
        @JvmField
        val planState = PlanState()

        @JvmField
        val spend = SpeedRanges(
            walkSpend = ranges(3.0, 5.0, 7.0),
            runSpend = ranges(6.0, 9.0, 12.0),
            cyclingSpend = ranges(10.0, 18.0, 25.0)
        )

        /** The last location fix the tracker showed; kept across screens until cleared. */
        @JvmStatic
        var lastLocation: LocationResult? = null

        private fun ranges(middle: Double, quick: Double, extreme: Double) = listOf(
            Triple(SpeedType.Slow, 0.0, middle),
            Triple(SpeedType.Middle, middle, quick),
            Triple(SpeedType.Quick, quick, extreme),
            Triple(SpeedType.Extreme, extreme, Int.MAX_VALUE.toDouble())
        )

        @JvmStatic
        fun isWalkAllOver(): Boolean = planState.walkAllOver

        @JvmStatic
        fun isRunAllOver(): Boolean = planState.runAllOver

        /** Forgets the last location fix, so the map waits for a fresh one. */
        @JvmStatic
        fun clearLocationState() {
            lastLocation = null
        }

        fun speedRanges(type: MotionTrackActivity.MotionFunType) = when (type) {
            MotionTrackActivity.MotionFunType.Walk -> spend.walkSpend
            MotionTrackActivity.MotionFunType.Cycling -> spend.cyclingSpend
            else -> spend.runSpend
        }
    }

    /** Finished motions for the lists (with their ad rows), or the one motion of a day. */
    val motionData = MutableLiveData<MutableList<FitnessGoBean>>()

    /** The built-in walk and run plans shown on the motion home. */
    val homePlanData = MutableLiveData<MutableList<FitnessPlanWithAll>>()

    /** The record of the running session; created by its first save. */
    var goEntity: FitnessGoEntity? = null

    fun loadMotion(from: String) {
        viewModelScope.launch(Dispatchers.IO) { loadAllMotion(from) }
    }

    fun loadDayMotion(date: String) {
        viewModelScope.launch(Dispatchers.IO) { queryDayMotion(date) }
    }

    fun loadLastMotion() {
        viewModelScope.launch(Dispatchers.IO) { syncLastMotion() }
    }

    fun loadHomePlan() {
        viewModelScope.launch(Dispatchers.IO) { requestHomePlan() }
    }

    fun deleteMotion(goId: Long, onDeleteDone: (() -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            delete(goId) { viewModelScope.launch(Dispatchers.Main) { onDeleteDone?.invoke() } }
        }
    }

    /**
     * Saves the running session (runState 0 running, 1 paused, 2 stopped) with its last track point;
     * [finish] runs on the main thread afterwards.
     */
    fun saveMotion(
        runState: Int, step: Int, time: Long, trackPath: String,
        motionType: MotionTrackActivity.MotionFunType, pathList: ArrayList<LatLng>,
        altitude: Double?, finish: (() -> Unit)?
    ) {
        val points = ArrayList(pathList)
        viewModelScope.launch(Dispatchers.IO) {
            saveMotionData(runState, step, time, trackPath, motionType, points, altitude, finish)
        }
    }

    /**
     * Stops the session for good: the record gets its end, distance (km), steps, duration and the
     * map snapshot path; [finish] runs on the main thread afterwards.
     */
    fun saveTrack(
        startTime: Long, distance: Double, duration: Long, motionFunType: Int,
        calories: Float, steps: Int, trackPath: String?, finish: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val now = TimeUtils.currentMillis()
            val entity = goEntity ?: FitnessGoEntity(
                startTime = if (startTime > 0) startTime else now, goType = GoType.GENERAL,
                goState = GoState.STOP, updateTime = now, stepNum = steps, duration = duration,
                endTime = now, trackPath = trackPath, fitnessPlanId = null, fitnessPlanIconUrl = null,
                fitnessType = motionFunType, motionFunType = motionFunType
            ).also { it.id = SQLDatabase.getInstance().getFitnessGoDao().insert(it) }
            entity.goState = GoState.STOP
            entity.stepNum = steps
            entity.duration = duration
            entity.distance = distance
            entity.endTime = now
            entity.updateTime = now
            entity.motionFunType = motionFunType
            if (!trackPath.isNullOrEmpty()) entity.trackPath = trackPath
            SQLDatabase.getInstance().getFitnessGoDao().update(entity)
            goEntity = entity
            withContext(Dispatchers.Main) { finish() }
        }
    }

    /** Drops the running session's record, so the next save starts a new one. */
    fun reset() {
        goEntity = null
    }

    /**
     * The general motion left running or paused (by a closed screen or a killed process), or null.
     * Its track points, their durations and its kind go to [restore] before it is returned.
     */
    suspend fun fetchRunningEntity(
        restore: (ArrayList<LatLng>, ArrayList<Long>, MotionTrackActivity.MotionFunType?) -> Unit
    ): FitnessGoEntity? {
        val dao = SQLDatabase.getInstance().getFitnessGoDao()
        val entity = dao.queryNewestGoByState(arrayListOf(GoState.RUNNING, GoState.PAUSE))
            ?.takeIf { it.goType == GoType.GENERAL } ?: return null
        goEntity = entity
        val points = ArrayList<LatLng>()
        val durations = ArrayList<Long>()
        dao.queryGoDetails(entity.id).forEach {
            val latitude = it.latitude ?: return@forEach
            val longitude = it.longitude ?: return@forEach
            if (latitude == 0.0 || longitude == 0.0) return@forEach
            points.add(LatLng(latitude, longitude))
            durations.add(it.curDuration)
        }
        restore(points, durations, MotionTrackActivity.MotionFunType.entries.getOrNull(entity.motionFunType))
        return entity
    }

    /**
     * Splits a track into segments between consecutive points, each with the speed level of its
     * km/h for [type]; [durations] are the elapsed milliseconds at each point. The second value is
     * the average speed over the whole track in km/h.
     */
    fun calculateSpeed(
        type: MotionTrackActivity.MotionFunType,
        points: List<LatLng>,
        durations: List<Long>
    ): Pair<MutableList<SpeedSegment>, Double> {
        val segments = mutableListOf<SpeedSegment>()
        val ranges = speedRanges(type)
        var totalKm = 0.0
        var totalMillis = 0L
        for (i in 1 until minOf(points.size, durations.size)) {
            val start = points[i - 1]
            val end = points[i]
            val km = GeoUtils.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude)
            val millis = durations[i] - durations[i - 1]
            totalKm += km
            totalMillis += millis.coerceAtLeast(0)
            val kmh = if (millis > 0) km / (millis / 3_600_000.0) else 0.0
            val level = ranges.firstOrNull { kmh >= it.second && kmh < it.third }?.first ?: SpeedType.Slow
            segments.add(SpeedSegment(start, end, durations[i - 1], durations[i], level))
        }
        val average = if (totalMillis > 0) totalKm / (totalMillis / 3_600_000.0) else 0.0
        return Pair(segments, average)
    }

    fun calculateSpeedSegments(
        type: MotionTrackActivity.MotionFunType, points: List<LatLng>, durations: List<Long>
    ) = calculateSpeed(type, points, durations)

    fun buildSpeedSegments(
        type: MotionTrackActivity.MotionFunType, points: List<LatLng>, durations: List<Long>
    ) = calculateSpeed(type, points, durations)

    fun processSensorData(
        type: MotionTrackActivity.MotionFunType, points: List<LatLng>, durations: List<Long>
    ) = calculateSpeed(type, points, durations)
}
