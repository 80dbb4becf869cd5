/*
 * Holds one media home page: media info, paging flag and video items.
 */
package com.draratia.business.video.model

public data class MediaHomePageData(
    val mediaInfo: MediaInfo?,

    val hasMore: Boolean,

    val videoItemData: List<VideoItemData>?,
)
