package com.mitavio.sdk.api.bean

/** The format an ad is shown as, passed with each show for its reports. */
enum class OMAdSceneType {
    OPEN,
    INTER,
    NATIVE,
    BANNER,
    REWARD
}
