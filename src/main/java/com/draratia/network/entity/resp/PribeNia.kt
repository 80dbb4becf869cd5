package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the food analysis found on a photo: each food and the totals of the meal.
 */
data class PribeNia(
    @SerializedName("food_list") var foodList: List<PribeNiaContent>?,
    @SerializedName("food_calories") var foodCalories: Float,
    @SerializedName("food_protein") var foodProtein: Float,
    @SerializedName("food_protein_ratio") var foodProteinRatio: Float,
    @SerializedName("food_fat") var foodFat: Float,
    @SerializedName("food_fat_ratio") var foodFatRatio: Float,
    @SerializedName("food_carbohydrate") var foodCarbohydrate: Float,
    @SerializedName("food_carbohydrate_ratio") var foodCarbohydrateRatio: Float
) : Serializable
