/*
 * One page of MediaInfo entries for the follow list; list is null when absent, and next_page_no
 * holds the page to load next.
 */
package com.draratia.network.entity.resp

import com.draratia.business.video.model.MediaInfo
import com.google.gson.annotations.SerializedName

data class VideoMediaFollowListResp(@field:SerializedName("list") val list:List<MediaInfo>?,
                                    @field:SerializedName("next_page_no") val nextPageNo: Int) {
}
