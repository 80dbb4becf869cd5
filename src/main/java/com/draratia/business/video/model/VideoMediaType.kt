/*
 * Defines two media type constants, FOLLOW and BLACK, in that order.
 */
package com.draratia.business.video.model

enum class VideoMediaType {
    FOLLOW,
    BLACK,
}
