/*
 * Fetches current weather and forecast for the device's current city and coordinates through
 * WeatherServiceProvider, and keeps the latest results in MMKV so they can be shown offline. Both
 * network paths build a request from CityOrient and unwrap the result's nested data layers. On any
 * failure they return null or fill nothing. The forecast path first loads cached lists into the
 * caller's lists, then replaces them with trimmed fresh data, copies the previous current snapshot
 * to a "last" key and stores the new one. All paths share one timezone offset key, and each
 * returned or loaded WeatherInfo is passed through setInfo with it.
 */
package com.draratia.ui.activity.weather.repository

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.ext.util.LogUtil
import com.draratia.network.news.entity.WeatherCurrentReq
import com.draratia.network.news.entity.WeatherDetailReq
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.ui.activity.weather.location.CityOrient
import com.tencent.mmkv.MMKV
import app.storage.MmkvHolder
import app.weather.WeatherServiceProvider
import kotlin.math.min

class WeatherRepository {

    /**
     * 获取当前天气
     */
    suspend fun getCurWeatherFromNet(): WeatherInfo? {
        // The request takes the ASCII city name plus the first and second values of the position
        // pair, the same inputs the forecast request uses.
        val cityName = CityOrient.getCurrentCityNameASCII()
        val position = CityOrient.getCurrentLonLat()
        LogUtil.log(Log.ASSERT, "getCurWeatherFromNet position $position", null, false)
        val weatherReq = WeatherCurrentReq(cityName, position.first, position.second)
        // The block runs with the service as receiver, and its result carries data or error; only
        // a null error with non-null data counts as success.
        val apiResult = WeatherServiceProvider.instance.execute {
            getWeatherCurrent(weatherReq)
        }
        val response = apiResult.data
        val exception = apiResult.error
        if (exception == null && response != null) {
            val respData = response.data
            if (respData != null) {
                val curWeather = respData.current
                if (curWeather != null) {
                    LogUtil.log(Log.ERROR, "weatherPush getCurWeatherFromNet Suc $respData", TAG, false)
                    // The response timezone is stored before returning, so getCachedTimezoneOffset
                    // and later cache loads use this reading's offset; a storage failure is only
                    // printed and does not stop the return.
                    val timezone = respData.timezone
                    try {
                        val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("mm_key_weather_current_timezone_offset", timezone)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    curWeather.setInfo(respData.timezone)
                    return curWeather
                } else {
                    // A missing current entry and missing response data log the same message and
                    // both return null.
                    LogUtil.log(Log.ERROR, "weatherPush getCurWeatherFromNet data is null", TAG, false)
                    return null
                }
            } else {
                LogUtil.log(Log.ERROR, "weatherPush getCurWeatherFromNet data is null", TAG, false)
                return null
            }
        } else {
            LogUtil.log(Log.ERROR, "weatherPush getCurWeatherFromNet Fail $exception", TAG, false)
            return null
        }
    }

    /**
     * 获取天气预告
     * @param todayList 今日天气预告
     * @param nextList 未来天气预告
     */
    suspend fun getWeatherForcastFromNet(todayList: ArrayList<WeatherInfo>, nextList: ArrayList<WeatherInfo>) {
        // Cached lists are appended first so the caller's lists hold the last known forecast even
        // when the request below fails; loadCachedForecast appends without clearing, so anything
        // already in the lists stays.
        loadCachedForecast(todayList, nextList)
        val cityName = CityOrient.getCurrentCityNameASCII()
        val position = CityOrient.getCurrentLonLat()
        LogUtil.log(Log.ERROR, "$cityName ${position.first} ${position.second}", TAG, false)
        val req = WeatherDetailReq(cityName, position.first, position.second)
        val apiResult = WeatherServiceProvider.instance.execute {
            getWeatherDetail(req)
        }
        val response = apiResult.data
        val exception = apiResult.error
        if (exception == null && response != null) {
            val respData = response.data
            if (respData != null) {
                val detail = respData.detail
                if (detail != null) {
                    LogUtil.log(Log.ERROR, "getWeatherForcastFromNet Suc $detail", TAG, false)

                    // The offset saved here is the one getCachedTimezoneOffset returns later.
                    MmkvHolder.putInt(detail.timezone, "mm_key_weather_current_timezone_offset", false)

                    // Read before the new current weather is written, so this holds the previous
                    // snapshot, which is then copied to the last-weather key; if nothing was
                    // cached, that key is left untouched.
                    val lastWeatherCurrent = getCachedWeatherCurrent()

                    detail.current?.let {
                        MmkvHolder.putObject(it, "mm_key_cache_weather_current", false)
                    }

                    if (lastWeatherCurrent != null) {
                        MmkvHolder.putObject(lastWeatherCurrent, "mm_key_cache_weather_last", false)
                    }

                    val detailTodayList = detail.todayList
                    // An empty or missing today list keeps the cached entries from
                    // loadCachedForecast; otherwise they are replaced by at most the first 8
                    // items, e.g. 24 returned items keep indexes 0 to 7.
                    if (detailTodayList != null && detailTodayList.isNotEmpty()) {
                        todayList.clear()
                        val end = min(8, detailTodayList.size)
                        if (end > 0) {
                            val subList = detailTodayList.subList(0, end)
                            todayList.addAll(subList)
                            MmkvHolder.putList("mm_key_cache_weather_today", todayList, false)
                        }
                    }

                    val detailNextList = detail.nextList
                    // Unlike the today list, a present but empty next list still clears nextList,
                    // leaving it empty and writing no cache; otherwise at most 5 items are kept,
                    // e.g. 3 returned stay 3.
                    if (detailNextList != null) {
                        nextList.clear()
                        val end = min(5, detailNextList.size)
                        if (end > 0) {
                            val subList = detailNextList.subList(0, end)
                            nextList.addAll(subList)
                            LogUtil.log(Log.ERROR, "getWeatherForcastFromNet Suc Local news weather nextList = ".plus(nextList), TAG, false)
                            MmkvHolder.putList("mm_key_cache_weather_next", nextList, false)
                        }
                    }

                    // The offset is applied after trimming, so only kept items, plus any cached
                    // today items left in place, receive it.
                    todayList.forEach {
                        it.setInfo(detail.timezone)
                    }
                    nextList.forEach {
                        it?.setInfo(detail.timezone)
                    }
                }
            }
        } else {
            LogUtil.log(Log.ERROR, "getWeatherForcastFromNet Fail $exception", TAG, false)
        }
    }

    companion object {
        private val TAG: String = WeatherRepository::class.java.simpleName

        fun getCachedWeatherCurrent(): WeatherInfo? {
            // Two layers of catching: the inner one turns a read or parse exception into null, the
            // outer one turns any other Throwable, including one from setInfo, into null.
            return try {
                val currentWeather = try {
                    var mmkValue = ""

                    try {
                        val m = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                        // Reads the key that getWeatherForcastFromNet writes with putObject; a
                        // missing value leaves mmkValue as initialised.
                        val cached = m.decodeString("mm_key_cache_weather_current")
                        if (cached != null) mmkValue = cached
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                    GsonUtils.getGson().fromJson(mmkValue, WeatherInfo::class.java)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    null
                }
                currentWeather?.setInfo(getCachedTimezoneOffset())
                currentWeather
            } catch (t: Throwable) {
                null
            }
        }

        fun getCachedTimezoneOffset(): Int {
            // Stays 0 if reading throws.
            var timezone = 0

            try {
                val m = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                timezone = m.decodeInt("mm_key_weather_current_timezone_offset")
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }

            return timezone
        }

        /**
         * 加载缓存天气预报
         */
        fun loadCachedForecast(todayList: ArrayList<WeatherInfo>, nextList: ArrayList<WeatherInfo>) {
            // Each list is built in a temporary first, so a failure partway still appends the
            // entries parsed before it.
            val newTodayList: ArrayList<WeatherInfo> = ArrayList<WeatherInfo>()
            try {
                // Entries are read by index from 0 to the stored size minus one, e.g. size 3 reads
                // the keys ending 0, 1 and 2; empty strings are skipped.
                val size: Int = MmkvHolder.getArraySize("mm_key_cache_weather_today_array_index", false)
                for (i in 0 until size) {
                    val weatherStr: String = MmkvHolder.getStringOrEmpty("mm_key_cache_weather_today$i", false)
                    if (!TextUtils.isEmpty(weatherStr)) {
                        newTodayList.add(GsonUtils.getGson().fromJson(weatherStr, WeatherInfo::class.java))
                    }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            todayList.addAll(newTodayList)

            val newNextList: ArrayList<WeatherInfo> = ArrayList<WeatherInfo>()
            try {
                val size: Int = MmkvHolder.getArraySize("mm_key_cache_weather_next_array_index", false)
                for (i in 0 until size) {
                    val weatherStr: String = MmkvHolder.getStringOrEmpty("mm_key_cache_weather_next$i", false)
                    if (!TextUtils.isEmpty(weatherStr)) {
                        newNextList.add(GsonUtils.getGson().fromJson(weatherStr, WeatherInfo::class.java))
                    }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }

            nextList.addAll(newNextList)

            // Both loaded lists, including any entries the caller already had in them, receive the
            // cached offset.
            val timezone = getCachedTimezoneOffset()

            todayList.forEach {
                it.setInfo(timezone)
            }
            nextList.forEach {
                it.setInfo(timezone)
            }
        }
    }
}
