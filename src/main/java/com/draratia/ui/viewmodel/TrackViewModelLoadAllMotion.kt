/*
 * Builds the list of stopped or finished motion records, each with its plan and map points, and
 * inserts ad placeholder items among them before posting it to motionData. A record with no detail
 * rows is dropped. A detail row without coordinates adds no point, and neither does one with a
 * zero latitude or longitude. The caller's from tag picks the ad spacing and forms each ad item's
 * key from the tag plus a running counter.
 */
package com.draratia.ui.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.draratia.ad.AdControl
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.GoState
import com.draratia.model.DataType
import com.draratia.model.FitnessGoBean
import poly.ad.core.ADType

internal suspend fun TrackViewModel.loadAllMotion(from: String) {
    val stateList = arrayListOf(GoState.STOP, GoState.OVER)

    val allGos = SQLDatabase.getInstance().getFitnessGoDao().queryFitnessByState(stateList)

    val fitnessGoBeans = allGos.mapNotNull { goEntity ->
        val fitnessPlanEntity = goEntity.fitnessPlanId?.let {
            SQLDatabase.getInstance().getFitnessPlanDao().queryPlanById(it)
        }
        val goDetails =
            SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(goEntity.id)
                .takeIf { it.isNotEmpty() } ?: return@mapNotNull null

        val points = ArrayList<LatLng>()

        goDetails.forEach {
            val latitude = it.latitude?.toDouble() ?: return@forEach
            val longitude = it.longitude?.toDouble() ?: return@forEach
            // A zero in either coordinate skips the row, so a real point on the equator or prime
            // meridian is skipped as well.
            if (latitude == 0.0 || longitude == 0.0) {
                return@forEach
            }
            points.add(LatLng(latitude, longitude))
        }

        FitnessGoBean(goEntity, points)
            .apply {
                this.planEntity = fitnessPlanEntity
            }
    }

    val adItemList = mutableListOf<FitnessGoBean>()
    // Counts the ads added so far; each ad key is from plus this count, e.g.
    // Step_RecentlyRecord_1, then Step_RecentlyRecord_2.
    var adIndex = 0
    val isTrackFragment = from == "Step_RecentlyRecord_"
    val adInterval = when (from) {
        "Step_RecentlyRecord_" -> 6
        else -> 3
    }
    for ((index, go) in fitnessGoBeans.withIndex()) {
        adItemList.add(go)

        // The first record on the recent-record list always gets an ad after it, without the
        // AdControl check used below.
        if (isTrackFragment && index == 0) {
            adIndex++
            adItemList.add(FitnessGoBean(DataType.AD13, "$from$adIndex"))
        }

        // The recent-record list counts positions from zero, other lists from one
        val position = if (isTrackFragment) index else index + 1
        // With interval 3, positions 3, 6 and 9 get an ad; on the recent-record list, with index
        // from zero, indexes 6 and 12 match, index 0 having had its ad above.
        if (position > 0 && position % adInterval == 0 && AdControl.isAdEnabled(ADType.NATIVE, from)) {
            adIndex++
            adItemList.add(FitnessGoBean(DataType.AD13, "$from$adIndex"))
        }
    }

    // If records existed but no ad was added, one ad is appended with the next counter value and
    // no AdControl check. Two records on a list with interval 3 lead here, as do ads being
    // disabled. So do records that were all dropped for lacking details, which leaves a list
    // holding only the ad.
    if (allGos.isNotEmpty() && adItemList.none { it.dataType == DataType.AD13 }) {
        adItemList.add(FitnessGoBean(DataType.AD13, "$from${adIndex + 1}"))
    }

    motionData.postValue(adItemList)
}
