package com.draratia.network.entity.resp

import com.draratia.model.User
import com.draratia.model.UserPower
import r6.b_2

/**
 * Login result; user may be absent while token and userPower are expected.
 */
data class AuthResp(
    @field:b_2("user")
    var user: User?,
    @field:b_2("token")
    var token: String,
    @field:b_2("user_power")
    var userPower: UserPower
)
