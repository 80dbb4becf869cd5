/*
 * Names a place and its coordinates for a current-weather request.
 */
package com.draratia.network.news.entity

data class WeatherCurrentReq(
    val name: String,
    val lat: Double,
    val lon: Double
)
