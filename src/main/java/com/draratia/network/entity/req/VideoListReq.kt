package com.draratia.network.entity.req

import r6.JsonKey

/**
 * 视频列表
 */
data class VideoListReq(
        @JsonKey("category")
        val category: Int?,
        @JsonKey("filter_list")
        val filterList: List<String>?,
        @JsonKey("token")
        val token: String?,
)
