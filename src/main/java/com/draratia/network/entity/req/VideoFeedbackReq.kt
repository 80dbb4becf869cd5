package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 视频反馈问题
 */
data class VideoFeedbackReq(
        @SerializedName("video_id")
        val videoId: String,
        @SerializedName("content")
        val content: String
)
