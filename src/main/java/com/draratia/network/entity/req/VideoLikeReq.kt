package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 视频点赞和取消点赞
 */
data class VideoLikeReq(
        @SerializedName("video_id")
        val videoId: String,
        @SerializedName("cancel")
        val cancel: Int,
        @SerializedName("client_id")
        val clientId: String?,
)
