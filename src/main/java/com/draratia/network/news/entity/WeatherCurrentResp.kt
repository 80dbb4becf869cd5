/*
 * The current weather reading, which may be null, returned with an integer timezone.
 */
package com.draratia.network.news.entity

data class WeatherCurrentResp(
    val current: WeatherInfo?,
    val timezone: Int
)
