package com.draratia.network.entity.resp

import json.JsonKey

/**
 * unitIndex and value are stored separately, and the "food" key maps to foodItems.
 */
data class Food(
    @JsonKey("unit_index")
    var unitIndex: Int,
    @JsonKey("value")
    var value: Float,
    @JsonKey("food")
    var foodItems: FoodItem
)
