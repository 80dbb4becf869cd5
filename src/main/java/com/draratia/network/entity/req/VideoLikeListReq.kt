package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 视频点赞作品列表
 */
data class VideoLikeListReq(
        @SerializedName("page_no")
        val pageNo: Int,
)
