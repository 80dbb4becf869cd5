package com.draratia.network.entity.req

import r6.b_2

/**
 * Invite info request body; fields go out as is_complete and cur_gcoin.
 */
data class InviteInfoReq(
    @b_2("is_complete")
    val isComplete: Int,
    @b_2("cur_gcoin")
    val curGcoin: Int
)
