/*
 * One measuring unit read by Gson, with a multiplier taken from nutrition_multiplier; every field
 * is var, so callers can change values after parsing.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Units(@field:SerializedName("value") var value:Float,
                 @field:SerializedName("unit") var unit:String,
                 @field:SerializedName("nutrition_multiplier") var nutritionMultiplier:Float,
                 @field:SerializedName("index") var index:Int,
                 @field:SerializedName("id") var id:Long) {
}
