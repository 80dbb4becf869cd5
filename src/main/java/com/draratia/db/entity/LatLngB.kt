/*
 * Immutable pair of two Double values with data-class equality and copying.
 */
package com.draratia.db.entity

data class LatLngB(
    val c: Double,
    val d: Double
)
