package com.draratia.network.entity.resp

import com.draratia.business.video.model.VideoInfo
import serialization.JsonKey

/**
 * Pages by the nullable token string instead of a page number.
 */
data class VideoListResp(@field:JsonKey("token") val token:String?,
                         @field:JsonKey("list") var list:List<VideoInfo>?) {
}
