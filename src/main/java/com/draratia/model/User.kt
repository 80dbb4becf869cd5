package com.draratia.model

import json.JsonKey

/**
 * Fields map to snake_case JSON keys through JsonKey; renaming a property keeps its wire name.
 */
data class User(
    @JsonKey("user_id")
    val id: Long,
    @JsonKey("account_type")
    val accountType: Int,
    @JsonKey("user_type")
    val userType: Int,
    @JsonKey("reg_time")
    val regTime: Long,
    @JsonKey("last_time")
    val lastTime: Long,
    @JsonKey("is_new_user")
    val isNewUser: Int,
)
