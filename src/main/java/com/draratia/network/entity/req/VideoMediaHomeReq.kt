package com.draratia.network.entity.req

import r6.JsonKey

/**
 * 作者信息和作品列表
 */
data class VideoMediaHomeReq(
        @JsonKey("media_id")
        val mediaId: String,
        @JsonKey("token")
        val token: String?
)
