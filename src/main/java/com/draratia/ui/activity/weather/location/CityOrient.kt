package com.draratia.ui.activity.weather.location

import com.frame.work.ext.util.LogUtil
import com.draratia.network.news.entity.LocationReq
import com.draratia.ui.activity.weather.model.City
import com.draratia.ui.activity.weather.model.LocationCity
import com.draratia.ui.activity.weather.repository.WeatherRepository
import geo.LocationListener
import geo.LocationService
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.ads.DelegatingCallback
import app.events.LocationEvent
import app.storage.MmkvHolder
import app.ui.appScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.launch

class CityOrient {

    private val repository by lazy { WeatherRepository() }
    private val locationService by lazy { LocationService.get() }

    /**
     * Returns null on any Exception, and also when the service has no city. Callers cannot tell
     * these two outcomes apart.
     */
    private suspend fun locationForService(req: LocationReq): City? {
        return try {
            val locationCity: LocationCity? = locationService.getLocation(req)
            locationCity?.run {
                // Only lat, lon and the ASCII names come from the service. The ASCII name and
                // admin name fill both name pairs, and the other string fields stay empty.
                City(
                    "",
                    "",
                    lat,
                    lon,
                    name_ascii,
                    admin_name_ascii,
                    name_ascii,
                    admin_name_ascii,
                    ""
                )
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Names the city at [location] through the weather service; the city becomes the current one.
     * [callback] hears the result (and, built to send them, tells the screens).
     */
    fun startGeocoder(location: Location, callback: LocationListener?) {
        appScope.launch {
            val city = locationForService(LocationReq(location.latitude, location.longitude))
            if (city == null) {
                callback?.onError(-2, "no city")
                return@launch
            }
            val oldCity = getCity()
            saveUserChoose(city, false)
            callback?.onLocationFound(city.cityName, location.latitude, location.longitude)
            callback?.onChoose(city, oldCity)
        }
    }

    companion object {

        /**
         * Shared log tag, also used by PositionListener.
         */
        val TAG: String = CityOrient::class.java.simpleName

        /**
         * 定位未开始
         */
        const val STATE_INIT = 0

        /**
         * 定位进行中
         */
        const val STATE_LOCATING = 1

        /**
         * 已经定位到地址
         */
        const val STATE_CITY_LOCATION = 2

        /**
         * 定位服务异常，需要用户选择城市
         */
        const val STATE_CITY_CHOOSE = 3

        /**
         * 报告定位出错的通用方法
         */
        /** Where the current city is kept. */
        private const val KEY_CITY = "mm_key_gps_location_city"

        /** The city the user chose or was located in, or null before either. */
        fun getCity(): City? =
            MmkvHolder.getStringOrEmpty(KEY_CITY, false).takeIf { it.isNotBlank() }
                ?.let { GsonUtils.getGson().fromJson(it, City::class.java) }

        /**
         * Keeps [city] as the current city; [isUser] tells that the user chose it rather than the
         * location search.
         */
        fun saveUserChoose(city: City?, isUser: Boolean) {
            LogUtil.d(TAG, "saveUserChoose $city user=$isUser")
            MmkvHolder.putObject(city, KEY_CITY, false)
        }

        /** The current city, else the capital of the SIM's country. */
        suspend fun getCurrentCity(): City = getCity() ?: OrientConst.getDefaultCity()

        suspend fun getCurrentCityDisplayName(): String = getCurrentCity().displayCityName

        suspend fun getCurrentCityNameASCII(): String =
            getCurrentCity().let { it.cityNameAscii.ifEmpty { it.cityName } }

        /** Latitude and longitude of the current city. */
        suspend fun getCurrentLonLat(): Pair<Double, Double> = getCurrentCity().let { it.lat to it.lng }

        /** Tells the screens that the location search ended, with [code] 0 on success. */
        fun sendLocationEvent(code: Int, msg: String) {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(LocationEvent(code, msg), LocationEvent::class.java.name)
        }

        /**
         * Finds the device's last known position and names its city through the weather service;
         * the city becomes the current one. [sendEvent] also tells the screens through
         * [LocationEvent]. Without a position or the location permission, [callback] hears the
         * error.
         */
        fun locate(context: Context, sendEvent: Boolean = false, callback: LocationListener? = null) {
            // With [sendEvent] the wrapper tells the screens: LocationEvent, and LocationChooseEvent
            // when the found city and the one before are both known.
            val listener = DelegatingCallback(callback, sendEvent)
            appScope.launch {
                val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val location = try {
                    manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
                } catch (e: SecurityException) {
                    null
                }
                if (location == null) {
                    LogUtil.e(TAG, "CityOrient no position")
                    listener.onError(-1, "no position")
                    return@launch
                }
                CityOrient().startGeocoder(location, listener)
            }
        }

        fun reportLocationError(callback: LocationListener, code: Int, msg: String) {
            // Logs before forwarding, so every reported error shows up in the log even if the
            // callback throws.
            LogUtil.e(TAG, "CityOrient onGetCurrentLocationError code=$code, msg=$msg")
            callback.onError(code, msg)
        }
    }
}
