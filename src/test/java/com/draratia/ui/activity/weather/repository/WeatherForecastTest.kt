package com.draratia.ui.activity.weather.repository

import apiserver.RunServer
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.ui.activity.weather.location.CityOrient
import com.draratia.ui.activity.weather.model.City
import com.frame.work.base.Ktx
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherForecastTest {
    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Ktx.install(app)
        MMKV.initialize(app)
        RunServer.start()
    }

    @Test
    fun theChosenCitysForecastComesFromTheServerAndIsKeptForTheNextScreen() {
        CityOrient.saveUserChoose(City("", "GB", 51.5, -0.12, "London", "England", "London", "England"), true)
        val today = ArrayList<WeatherInfo>()
        val next = ArrayList<WeatherInfo>()

        runBlocking { WeatherRepository().getWeatherForcastFromNet(today, next) }

        // The service answers for the city nearest to the place the app sent.
        assertEquals(62.6f, WeatherRepository.getCachedWeatherCurrent()!!.main!!.tempMax)
        // At most 8 hours and 5 days are shown, and the same lists are read back from the cache.
        assertEquals(true, today.size in 1..8 && next.size in 1..5)
        val cachedToday = ArrayList<WeatherInfo>()
        val cachedNext = ArrayList<WeatherInfo>()
        WeatherRepository.loadCachedForecast(cachedToday, cachedNext)
        assertEquals(today.map { it.dt }, cachedToday.map { it.dt })
        assertEquals(next.size, cachedNext.size)
    }
}
