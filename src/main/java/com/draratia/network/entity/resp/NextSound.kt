package com.draratia.network.entity.resp

import serialization.JsonKey

/**
 * Only soundUrl is renamed by JsonKey; duration keeps its property name as key.
 */
data class NextSound(
    /** 下一组预备音频 */
    @JsonKey("sound_url")
    val soundUrl: String,
    val duration: Int
)
