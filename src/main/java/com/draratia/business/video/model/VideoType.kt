/*
 * The position of each constant matters, because its ordinal is what gets passed between screens.
 */
package com.draratia.business.video.model

enum class VideoType {
    NORMAL,
    MEDIA,
    BROWSE,
    LIKE,
}
