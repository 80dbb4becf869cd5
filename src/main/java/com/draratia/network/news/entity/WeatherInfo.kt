/*
 * One weather reading plus the helpers that display it: day or night artwork, temperatures,
 * sunrise and sunset, hour, weekday and clock time. Temperatures are treated as Fahrenheit and
 * shown in the unit from unitType, which prefers a choice saved by changeUnit over a locale
 * default. Times are Unix seconds shifted by timezoneOffset, so setInfo should run before the time
 * helpers; it stores the offset and fills showHour and showWeekDay. Equality and hashing use only
 * weather, main and dt.
 */
package com.draratia.network.news.entity

import androidx.credentials.provider.StringFormatter
import app.storage.DateUtils
import app.storage.MmkvHolder
import com.healthapplines.android.stepcounter.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt

data class WeatherInfo(
    val weather: WeatherType?,
    val main: WeatherMain?,
    val wind: WeatherWind?,
    val sys: WeatherSunSet?,
    val dt: Long = 0,
    var timezoneOffset: Int = 0,
    var showHour: Int = 0,
    var showWeekDay: String = ""
) {
    companion object {
        /**
         * Unit codes stored under WEATHER_UNIT_TYPE: 0 means Fahrenheit and 1 means Celsius,
         * matching the signs picked by unit.
         */
        const val UNIT_F = 0
        const val UNIT_C = 1

        const val WEATHER_UNIT_TYPE = "weather_unit_type"
        const val WEATHER_UNIT_TYPE_EDITED = "weather_unit_type_edited"

        /**
         * Both writes are needed, since unitType ignores the stored unit until the edited flag is
         * true.
         */
        fun changeUnit(unit: Int) {
            MmkvHolder.putInt(unit, WEATHER_UNIT_TYPE, false)
            MmkvHolder.putBoolean(WEATHER_UNIT_TYPE_EDITED, true, false)
        }

        /**
         * Gives the Fahrenheit sign when unitType is UNIT_F (0), and the Celsius sign otherwise.
         */
        val unit: String get() =
            if (unitType == 0) "\u2109"
            else "\u2103"

        /**
         * Until changeUnit has run, the default locale's country decides, so "US" gives UNIT_F and
         * "DE" gives UNIT_C.
         */
        val unitType: Int get() {
            return if (MmkvHolder.getBoolean(WEATHER_UNIT_TYPE_EDITED, false, false)) {
                MmkvHolder.getInt(0, WEATHER_UNIT_TYPE, false)
            } else {
                //默认其他国家是摄氏度，只有CA US BS BZ KY PW是华氏度
                val country = Locale.getDefault().country
                val abnormalWeatherType = arrayListOf("CA", "US", "BS", "BZ", "KY", "PW")
                StringFormatter.log("当前地区->", country, false, 7, null)
                if (abnormalWeatherType.contains(country.uppercase())) UNIT_F else UNIT_C
            }
        }

        /**
         * Lowercase values that isAbnormalWeather matches against weather.main.
         */
        val abnormalWeatherType = arrayOf(
            "thunderstorm", "smoke", "haze", "dust", "sand", "ash", "squall", "tornado"
        )
    } //天气单位

    //获取背景color id
    val bgColorId: Int
        get() = weather?.getBgColorId(isNight()) ?: R.color.color_weather_light_cloud

    /**
     * The background drawable for day or night, or 0 when weather is missing.
     */
    val bgResId: Int
        get() = weather?.getBgResId(isNight()) ?: 0

    //天气图
    val resId: Int
        get() = weather?.getResId(isNight()) ?: 0

    //根据日出日落时间，判断是否为黑夜
    private fun isNight(): Boolean {
        // With a nonzero sunrise, night means dt is before sunrise or after sunset, all in
        // seconds. Otherwise hours 0 to 5 and 18 to 23 count as night. For example, with no
        // sunrise, an offset of 19800 and dt at 00:30 UTC, the hour is 6, so the reading counts as
        // day.
        if (sys != null && sys.sunrise != 0L) {
            //时间戳使用的是秒的格式
            return dt < sys.sunrise || dt > sys.sunset
        } else {
            //时间戳使用的是秒的格式
            //计算时间早上6点～下午6点之间的属于白天
            val ts = dt * 1000 //时间戳转换成ms
            // The offset in seconds is added and the hour read at UTC, so +19800 stays +5:30.
            try {
                //根据时区转换时间
                val h = DateUtils.hourOfDay(0, ts + timezoneOffset * 1000L)
                //判断晚上
                return if (h < 6 || h >= 18) true else false
            } catch (ignore: Exception) {
                // A failing hour lookup falls through to false, so the reading shows as day.
                ignore.printStackTrace()
            }
        }
        return false
    }

    //天气图
    val resIdForNotNight: Int
        get() {
        // Always the day artwork, whatever dt is.
        return weather?.getResId(false) ?: 0
    }

    /**
     * Lowercasing lets "Tornado" match; a missing weather or main gives false.
     */
    fun isAbnormalWeather(): Boolean {
        return weather?.main?.lowercase()?.let {
            return abnormalWeatherType.contains(it)
        } ?: false
    }

    //日出日落时间
    val sunRiseTime: String
        get() {
        // Both times use the same offset; without sys the text is "--".
        return sys?.let {
            // Seconds become milliseconds; the offset is added to them and the time read at UTC.
            val sunriseTime = DateUtils.formatTime(0, (it.sunrise + timezoneOffset) * 1000)
            val sunsetTime = DateUtils.formatTime(0, (it.sunset + timezoneOffset) * 1000)
            return "$sunriseTime-$sunsetTime"
        } ?: "--"
    }

    /**
     * Uses showHour from setInfo without padding, so hour 7 gives "7:00" and an unset reading
     * gives "0:00".
     */
    val hourForPush: String
        get() {
        return "$showHour:00"
    }

    /**
     * Fahrenheit shows the rounded value with a degree sign. Celsius converts, so 70 gives 38 × 5
     * / 9 ≈ 21.1, shown as "21℃". A missing temp counts as 70.
     */
    val tempStr: String
        get() {
        return if (unitType == UNIT_F) {
            "${main?.temp?.roundToInt() ?: 70}" + "\u00b0"
        } else {
            "${changeFToC(main?.temp ?: 70f)}"
        }
    }

    //获取最低温
    val minTempStr: String
        get() {
        // The low temperature in the chosen unit after a slash, for example "/18°".
        return "/${main?.tempMin?.let(::inUnit)}\u00b0"
    }

    //获取最高温
    val maxTempStr: String
        get() {
        return "${main?.tempMax?.let(::inUnit)}\u00b0"
    }

    /** A Fahrenheit reading, whole, in the unit picked: 212 gives 212, or 100 in Celsius. */
    private fun inUnit(tmp: Float): Int = if (unitType == UNIT_F) tmp.roundToInt() else ((tmp - 32) * 5 / 9.0).roundToInt()

    /**
     * Rounds the Celsius value and appends the Celsius sign, so 212 gives "100℃".
     */
    private fun changeFToC(tmp: Float): String {
        return "${((tmp - 32) * 5 / 9.0).roundToInt()}\u2103"
    }

    private fun changeFToCDot(tmp: Float): String {
        return "${((tmp - 32) * 5 / 9.0).roundToInt()}\u2103"
    }

    /**
     * Two readings are equal when weather, main and dt match. Wind, sys, the offset, showHour and
     * showWeekDay are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherInfo) return false

        if (weather != other.weather) return false
        if (main != other.main) return false
        return dt == other.dt
    }

    /**
     * Hashes the same three fields as equals, so equal readings hash alike; a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = weather.hashCode()
        result = 31 * result + main.hashCode()
        result = 31 * result + dt.hashCode()
        return result
    }

    /**
     * True when this reading's local day number is exactly one more than lastDt's. With offset 0,
     * lastDt 86399 is day 0 and dt 86400 is day 1.
     */
    fun isOneDayOffset(lastDt: Long): Boolean {
        // dt, lastDt and the offset are all in seconds before dividing by 3600 and 24.
        return (dt + timezoneOffset) / 3600 / 24 - (lastDt + timezoneOffset.toLong()) / 3600 / 24 == 1L
    }

    /**
     * The field must be set because isNight, sunRiseTime and getCurrentTime read it; the hour and
     * weekday are computed from the argument.
     */
    fun setInfo(timezoneOffset: Int) {
        setZoneOffset(timezoneOffset)
        generateHour(timezoneOffset)
        generateWeekDay(timezoneOffset)
    }

    private fun setZoneOffset(timezoneOffset: Int) {
        this.timezoneOffset = timezoneOffset
    }

    private fun generateHour(timezoneOffset: Int) {
        // Hour of the shifted time, so dt 0 with offset 19800 gives 5.
        showHour = DateUtils.hourOfDay(0, (dt + timezoneOffset) * 1000)
    }

    private fun generateWeekDay(timezoneOffset: Int) {
        // Builds an ID like "GMT+5:30" or "GMT-3:00".
        val tz = "GMT${
            if (timezoneOffset / 3600 >= 0) "+${timezoneOffset / 3600}"
            else "${timezoneOffset / 3600}".toString()
        }:${(abs(timezoneOffset) / 60 % 60).toString().padStart(2, '0')}"
        // TimeZone.getTimeZone returns GMT for an ID it cannot parse.
        val currentTimeZone = TimeZone.getTimeZone(tz)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dt * 1000
        // The formatter is given the same zone, so the weekday is read in the place's zone.
        calendar.timeZone = currentTimeZone
        // "EEE" gives the short weekday name in the default locale, such as "Mon" in English.
        showWeekDay = SimpleDateFormat(
            "EEE",
            Locale.getDefault()
        ).apply { timeZone = currentTimeZone }.format(Date(calendar.timeInMillis))
    }

    /**
     * Puts an AM/PM marker before a 24-hour time, such as "PM 14:05", in the zone built from the
     * offset; it returns "-:-" if formatting throws.
     */
    fun getCurrentTime(): String {
        val ts = dt * 1000
        val offsetStr =
            if (timezoneOffset / 3600 >= 0) "+${timezoneOffset / 3600}"
            else "${timezoneOffset / 3600}".toString()
        return try {
            val sdf = SimpleDateFormat("a HH:mm") //a = am pm
            // Builds the same GMT ID as generateWeekDay.
            sdf.timeZone = TimeZone.getTimeZone("GMT$offsetStr:${(abs(timezoneOffset) / 60 % 60).toString().padStart(2, '0')}")
            sdf.format(ts)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
            "-:-"
        }
    }
}
