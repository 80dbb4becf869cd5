package com.draratia.ui.activity.weather

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import apiserver.RunServer
import app.prefs.AppPrefs
import com.draratia.StepApp
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.weather.location.CityOrient
import com.draratia.ui.activity.weather.repository.WeatherRepository
import com.draratia.ui.fragment.home.StepFragment
import com.healthapplines.android.stepcounter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The weather on the home page and its forecast screen, from the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class WeatherScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        RunServer.start()
    }

    @Test
    fun theHomeCardShowsTheWeatherWhereTheDeviceIsAndOpensItsForecast() {
        // The device is in Tokyo and may be located.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 35.68
            longitude = 139.69
        })
        AppPrefs.newUserGuide = true
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        val card = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single().binding!!.weatherView

        waitFor { card.findViewById<TextView>(R.id.tv_temp)!!.text.isNotEmpty() }
        assertEquals("Tokyo", CityOrient.getCity()!!.cityName)
        val current = WeatherRepository.getCachedWeatherCurrent()!!
        assertEquals(26f, current.main!!.tempMax)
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
        forecastScreen.pause().stop().destroy()
        mainScreen.pause().stop().destroy()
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
