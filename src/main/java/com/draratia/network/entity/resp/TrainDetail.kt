/*
 * Holds one training step from a JSON response, which Gson fills by matching each field to the key
 * named in its @SerializedName annotation rather than to the Kotlin property name.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class TrainDetail(@field:SerializedName("url") val url:String,
                       @field:SerializedName("content") var content:String,
                       @field:SerializedName("icon_url") val iconUrl:String,
                       @field:SerializedName("name") val name:String,
                       @field:SerializedName("duration") val duration:Int,
                       @field:SerializedName("step") val step:Int,
                       @field:SerializedName("id") val id:Long) {
}
