package com.draratia.business.video.core

/** States and errors the embedded YouTube player reports to its listeners. */
object PlayerConstants {

    enum class PlayerState {
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }

    /** errorCode is the code the player page reports; it goes into the failure event. */
    enum class PlayerError(val errorCode: Int) {
        UNKNOWN(-1),
        INVALID_PARAMETER_IN_REQUEST(2),
        HTML_5_PLAYER(5),
        VIDEO_NOT_FOUND(100),
        VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER(101),
    }
}
