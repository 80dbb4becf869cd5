package geo

import app.weather.WeatherServiceProvider
import com.draratia.network.news.entity.LocationReq
import com.draratia.ui.activity.weather.model.LocationCity

/** Names the city of a place through the weather service. */
class LocationService {

    /** The city nearest to the place of [req], or null when the service has none. */
    suspend fun getLocation(req: LocationReq): LocationCity? =
        WeatherServiceProvider.instance.request { getLocation(req) }.data?.city

    companion object {
        private val service by lazy { LocationService() }

        fun get(): LocationService = service
    }
}
