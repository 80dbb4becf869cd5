package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 关注
 */
data class VideoFollowReq(
        @SerializedName("media_id")
        val mediaId: String,
)
