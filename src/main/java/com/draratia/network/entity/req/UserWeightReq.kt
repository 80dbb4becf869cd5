package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying the user's weight target.
 */
data class UserWeightReq(
    @SerializedName("weight_target")
    val weightTarget: Float
)
