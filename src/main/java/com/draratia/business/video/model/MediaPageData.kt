/*
 * Holds one loaded page of media items; the item list may be null.
 */
package com.draratia.business.video.model

data class MediaPageData(
    val isRefresh: Boolean,
    val hasMore: Boolean,
    val videoMediaItemData:List<VideoMediaItemData>?
)
