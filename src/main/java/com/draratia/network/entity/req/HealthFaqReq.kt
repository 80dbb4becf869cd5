/*
 * Gson payload with an id and two flags defaulting to 1 and 0.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class HealthFaqReq(
    val id: Int,
    @SerializedName("next_flag")
    val nextFlag: Int = 1,
    @SerializedName("article_flag")
    val articleFlag: Int = 0,
)
