package com.draratia.network.entity.resp

import com.draratia.business.video.model.MediaInfo
import com.draratia.business.video.model.VideoInfo
import json.JsonKey

/**
 * Every field is nullable, so a response missing "token", "list" or "media_info" still parses;
 * callers must null-check each one.
 */
data class VideoMediaHomeResp (
    @JsonKey("token")
    val token : String?,
    @JsonKey("list")
    var list : List<VideoInfo>?,
    @JsonKey("media_info")
    val mediaInfo : MediaInfo?,
)
