package com.draratia.util

import java.util.concurrent.TimeUnit

/** Small calculations of the insight cards. */
object AlgoUtil {
    /**
     * How many of the last seven days have passed since [firstDayStart] (the start of the first
     * recorded day), today included: 1 on that day, at most 7.
     */
    @JvmStatic
    fun getWeekDayByInstall(firstDayStart: Long): Int {
        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - firstDayStart) + 1
        return days.coerceIn(1, 7).toInt()
    }
}
