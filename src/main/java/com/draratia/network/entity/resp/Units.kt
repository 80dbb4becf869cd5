package com.draratia.network.entity.resp

import serialization.JsonKey

/**
 * Fields are var, so parsed values can be changed in place after the object is built.
 */
data class Units(@field:JsonKey("value") var value:Float,
                 @field:JsonKey("unit") var unit:String,
                 @field:JsonKey("nutrition_multiplier") var nutritionMultiplier:Float,
                 @field:JsonKey("index") var index:Int,
                 @field:JsonKey("id") var id:Long) {
}
