package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Server settings of the app; lastRequest is when they were last fetched.
 */
data class AppConf(
    @SerializedName("short_video_lang") var short_video_lang: String = "",
    var lastRequest: Long = 0L
)
