/*
 * Third-party login body; user_type keeps its property name as the key, while the other two fields
 * are renamed by annotation.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class ThirdLoginReq(
        val user_type: Int, // 登陆类型
        @SerializedName("account_id")
        val accountId: String, // 第三方提供的用户 id
        @SerializedName("access_token")
        val accessToken: String // 第三方提供的token
)
