package com.draratia.network.entity.resp

import json.JsonKey

/**
 * The kcal property alone has a default of 0f. The other properties, including planList, have no
 * default.
 */
data class FitnessPlan(
    val id: Long,
    val week: Int,
    val dayth: Int,
    val type: Int,
    @JsonKey("icon_url")
    val iconUrl: String,
    @JsonKey("total_minute")
    val totalMinute: Int,
    val kcal: Float = 0f,
    @JsonKey("plan_list")
    val planList: List<FitnessBar>,
)
