package com.draratia.network.entity.req

import json.JsonKey

/**
 * inviteCode is nullable, so a request can be built without a code while curGcoin is always sent.
 */
data class SetInviteCodeReq (
    @JsonKey("invite_code")
    val inviteCode : String?,
    @JsonKey("cur_gcoin")
    val curGcoin : Int
)
