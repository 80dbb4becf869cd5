package com.draratia.ui.activity.weather.location

import android.location.Location
import app.ads.DelegatingCallback
import com.frame.work.ext.util.LogUtil2
import location.LocationCallback

/**
 * 定位回调
 */
class PositionListener(
    private val orient: CityOrient,
    private val callback: DelegatingCallback
) : LocationCallback {

    override fun onLocationChanged(location: Location?) {

        LogUtil2.d(
            CityOrient.TAG,
            "CityOrient onPositionChanged Location = $location"
        )

        // A null location throws NullPointerException here. The geocoder and callback are never
        // reached in that case.
        orient.startGeocoder(location!!, callback)
    }
}
