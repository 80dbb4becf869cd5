/*
 * Posts the newest stopped or finished motion as a one-item list with its plan and nonzero map
 * points, or posts an empty list when there is none.
 */
package com.draratia.ui.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.draratia.model.FitnessGoBean

internal suspend fun TrackViewModel.syncLastMotion() {
    val newestGo = SQLDatabase.getInstance().getFitnessGoDao().queryNewestGoByState(
        arrayListOf(GoState.STOP, GoState.OVER)
    )
    // If the newest such record is not GENERAL, older GENERAL records are not searched and the
    // empty list is posted instead.
    if (newestGo == null || newestGo.goType != GoType.GENERAL) {
        motionData.postValue(mutableListOf())
        return
    }

    val fitnessPlanEntity = newestGo.fitnessPlanId?.let {
        SQLDatabase.getInstance().getFitnessPlanDao().queryPlanById(it)
    }

    // Unlike loadAllMotion, a record with no detail rows still yields an item with an empty point
    // list.
    val points = ArrayList<LatLng>()
    val goDetails =
        SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(newestGo.id)

    goDetails.forEach {
        val latitude = it.latitude?.toDouble() ?: return@forEach
        val longitude = it.longitude?.toDouble() ?: return@forEach
        if (latitude == 0.0 || longitude == 0.0) {
            return@forEach
        }
        points.add(LatLng(latitude, longitude))
    }

    motionData.postValue(
        mutableListOf(
            FitnessGoBean(newestGo, points).apply { planEntity = fitnessPlanEntity }
        ))
}
