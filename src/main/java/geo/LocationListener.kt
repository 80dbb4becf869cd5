package geo

import com.draratia.ui.activity.weather.model.City

/** Hears how a search for the user's city ended. */
interface LocationListener {

    /** The device's position was found and named [geoCoderCityName]. */
    fun onLocationFound(geoCoderCityName: String, latitude: Double, longitude: Double)

    /** The current city changed from [oldCity] to [newCity]. */
    suspend fun onChoose(newCity: City?, oldCity: City?)

    /** No position could be had: [code] says why. */
    fun onError(code: Int, msg: String)
}
