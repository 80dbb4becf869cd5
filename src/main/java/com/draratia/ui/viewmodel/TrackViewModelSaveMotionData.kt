/*
 * Saves one snapshot of a motion in progress. runState sets the record's state and end time. The
 * viewmodel's goEntity is then updated, or inserted when it is null. A detail row with the latest
 * path point is stored, and finish runs on the main thread. Because goEntity stays on the
 * viewmodel between calls, the first call creates the record and later calls keep updating that
 * same row.
 */
package com.draratia.ui.viewmodel

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessGoDetailEntity
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionTrackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import time.TimeUtils

internal suspend fun TrackViewModel.saveMotionData(
    runState: Int,
    step: Int,
    time: Long,
    trackPath: String,
    motionType: MotionTrackActivity.MotionFunType,
    pathList: ArrayList<LatLng>,
    altitude: Double?,
    finish: (() -> Unit)?
) {
    val goState: GoState
    val endMillis: Long?
    // runState 2 stops the motion, 1 pauses it, anything else keeps it running
    when (runState) {
        2 -> {
            goState = GoState.STOP
            // Only a stop sets an end time; a pause or a resume writes null over any earlier end
            // time.
            endMillis = TimeUtils.currentMillis()
        }

        1 -> {
            goState = GoState.PAUSE
            endMillis = null
        }

        else -> {
            goState = GoState.RUNNING
            endMillis = null
        }
    }

    if (goEntity != null) {
        goEntity?.goState = goState
        goEntity?.stepNum = step
        goEntity?.duration = time
        goEntity?.updateTime = TimeUtils.currentMillis()
        goEntity?.endTime = endMillis
        goEntity?.trackPath = trackPath
        goEntity?.let { SQLDatabase.getInstance().getFitnessGoDao().update(it) }
    } else {
        // A new record starts now with no plan, so syncLastMotion finds no plan for it.
        // fitnessType and motionFunType both hold the enum ordinal, so reordering that enum
        // changes the stored values.
        goEntity = FitnessGoEntity(
            startTime = TimeUtils.currentMillis(),
            goType = GoType.GENERAL,
            goState = goState,
            updateTime = TimeUtils.currentMillis(),
            stepNum = step,
            duration = time,
            endTime = endMillis,
            trackPath = trackPath,
            fitnessPlanId = null,
            fitnessPlanIconUrl = null,
            fitnessType = motionType.ordinal,
            motionFunType = motionType.ordinal
        )
        val insertId = SQLDatabase.getInstance().getFitnessGoDao().insert(goEntity!!)
        // The generated row id is copied back so the detail row and later updates point at this
        // record.
        goEntity?.id = insertId
    }

    // With an empty path the detail stores 0.0 for both coordinates, which the loading functions
    // skip when building points.
    val lng = if (pathList.isNotEmpty()) pathList.last().longitude else 0.0
    val lat = if (pathList.isNotEmpty()) pathList.last().latitude else 0.0

    val goDetail = FitnessGoDetailEntity(
        goId = goEntity!!.id,
        createTime = TimeUtils.currentMillis(),
        curStepNum = step,
        curDuration = time,
        longitude = lng,
        latitude = lat,
        altitude = altitude,
        barId = null,
        barStepNum = null,
        barDuration = null
    )
    // A failed detail insert is only reported as an event; the record write above stands and
    // finish still runs.
    try {
        SQLDatabase.getInstance().getFitnessGoDao().insertDetail(goDetail)
    } catch (e: Exception) {
        EventReport.logFirebaseEvent(Bundle(), "track_insert_detail_error")
    }
    withContext(Dispatchers.Main) {
        finish?.invoke()
    }
}
