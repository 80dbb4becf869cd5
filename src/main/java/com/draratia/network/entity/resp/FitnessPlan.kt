/*
 * Gson model for one plan entry, renaming icon_url, total_minute and plan_list, with kcal
 * defaulting to 0f and a nested FitnessBar list.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FitnessPlan(
    val id: Long,
    val week: Int,
    val dayth: Int,
    val type: Int,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("total_minute")
    val totalMinute: Int,
    val kcal: Float = 0f,
    @SerializedName("plan_list")
    val planList: List<FitnessBar>,
)
