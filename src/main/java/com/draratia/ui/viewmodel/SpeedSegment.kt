/*
 * Describes one track stretch between two map points and two times, tagged with its speed type.
 */
package com.draratia.ui.viewmodel

import com.google.android.gms.maps.model.LatLng

class SpeedSegment(
    val startLatLng: LatLng,
    val endLatLng: LatLng,
    val startTime: Long,
    val endTime: Long,
    val speedType: TrackViewModel.SpeedType
)
