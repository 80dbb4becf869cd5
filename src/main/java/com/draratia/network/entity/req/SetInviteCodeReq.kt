/*
 * Invite code request body; Gson sends invite_code and cur_gcoin, and inviteCode may be null.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class SetInviteCodeReq (
    @SerializedName("invite_code")
    val inviteCode : String?,
    @SerializedName("cur_gcoin")
    val curGcoin : Int
)
