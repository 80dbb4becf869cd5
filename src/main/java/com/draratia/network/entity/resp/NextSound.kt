/*
 * Holds the next group's prep audio, read from the sound_url key, with its duration.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class NextSound(
    /** 下一组预备音频 */
    @SerializedName("sound_url")
    val soundUrl: String,
    val duration: Int
)
