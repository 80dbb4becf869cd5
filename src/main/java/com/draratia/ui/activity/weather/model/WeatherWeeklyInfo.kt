/*
 * Pairs a day label with its WeatherInfo for one weekly entry.
 */
package com.draratia.ui.activity.weather.model

import com.draratia.network.news.entity.WeatherInfo

data class WeatherWeeklyInfo(
    val day: String,
    val weatherInfo: WeatherInfo,
)
