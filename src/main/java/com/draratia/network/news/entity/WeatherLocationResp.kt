/*
 * Wraps one LocationCity as the city field of a location response.
 */
package com.draratia.network.news.entity

import com.draratia.ui.activity.weather.model.LocationCity

data class WeatherLocationResp(val city: LocationCity)
