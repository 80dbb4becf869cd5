/*
 * Carries a sunrise and a sunset time as two Long values.
 */
package com.draratia.network.news.entity

data class WeatherSunSet(val sunrise: Long, val sunset: Long)
