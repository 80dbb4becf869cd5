package com.draratia.network.entity.resp

import serialization.JsonKey

/**
 * Each field is filled from the JSON key named in its annotation, so renaming a property leaves
 * parsing unchanged.
 */
data class TrainDetail(@field:JsonKey("url") val url:String,
                       @field:JsonKey("content") var content:String,
                       @field:JsonKey("icon_url") val iconUrl:String,
                       @field:JsonKey("name") val name:String,
                       @field:JsonKey("duration") val duration:Int,
                       @field:JsonKey("step") val step:Int,
                       @field:JsonKey("id") val id:Long) {
}
