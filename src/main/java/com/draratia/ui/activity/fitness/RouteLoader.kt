package com.draratia.ui.activity.fitness

import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.healthapplines.android.stepcounter.R
import com.draratia.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on IO. Rows missing either coordinate, or with either equal to 0.0, are dropped together
 * with their duration, so the two lists stay aligned.
 */
suspend fun FitnessResultDetailActivity.loadRouteAndMap() {
    val list = SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(goEntity!!.id)
    if (list.isNotEmpty()) {
        routeLatLngs = arrayListOf()
        durations.clear()

        list.forEach {
            val latitude = it.latitude?.toDouble() ?: return@forEach
            val longitude = it.longitude?.toDouble() ?: return@forEach
            if (latitude == 0.0 || longitude == 0.0) {
                return@forEach
            }
            routeLatLngs?.add(LatLng(latitude, longitude))
            durations.add(it.curDuration)
        }
    }
    withContext(Dispatchers.Main) {
        try {
            // The map fragment is added even with no route, so onMapReady still runs and sets up
            // the map; it replaces a map restored after recreation, which would not draw the route.
            val options = GoogleMapOptions().liteMode(true)
            val mapFragment = SupportMapFragment.newInstance(options)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_map, mapFragment).commit()
            mapFragment.getMapAsync(this@loadRouteAndMap)
        } catch (ex: Exception) {
        }
    }
}
