/*
 * Gson model of a food entry: the unit_index, a float value, and the nested FoodItem read from the
 * food key.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Food(
    @SerializedName("unit_index")
    var unitIndex: Int,
    @SerializedName("value")
    var value: Float,
    @SerializedName("food")
    var foodItems: FoodItem
)
