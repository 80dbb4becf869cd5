/*
 * Holds one page of video items plus paging and selection state.
 */
package com.draratia.business.video.model

data class VideoPageData(
    val isRefresh: Boolean,
    val hasMore: Boolean,
    val videoPageData: MutableList<VideoItemData>?,
    val selectPos: Int?,
)
