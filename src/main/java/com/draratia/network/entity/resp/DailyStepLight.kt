package com.draratia.network.entity.resp

import r6.b_2

/**
 * Pairs a light level with its count as mapped from the "level" and "count" keys.
 */
data class DailyStepLight(
    @field:b_2("level") var level: Int,
    @field:b_2("count") var count: Int
)
