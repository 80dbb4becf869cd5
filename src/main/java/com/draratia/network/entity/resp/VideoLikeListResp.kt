package com.draratia.network.entity.resp

import com.draratia.business.video.model.VideoInfo
import serialization.JsonKey

/**
 * nextPageNo is a non-null Int, while list is nullable and may be absent.
 */
data class VideoLikeListResp(@field:JsonKey("next_page_no") val nextPageNo:Int,
                             @field:JsonKey("list") var list:List<VideoInfo>?) {
}
