package com.draratia.network.news.entity

import json.JsonKey

/**
 * Detail payload; the two lists map from snake_case JSON keys.
 */
data class WeatherDetail(
    val current: WeatherInfo?,
    val timezone: Int = 0,

    @field:JsonKey("today_list")
    val todayList: MutableList<WeatherInfo>?,

    @field:JsonKey("next_list")
    val nextList: MutableList<WeatherInfo>?
)
