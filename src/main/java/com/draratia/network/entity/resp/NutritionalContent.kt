package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Nutrients of one unit of a food.
 */
data class NutritionalContent(
    @SerializedName("energy") var energy: Energy,
    @SerializedName("carbohydrates") var carbohydrates: Float,
    @SerializedName("fat") var fat: Float,
    @SerializedName("protein") var protein: Float,
    @SerializedName("fiber") var fiber: Float,
    @SerializedName("sugar") var sugar: Float,
    @SerializedName("cholesterol") var cholesterol: Float,
    @SerializedName("sodium") var sodium: Float,
    @SerializedName("potassium") var potassium: Float,
    @SerializedName("calcium") var calcium: Float,
    @SerializedName("iron") var iron: Float,
    @SerializedName("zinc") var zinc: Float,
    @SerializedName("phosphorus") var phosphorus: Float,
    @SerializedName("magnesium") var magnesium: Float,
    @SerializedName("manganese") var manganese: Float,
    @SerializedName("copper") var copper: Float,
    @SerializedName("selenium") var selenium: Float,
    @SerializedName("vitamin_a") var vitamin_a: Float,
    @SerializedName("vitamin_b1") var vitamin_b1: Float,
    @SerializedName("vitamin_b2") var vitamin_b2: Float,
    @SerializedName("vitamin_b3") var vitamin_b3: Float,
    @SerializedName("vitamin_b5") var vitamin_b5: Float,
    @SerializedName("vitamin_b6") var vitamin_b6: Float,
    @SerializedName("vitamin_b11") var vitamin_b11: Float,
    @SerializedName("vitamin_b12") var vitamin_b12: Float,
    @SerializedName("vitamin_c") var vitamin_c: Float,
    @SerializedName("vitamin_d") var vitamin_d: Float,
    @SerializedName("vitamin_e") var vitamin_e: Float,
    @SerializedName("vitamin_k") var vitamin_k: Float
)
