package com.draratia.network.news.entity

import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WeatherUnitTest {
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun theUnitFollowsTheCountryUntilTheUserPicksOne() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The service reports Fahrenheit; 212 °F is 100 °C.
        val reading = WeatherMain(temp = 212f, tempMin = 32f, tempMax = 212f, humidity = 40, aqi = null)

        Locale.setDefault(Locale.US)
        assertEquals("\u2109", WeatherInfo.unit)
        assertEquals("212", reading.tempDes)
        Locale.setDefault(Locale.GERMANY)
        assertEquals("\u2103", WeatherInfo.unit)
        assertEquals("0\u2103/100\u2103", reading.getRangTempDes())

        // A unit the user picked holds whatever the country.
        WeatherInfo.changeUnit(WeatherInfo.UNIT_F)
        assertEquals("\u2109", WeatherInfo.unit)
        assertEquals("212", reading.tempDes)
    }
}
