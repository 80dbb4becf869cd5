package com.draratia.network.entity.resp

import com.draratia.business.video.model.MediaInfo
import serialization.JsonKey

/**
 * Paged by page number; list is nullable, so callers must handle a missing list.
 */
data class VideoMediaBlackListResp(@field:JsonKey("list") val list:List<MediaInfo>?,
                                   @field:JsonKey("next_page_no") val nextPageNo:Int) {
}
