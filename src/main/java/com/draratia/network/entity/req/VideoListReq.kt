package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 视频列表
 */
data class VideoListReq(
        @SerializedName("category")
        val category: Int?,
        @SerializedName("filter_list")
        val filterList: List<String>?,
        @SerializedName("token")
        val token: String?,
)
