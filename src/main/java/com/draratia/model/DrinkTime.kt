/*
 * Holds mutable start and end times, a frequency, and a switch defaulting to true.
 */
package com.draratia.model

data class DrinkTime(
    var startTime: Long,
    var endTime: Long,
    var frequency: Int,
    var switch: Boolean = true
) {
}
