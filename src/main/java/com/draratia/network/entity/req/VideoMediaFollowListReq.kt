package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 本人关注的用户列表
 */
data class VideoMediaFollowListReq(
        @SerializedName("page_no")
        val pageNo: Int,
)
