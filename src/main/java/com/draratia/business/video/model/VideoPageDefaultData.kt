package com.draratia.business.video.model

/**
 * Video页面数据,序列化为JSON后通过Intent传递
 */
data class VideoPageDefaultData(
    val videoInfoList: MutableList<VideoInfo>,
    val selectPos: Int,
    val hasMore: Boolean,
    val token: String?,
    val pageNo: Int?,
)
