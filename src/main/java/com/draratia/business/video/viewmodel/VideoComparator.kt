package com.draratia.business.video.viewmodel

import com.draratia.business.video.model.VideoInfo

/**
 * Puts the video the feed opens on ([current], matched by id) ahead of the others; the others keep
 * their order, since list sorting is stable.
 */
class VideoComparator(private val current: VideoInfo) : Comparator<VideoInfo> {
    override fun compare(first: VideoInfo, second: VideoInfo): Int {
        val firstIsCurrent = first.videoId == current.videoId
        val secondIsCurrent = second.videoId == current.videoId
        return when {
            firstIsCurrent == secondIsCurrent -> 0
            firstIsCurrent -> -1
            else -> 1
        }
    }
}
