/*
 * Pairs a date string with a total; time is excluded from equality and Room.
 */
package com.draratia.model

import androidx.room.Ignore

data class DateWaterInfo(
    val date: String?,
    var total: Int
) {

    @Ignore
    var time: Long = 0

    override fun toString(): String {
        return ""
    }
}
