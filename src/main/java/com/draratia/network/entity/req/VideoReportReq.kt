package com.draratia.network.entity.req

import r6.JsonKey

/**
 * 举报
 */
data class VideoReportReq(
        @JsonKey("media_id")
        val mediaId: String,
        @JsonKey("type")
        val type: Int
)
