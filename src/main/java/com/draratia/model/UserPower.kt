package com.draratia.model

import json.JsonKey

/**
 * Flags like isVip and lifeTimeFlag are Int, not Boolean, matching the JSON; expireTime and
 * leftSecond are Long.
 */
data class UserPower(
    @JsonKey("subscription_status")
    val status: Int,
    @JsonKey("is_vip")
    val isVip: Int,
    @JsonKey("vip_expire_time")
    val expireTime: Long,
    @JsonKey("vip_left_second")
    val leftSecond: Long,
    @JsonKey("life_time_flag")
    val lifeTimeFlag: Int,
    @JsonKey("item_id")
    val itemId: String
)
