/*
 * Sets CityLocation.state from the location result and starts a weather fetch in the scope given
 * at construction. Each of the three callbacks ends with getWeatherFromServer, so screens get
 * weather whether the search succeeds or fails.
 */
package com.draratia.ui.activity.weather.location

import androidx.lifecycle.LifecycleCoroutineScope
import com.draratia.ui.activity.weather.model.City
import geo.LocationListener

/**
 * 定位回调
 */
class LocationCallbackImpl(
    private val scope: LifecycleCoroutineScope
) : LocationListener {

    // 系统定位
    override fun onLocationFound(
        geoCoderCityName: String,
        latitude: Double,
        longitude: Double
    ) {
        CityLocation.state = CityOrient.STATE_CITY_LOCATION
        CityLocation.getWeatherFromServer(scope)
    }

    // 用户选择
    override suspend fun onChoose(newCity: City?, oldCity: City?) {
        // Uses City equality: a city equal to the one saved before gives STATE_CITY_CHOOSE, a
        // different one gives STATE_CITY_LOCATION.
        CityLocation.state = if (newCity == oldCity) {
            CityOrient.STATE_CITY_CHOOSE
        } else {
            CityOrient.STATE_CITY_LOCATION
        }
        // Stores the city as the current one, marked as not chosen by the user.
        CityOrient.saveUserChoose(newCity, false)

        CityLocation.getWeatherFromServer(scope)
    }

    // 定位异常
    override fun onError(code: Int, msg: String) {
        CityLocation.state = CityOrient.STATE_CITY_CHOOSE
        CityLocation.getWeatherFromServer(scope)
    }
}
