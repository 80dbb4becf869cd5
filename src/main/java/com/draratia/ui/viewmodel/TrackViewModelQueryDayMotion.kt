/*
 * Loads a stopped or finished motion record whose time falls within the given ISO date's day and
 * posts it as a one-item list with its nonzero map points. If no record matches, it posts an empty
 * list.
 */
package com.draratia.ui.viewmodel

import com.google.android.gms.maps.model.LatLng
import app.storage.DateUtils
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.GoState
import com.draratia.model.FitnessGoBean

internal suspend fun TrackViewModel.queryDayMotion(date: String) {
    val goEntity = SQLDatabase.getInstance().getFitnessGoDao().queryGoByStateAndTime(
        arrayListOf(GoState.STOP, GoState.OVER),
        DateUtils.startOfDay(DateUtils.parseMillis(date, DateUtils.isoDatePattern)),
        DateUtils.endOfDay(DateUtils.parseMillis(date, DateUtils.isoDatePattern))
    )
    if (goEntity == null) {
        motionData.postValue(mutableListOf())
        return
    }

    // Unlike loadAllMotion, no plan is attached here, and a record with no detail rows still
    // yields an item with an empty point list.
    val points = ArrayList<LatLng>()

    val goDetails =
        SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(goEntity.id)

    goDetails.forEach {
        val latitude = it.latitude?.toDouble() ?: return@forEach
        val longitude = it.longitude?.toDouble() ?: return@forEach
        if (latitude == 0.0 || longitude == 0.0) {
            return@forEach
        }
        points.add(LatLng(latitude, longitude))
    }


    motionData.postValue(
        mutableListOf<FitnessGoBean>(
            FitnessGoBean(goEntity, points)
        )
    )
}
