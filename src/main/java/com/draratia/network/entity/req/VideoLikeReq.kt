package com.draratia.network.entity.req

import r6.JsonKey

/**
 * 视频点赞和取消点赞
 */
data class VideoLikeReq(
        @JsonKey("video_id")
        val videoId: String,
        @JsonKey("cancel")
        val cancel: Int,
        @JsonKey("client_id")
        val clientId: String?,
)
