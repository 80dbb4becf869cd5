package com.draratia.ui.activity.weather.location

import app.ads.DelegatingCallback
import com.frame.work.ext.util.LogUtil2
import com.draratia.network.news.entity.LocationReq
import com.draratia.ui.activity.weather.model.City
import com.draratia.ui.activity.weather.model.LocationCity
import com.draratia.ui.activity.weather.repository.WeatherRepository
import geo.LocationService

class CityOrient {

    private val repository by lazy { WeatherRepository.get() }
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
        fun reportLocationError(callback: DelegatingCallback, code: Int, msg: String) {
            // Logs before forwarding, so every reported error shows up in the log even if the
            // callback throws.
            LogUtil2.e(TAG, "CityOrient onGetCurrentLocationError code=$code, msg=$msg")
            callback.onError(code, msg)
        }
    }
}
