/*
 * One page of MediaInfo entries for the black list; list is null when its key is absent, and
 * next_page_no holds the next page.
 */
package com.draratia.network.entity.resp

import com.draratia.business.video.model.MediaInfo
import com.google.gson.annotations.SerializedName

data class VideoMediaBlackListResp(@field:SerializedName("list") val list:List<MediaInfo>?,
                                   @field:SerializedName("next_page_no") val nextPageNo:Int) {
}
