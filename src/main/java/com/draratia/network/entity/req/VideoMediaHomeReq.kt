package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 作者信息和作品列表
 */
data class VideoMediaHomeReq(
        @SerializedName("media_id")
        val mediaId: String,
        @SerializedName("token")
        val token: String?
)
