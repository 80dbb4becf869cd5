/*
 * Hands each position update to the given CityOrient's startGeocoder with the same
 * DelegatingCallback, logging it first.
 */
package com.draratia.ui.activity.weather.location

import android.location.Location
import app.ads.DelegatingCallback
import com.frame.work.ext.util.LogUtil
import location.LocationCallback

/**
 * 定位回调
 */
class PositionListener(
    private val orient: CityOrient,
    private val callback: DelegatingCallback
) : LocationCallback {

    override fun onLocationChanged(location: Location?) {

        LogUtil.d(
            CityOrient.TAG,
            "CityOrient onPositionChanged Location = $location"
        )

        // location must be non-null: !! throws before startGeocoder runs.
        orient.startGeocoder(location!!, callback)
    }
}
