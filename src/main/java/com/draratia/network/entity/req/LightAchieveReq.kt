/*
 * Mutable type/value pair, both required, serialized through Gson annotations.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class LightAchieveReq (
    @SerializedName("type")
    var type: Int,
    @SerializedName("value")
    var value: Int

)
