/*
 * Gson-mapped food record that pairs a brand name and description with one nutritional content
 * object and a list of units.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FoodItem(
    @SerializedName("brand_name")
    var brandName: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("nutritional_contents")
    var nutritionalContents: NutritionalContent,

    @SerializedName("units")
    var units: ArrayList<Units>
)
