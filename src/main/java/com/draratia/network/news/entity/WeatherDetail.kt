/*
 * Holds the current reading plus today's and later readings, which Gson reads from today_list and
 * next_list; timezone defaults to 0.
 */
package com.draratia.network.news.entity

import com.google.gson.annotations.SerializedName

data class WeatherDetail(
    val current: WeatherInfo?,
    val timezone: Int = 0,

    @field:SerializedName("today_list")
    val todayList: MutableList<WeatherInfo>?,

    @field:SerializedName("next_list")
    val nextList: MutableList<WeatherInfo>?
)
