package com.draratia.network.news.entity

/**
 * Request body of a place lookup by its coordinates.
 */
data class LocationReq(
    val lat: Double,
    val lon: Double
)
