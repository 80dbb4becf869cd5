package com.draratia.network.entity.req

import r6.JsonKey

/**
 * 关注
 */
data class VideoFollowReq(
        @JsonKey("media_id")
        val mediaId: String,
)
