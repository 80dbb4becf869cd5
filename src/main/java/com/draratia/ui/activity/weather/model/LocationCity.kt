/*
 * Immutable record of city and admin-area names, with their coordinates.
 */
package com.draratia.ui.activity.weather.model

data class LocationCity(
    val name: String,
    val name_ascii: String,
    val lat: Double,
    val lon: Double,
    val admin_name: String,
    val admin_name_ascii: String,
)
