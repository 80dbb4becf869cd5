/*
 * Names a place and its coordinates for a detailed forecast request.
 */
package com.draratia.network.news.entity

data class WeatherDetailReq(
    val name: String,
    val lat: Double,
    val lon: Double
)
