/*
 * Holds Fahrenheit temperatures plus optional humidity and air-quality values, and formats them
 * for display in Fahrenheit or Celsius by the shared WeatherInfo.unitType flag.
 */
package com.draratia.network.news.entity

import android.content.Context
import com.healthapplines.android.stepcounter.R
import format.ValueFormat
import com.google.gson.annotations.SerializedName

data class WeatherMain(val temp: Float = 0f,
                       @SerializedName("temp_min") val tempMin: Float = 0f,
                       @SerializedName("temp_max")val tempMax: Float = 0f,
                       val humidity: Int?,
                       val aqi: Int?) {


    // Converts a Fahrenheit value to Celsius
    private fun changeFToC(tmp: Float): String {
        // Float times Int over 9.0 gives a Double, so 212 becomes 180 * 5 / 9.0 = 100.0.
        return ValueFormat.formatDouble((tmp - 32) * 5 / 9.0).toString()
    }

    fun getHumidityDes(context: Context): String? {
        // Null humidity yields null, not a string.
        return humidity?.let {
            context.getString(R.string.App_Humidity, "$it%")
        }
    }

    fun getRangTempDes(delimiter: String = "/"): String {
        // A unitType of 0 shows Fahrenheit, and any other value converts to Celsius.
        return if (WeatherInfo.unitType == 0) {
            "${ValueFormat.formatFloat(tempMin)}℉$delimiter${ValueFormat.formatFloat(tempMax)}℉"
        } else {
            "${changeFToC(tempMin)}℃$delimiter${changeFToC(tempMax)}℃"
        }
    }

    /**
     * Unlike the range text, this has no unit sign.
     */
    val tempDes: String get() {
        return if (WeatherInfo.unitType == 0) {
            "${ValueFormat.formatFloat(temp)}"
        } else {
            changeFToC(temp)
        }
    }
}
