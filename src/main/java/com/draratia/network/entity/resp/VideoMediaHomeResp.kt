/*
 * Gson fills this holder from a JSON response's token, list of VideoInfo entries and media_info
 * object, and any field may be null.
 */
package com.draratia.network.entity.resp

import com.draratia.business.video.model.MediaInfo
import com.draratia.business.video.model.VideoInfo
import com.google.gson.annotations.SerializedName

data class VideoMediaHomeResp (
    @SerializedName("token")
    val token : String?,
    @SerializedName("list")
    var list : List<VideoInfo>?,
    @SerializedName("media_info")
    val mediaInfo : MediaInfo?,
)
