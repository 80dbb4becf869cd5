/*
 * Payload with one required type, serialized by Gson as type.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class InitReq(
    @SerializedName("type")
    val type: Int
)
