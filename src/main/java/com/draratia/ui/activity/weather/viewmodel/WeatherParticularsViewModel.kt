package com.draratia.ui.activity.weather.viewmodel

import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.ui.activity.weather.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.WeatherLiveData

class WeatherParticularsViewModel : BaseViewModel() {
    private val repository by lazy { WeatherRepository() }
    val liveData by lazy { WeatherLiveData() }

    /**
     * Cached values only; current conditions post first, then hourly and forecast lists, each
     * skipped when empty so earlier posted values stay.
     */
    fun requestLocalWeather() {
        viewModelScope.launch(Dispatchers.IO) {
            val weatherList = ArrayList<WeatherInfo>()
            val forecastList = ArrayList<WeatherInfo>()
            val current = WeatherRepository.getCachedWeatherCurrent()
            if (current != null) {
                liveData.data1.postValue(current)
            }
            WeatherRepository.loadCachedForecast(weatherList, forecastList)
            if (weatherList.isNotEmpty()) {
                liveData.data2.postValue(weatherList)
            }
            if (forecastList.isNotEmpty()) {
                // Current conditions are prepended so the forecast list starts with the present
                // reading; without a current value the list holds forecasts alone.
                if (current != null)
                    forecastList.add(0, current)
                liveData.data3.postValue(forecastList)
            }
        }
    }

    fun requestWeather() {
        viewModelScope.launch(Dispatchers.IO) {
            val weatherList = ArrayList<WeatherInfo>()
            val forecastList = ArrayList<WeatherInfo>()
            // Network fetch fills both lists before the cached current value is read, so a current
            // value stored by that fetch shows up here.
            repository.getWeatherForcastFromNet(weatherList, forecastList)
            val current = WeatherRepository.getCachedWeatherCurrent()
            if (current != null) {
                liveData.data1.postValue(current)
            }
            if (weatherList.isNotEmpty()) {
                liveData.data2.postValue(weatherList)
            }
            if (forecastList.isNotEmpty()) {
                if (current != null)
                    forecastList.add(0, current)
                liveData.data3.postValue(forecastList)
            }
        }
    }
}
