package com.facebook.appevents

import android.app.Activity
import android.content.res.Resources
import android.location.Location
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's unit conversions. A unit setting ("company") is 0 for
 * metric (km, cm, kg, m) and 1 for imperial (mile, inch, lb, ft); values are rounded half up.
 * Also the status bar colour of a screen and sizes in pixels.
 */
object UnitConversion {
    private const val MILES_PER_KM = 0.621371f
    private const val CM_PER_INCH = 2.54f
    private const val LB_PER_KG = 2.20462f
    private const val FEET_PER_METRE = 3.28084f

    private fun round(value: Float, decimals: Int): Float =
        if (value.isFinite()) BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat() else value

    private fun convert(from: Int, value: Float, to: Int, imperialPerMetric: Float, decimals: Int): Float = round(
        when {
            from == to -> value
            to == 1 -> value * imperialPerMetric
            else -> value / imperialPerMetric
        },
        decimals
    )

    /** A distance from unit [from] to unit [to] (km or miles), to [decimals] places. */
    @JvmStatic
    fun convertDistance(from: Int, value: Float, to: Int, decimals: Int): Float = convert(from, value, to, MILES_PER_KM, decimals)

    /** A height or step length from unit [from] to unit [to] (cm or inches), to [decimals] places. */
    @JvmStatic
    fun convertLength(from: Int, value: Float, to: Int, decimals: Int): Float = convert(from, value, to, 1 / CM_PER_INCH, decimals)

    /** A weight from unit [from] to unit [to] (kg or lb), to [decimals] places. */
    @JvmStatic
    fun convertWeight(from: Int, value: Float, to: Int, decimals: Int): Float = convert(from, value, to, LB_PER_KG, decimals)

    /** A speed in km/h in the unit [company] (km/h or mph), to [decimals] places. */
    @JvmStatic
    fun speedInUnit(speedKmPerHour: Float, company: Int, decimals: Int): Float = convertDistance(0, speedKmPerHour, company, decimals)

    /** An altitude in metres in the unit [company] (m or ft), to 2 places. */
    @JvmStatic
    fun altitudeInUnit(metres: Float, company: Int): Float = convert(0, metres, company, FEET_PER_METRE, 2)

    /** A distance in km as text in the unit [company]: "1", "0.62". */
    @JvmStatic
    fun kmTextInUnit(km: Float, company: Int): String = distanceText(convertDistance(0, km, company, 2))

    /** A distance as text to 2 places without trailing zeros: 2.50 gives "2.5", 3.0 gives "3". */
    @JvmStatic
    fun distanceText(value: Float): String {
        if (!value.isFinite()) return value.toString()
        val text = BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        return if (text == "-0") "0" else text
    }

    /** [dp] in pixels at the screen density. */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Int): Float = dpToPx(dp.toFloat())

    /** The latitude and longitude of [location]. */
    @JvmStatic
    fun latLngOf(location: Location): Pair<Double, Double> = Pair(location.latitude, location.longitude)

    /** Colours the status bar of [activity]. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
