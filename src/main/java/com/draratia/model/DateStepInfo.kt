/*
 * Pairs a date string with a step total and target; time stays outside data-class equality and
 * Room persistence.
 */
package com.draratia.model

import androidx.room.Ignore

data class DateStepInfo(
    val date: String?,
    var totalStep: Int,
    var targetSteps: Int
) {

    @Ignore
    var time: Long = 0

    override fun toString(): String {
        return ""
    }
}
