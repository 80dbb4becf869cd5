/*
 * Achievement pair of distance and count, serialized under the same JSON key names.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class SingleAchieveEntity (
   @SerializedName("distance")
   var distance: Int,
   @SerializedName("count")
   var count: Int
)
