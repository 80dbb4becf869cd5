/*
 * Pairs a level with its count, both read by Gson from JSON.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class DailyStepLight(
    @field:SerializedName("level") var level: Int,
    @field:SerializedName("count") var count: Int
)
