/*
 * Handles location fixes from Google Play location services for the fitness service, recording
 * points only while its state is RUNNING and its bar index is not negative. Each accepted fix
 * appends a LatLng to service.locations and the current service.duration to
 * service.locationDurations, so the two lists stay index-aligned. Before any step is counted, only
 * a first point is kept, and it is broadcast as a LocationTrack event on the application-scope
 * event bus. Once steps exist, every new distinct point is appended and saveLocationResult is
 * called with the bar index.
 */
package com.draratia.ui.activity.fitness.service

import android.location.Location
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.UnitConversion
import com.frame.work.ext.util.LogUtil
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.draratia.db.entity.GoState
import app.events.LocationTrack
import app.storage.DateUtils
import time.TimeUtils

class LocationUpdateCallback(private val service: FitnessService) :
    com.google.android.gms.location.LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        val barIndex = service.barIndex
        LogUtil.log(
            5,
            "FitnessService==================经纬度===$barIndex===" + (DateUtils.formatDateTime(
                TimeUtils.now()
            )),
            null,
            true
        )
        when (service.goState) {
            GoState.RUNNING -> {
                // A negative bar index means no bar is active, so the fix is dropped.
                if (barIndex < 0) {
                    return
                }
                // lastLocation is nullable; a result without one is ignored.
                val location: Location = locationResult.lastLocation ?: return
                // The returned pair is read as first = latitude and second = longitude.
                val locationPair = UnitConversion.latLngOf(location)
                // Altitude is stored before the duplicate check, so it updates even when the point
                // itself is skipped.
                service.altitude = location.altitude
                val latLng = LatLng(locationPair.first, locationPair.second)

                val lastEmbed = service.locations.lastOrNull()

                // Skip a point identical to the last recorded one
                if (lastEmbed?.latitude != latLng.latitude || lastEmbed?.longitude != latLng.longitude) {
                    // With no steps yet, only the starting point is recorded; later fixes are
                    // dropped until stepNum becomes positive.
                    if (service.stepNum == 0) {
                        if (service.locations.isEmpty()) {
                            service.locations.add(latLng)
                            service.locationDurations.add(service.duration)
                            // The event carries copies of both lists, so later appends do not
                            // change what subscribers received.
                            val locationTrack = LocationTrack(
                                service.duration,
                                service.stepNum,
                                ArrayList(service.locations),
                                ArrayList(service.locationDurations)
                            )
                            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                                .postEvent(locationTrack, LocationTrack::class.java.name)
                        }
                    } else {
                        // Locations and durations are appended together to keep them parallel
                        // before saving.
                        service.locations.add(latLng)
                        service.locationDurations.add(service.duration)
                        service.saveLocationResult(barIndex)
                    }
                }
            }

            else -> {}
        }
    }
}
