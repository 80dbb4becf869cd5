package com.draratia.network.entity.req

import r6.JsonKey

/**
 * 本人拉黑列表
 */
data class VideoMediaBlackListReq(
        @JsonKey("page_no")
        val pageNo: Int,
)
