package com.draratia.network.news.entity

import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class WeatherUnitTest {
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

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

    @Test
    fun aForecastRowShowsTheUnitPickedAndTheDayOfTheCitysCalendar() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        WeatherInfo.changeUnit(WeatherInfo.UNIT_C)
        // 2024-01-01 20:00 UTC, a Monday evening in London and Tuesday morning in Tokyo (UTC+9).
        val day = WeatherInfo(null, WeatherMain(temp = 50f, tempMin = 32f, tempMax = 212f, humidity = null, aqi = null), null, null, dt = 1704139200L)
        // The widget's row: 212 °F to 32 °F is 100 °C to 0 °C.
        assertEquals("100\u00b0/0\u00b0", day.maxTempStr + day.minTempStr)

        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        day.setInfo(9 * 3600)
        assertEquals(DayOfWeek.TUESDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()), day.showWeekDay)
        // The same hour a day on falls on the next day there.
        assertTrue(day.copy(dt = day.dt + 24 * 3600).isOneDayOffset(day.dt))
    }

    @Test
    fun aCityHalfAnHourOffUtcReadsItsOwnClock() {
        // 2024-01-01 18:45 UTC is 00:15 on Tuesday in New Delhi (UTC+5:30); the sun rose at
        // 01:44 UTC and set at 12:09 UTC, 07:14 and 17:39 there.
        val now = WeatherInfo(null, null, null, WeatherSunSet(1704073440L, 1704110940L), dt = 1704134700L)
        now.setInfo(5 * 3600 + 1800)
        assertEquals(0, now.showHour)
        assertEquals(DayOfWeek.TUESDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()), now.showWeekDay)
        assertEquals("07:14-17:39", now.sunRiseTime)
    }
}
