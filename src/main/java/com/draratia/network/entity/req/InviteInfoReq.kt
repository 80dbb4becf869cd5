/*
 * Payload of two required integers serialized under is_complete and cur_gcoin keys.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class InviteInfoReq(
    @SerializedName("is_complete")
    val isComplete: Int,
    @SerializedName("cur_gcoin")
    val curGcoin: Int
)
