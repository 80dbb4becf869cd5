/*
 * Holds a user's subscription and VIP state parsed by Gson from snake_case keys. Flags stay raw
 * integers, times and seconds are longs, and itemId is a string.
 */
package com.draratia.model

import com.google.gson.annotations.SerializedName

data class UserPower(
    @SerializedName("subscription_status")
    val status: Int,
    @SerializedName("is_vip")
    val isVip: Int,
    @SerializedName("vip_expire_time")
    val expireTime: Long,
    @SerializedName("vip_left_second")
    val leftSecond: Long,
    @SerializedName("life_time_flag")
    val lifeTimeFlag: Int,
    @SerializedName("item_id")
    val itemId: String
)
