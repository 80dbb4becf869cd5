package com.draratia.ui.activity.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import app.network.ApiClient
import app.prefs.AppPrefs
import androidx.core.graphics.ColorUtils
import com.draratia.StepApp
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.weather.dialog.LocationChooseDialog
import com.draratia.ui.activity.weather.model.City
import com.draratia.ui.activity.weather.location.CityOrient
import com.draratia.ui.activity.weather.repository.WeatherRepository
import com.draratia.ui.fragment.home.StepFragment
import com.healthapplines.android.stepcounter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import testsupport.signInGuest
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale

/** The weather on the home page and its forecast screen, from the replacement server, for the city found or chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class WeatherScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // The splash signs the guest in before any screen keeps the weather; these screens open directly.
        signInGuest()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theHomeCardShowsTheWeatherWhereTheDeviceIsAndOpensItsForecast() {
        // The device is in Tokyo and may be located.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        deviceIsIn(35.68, 139.69)
        AppPrefs.newUserGuide = true
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        val card = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single().binding!!.weatherView

        // Until the device is located the card may show the country's default city.
        waitFor { WeatherRepository.getCachedWeatherCurrent()?.main?.tempMax == 78.8f && card.findViewById<TextView>(R.id.tv_temp)!!.text.toString() == WeatherRepository.getCachedWeatherCurrent()!!.main!!.tempDes }
        assertEquals("Tokyo", CityOrient.getCity()!!.cityName)
        val current = WeatherRepository.getCachedWeatherCurrent()!!
        // The service reports °F: Tokyo's 26 °C as 78.8.
        assertEquals(78.8f, current.main!!.tempMax)
        assertEquals(current.main!!.tempDes, card.findViewById<TextView>(R.id.tv_temp)!!.text.toString())

        card.getChildAt(0).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(WeatherParticularsActivity::class.java.name, next.component!!.className)
        val forecastScreen = Robolectric.buildActivity(WeatherParticularsActivity::class.java, next).setup()
        val forecast = forecastScreen.get()
        waitFor { forecast.binding.tvCurTemperature.text.isNotEmpty() && forecast.rvAdapter.data.isNotEmpty() }
        assertEquals(current.main!!.tempDes, forecast.binding.tvCurTemperature.text.toString())
        assertTrue(forecast.binding.tvLocation.text.contains("Tokyo"))
        // Today's reading, then a row a day.
        assertTrue(forecast.rvAdapter.data.size in 2..6)
        // Each row a day after the one above in the city's calendar; from the third on, the row names its day.
        val dates = forecast.rvAdapter.data.map { Instant.ofEpochSecond(it.weatherInfo.dt).atOffset(ZoneOffset.ofTotalSeconds(current.timezoneOffset)).toLocalDate() }
        dates.forEachIndexed { i, date -> assertEquals(dates[0].plusDays(i.toLong()), date) }
        dates.drop(2).forEachIndexed { i, date -> assertEquals(date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()), forecast.rvAdapter.data[i + 2].day) }
        // The row under the hourly chart is tomorrow's, and says so.
        assertEquals(app.getString(R.string.App_Date_Tomorrow), forecast.findViewById<TextView>(R.id.tv_tomorrow_label)!!.text.toString())
        ScreenChecks.save(forecast, "weather-forecast")
        ScreenChecks.assertUsable(forecast)

        // The articles at the page's foot can be read: their titles stand out from what lies behind them.
        waitFor { forecast.binding.viewScience.adapter.data.isNotEmpty() }
        forecast.binding.nsvContent.fullScroll(View.FOCUS_DOWN)
        shadowOf(Looper.getMainLooper()).idle()
        ScreenChecks.save(forecast, "weather-articles")
        val row = forecast.binding.viewScience.findViewById<View>(R.id.cl_item)!!
        val title = row.findViewById<TextView>(R.id.tv_title)!!
        val page = Bitmap.createBitmap(forecast.window.decorView.width, forecast.window.decorView.height, Bitmap.Config.ARGB_8888)
        forecast.window.decorView.draw(Canvas(page))
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        assertTrue(contrast(title.currentTextColor, page.getPixel(at[0] + row.paddingLeft / 2, at[1] + row.height / 2)) >= 4.5)
        forecastScreen.pause().stop().destroy()
        mainScreen.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aLocatedCityOtherThanTheChosenOneIsOfferedAndTheUsersPickGetsTheForecast() {
        runBlocking { ApiClient.request { getAppConfig() } }
        CityOrient.saveUserChoose(City("", "GB", 51.5072, -0.1276, "London", "England", "London", "England"), true)
        deviceIsIn(35.68, 139.69)
        val screen = Robolectric.buildActivity(WeatherParticularsActivity::class.java).setup()
        val forecast = screen.get()

        // The screen asks for the location; the user allows it.
        val asked = shadowOf(forecast).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        forecast.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // Tokyo was found where London was chosen: both are offered, and the user keeps London.
        waitFor { (forecast.supportFragmentManager.findFragmentByTag("location") as LocationChooseDialog?)?.binding?.cityName2?.text?.isNotEmpty() == true }
        val dialog = forecast.supportFragmentManager.findFragmentByTag("location") as LocationChooseDialog
        assertEquals("Tokyo, Tokyo", dialog.binding!!.cityName1.text.toString())
        assertEquals("London, England", dialog.binding!!.cityName2.text.toString())
        ScreenChecks.save(dialog.dialog!!, "weather-city-chooser")
        ScreenChecks.assertUsable(dialog.dialog!!)
        dialog.binding!!.itemCity2.performClick()

        waitFor { forecast.binding.tvLocation.text.contains("London") && WeatherRepository.getCachedWeatherCurrent()?.main?.tempMax == 62.6f }
        assertEquals("London", CityOrient.getCity()!!.cityName)
        waitFor { forecast.binding.tvCurTemperature.text.toString() == WeatherRepository.getCachedWeatherCurrent()!!.main!!.tempDes }

        // Tapping the city name offers both cities again, London marked; the user switches to Tokyo.
        waitFor { dialog.dialog == null }
        forecast.binding.llyLocation.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = forecast.supportFragmentManager.findFragmentByTag("location") as LocationChooseDialog
        assertEquals("Tokyo, Tokyo", chooser.binding!!.cityName1.text.toString())
        assertEquals("London, England", chooser.binding!!.cityName2.text.toString())
        assertTrue(chooser.binding!!.cityName2.isSelected)
        ScreenChecks.save(chooser.dialog!!, "weather-city-chooser-tapped")
        chooser.binding!!.itemCity1.performClick()
        waitFor { forecast.binding.tvLocation.text.contains("Tokyo") && WeatherRepository.getCachedWeatherCurrent()?.main?.tempMax == 78.8f }
        assertEquals("Tokyo", CityOrient.getCity()!!.cityName)
        screen.pause().stop().destroy()
    }

    @Test
    fun withNoCityYetAPhoneWithABritishSimGetsLondonsForecast() {
        runBlocking { ApiClient.request { getAppConfig() } }
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("gb")
        // The forecast screen opens before any city is chosen; the user allows the location, but the phone has no position.
        val screen = Robolectric.buildActivity(WeatherParticularsActivity::class.java).setup()
        val forecast = screen.get()
        val asked = shadowOf(forecast).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        forecast.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { WeatherRepository.getCachedWeatherCurrent() != null }
        assertTrue(forecast.binding.tvLocation.text.toString(), forecast.binding.tvLocation.text.contains("London"))
        assertEquals(62.6f, WeatherRepository.getCachedWeatherCurrent()!!.main!!.tempMax)
        screen.pause().stop().destroy()
    }

    private fun deviceIsIn(latitude: Double, longitude: Double) {
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
        })
    }

    /** The contrast ratio of two colours, as WCAG counts it. */
    private fun contrast(a: Int, b: Int): Double {
        val (hi, lo) = listOf(a, b).map { ColorUtils.calculateLuminance(it) }.sortedDescending()
        return (hi + 0.05) / (lo + 0.05)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
