package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 举报
 */
data class VideoReportReq(
        @SerializedName("media_id")
        val mediaId: String,
        @SerializedName("type")
        val type: Int
)
