package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One food found on a photo, with its macronutrients in grams and their share in percent.
 */
data class PribeNiaContent(
    @SerializedName("food_name") var foodName: String,
    @SerializedName("food_protein") var foodProtein: Float,
    @SerializedName("food_protein_ratio") var foodProteinRatio: Float,
    @SerializedName("food_fat") var foodFat: Float,
    @SerializedName("food_fat_ratio") var foodFatRatio: Float,
    @SerializedName("food_carbohydrate") var foodCarbohydrate: Float,
    @SerializedName("food_carbohydrate_ratio") var foodCarbohydrateRatio: Float
) : Serializable
