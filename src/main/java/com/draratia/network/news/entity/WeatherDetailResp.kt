/*
 * Wraps the detailed forecast, which may be null.
 */
package com.draratia.network.news.entity

data class WeatherDetailResp(
    val detail: WeatherDetail?
)
