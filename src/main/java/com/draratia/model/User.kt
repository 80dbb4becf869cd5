/*
 * Holds one user record for Gson, which binds each property to the snake_case JSON key named in
 * its SerializedName annotation. Flags such as is_new_user stay raw integers.
 */
package com.draratia.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("user_id")
    val id: Long,
    @SerializedName("account_type")
    val accountType: Int,
    @SerializedName("user_type")
    val userType: Int,
    @SerializedName("reg_time")
    val regTime: Long,
    @SerializedName("last_time")
    val lastTime: Long,
    @SerializedName("is_new_user")
    val isNewUser: Int,
)
