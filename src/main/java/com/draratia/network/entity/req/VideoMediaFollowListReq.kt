package com.draratia.network.entity.req

import r6.JsonKey

/**
 * 本人关注的用户列表
 */
data class VideoMediaFollowListReq(
        @JsonKey("page_no")
        val pageNo: Int,
)
