/*
 * Gson maps the JSON keys user, token and user_power onto these three fields; only user is
 * declared nullable.
 */
package com.draratia.network.entity.resp

import com.draratia.model.User
import com.draratia.model.UserPower
import com.google.gson.annotations.SerializedName

data class AuthResp(
    @field:SerializedName("user")
    var user: User?,
    @field:SerializedName("token")
    var token: String,
    @field:SerializedName("user_power")
    var userPower: UserPower
)
