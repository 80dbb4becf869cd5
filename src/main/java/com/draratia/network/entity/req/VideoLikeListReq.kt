package com.draratia.network.entity.req

import r6.JsonKey

/**
 * 视频点赞作品列表
 */
data class VideoLikeListReq(
        @JsonKey("page_no")
        val pageNo: Int,
)
