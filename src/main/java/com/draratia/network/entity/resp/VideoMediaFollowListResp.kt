package com.draratia.network.entity.resp

import com.draratia.business.video.model.MediaInfo
import serialization.JsonKey

/**
 * Same shape as the black list response: nullable list, non-null page number.
 */
data class VideoMediaFollowListResp(@field:JsonKey("list") val list:List<MediaInfo>?,
                                    @field:JsonKey("next_page_no") val nextPageNo: Int) {
}
