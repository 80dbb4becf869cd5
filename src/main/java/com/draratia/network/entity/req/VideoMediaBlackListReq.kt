package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 本人拉黑列表
 */
data class VideoMediaBlackListReq(
        @SerializedName("page_no")
        val pageNo: Int,
)
