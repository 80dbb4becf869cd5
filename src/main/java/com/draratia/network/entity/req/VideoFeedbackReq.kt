package com.draratia.network.entity.req

import r6.JsonKey

/**
 * 视频反馈问题
 */
data class VideoFeedbackReq(
        @JsonKey("video_id")
        val videoId: String,
        @JsonKey("content")
        val content: String
)
