/*
 * One page of videos: next_page_no gives the page to ask for next, and list is null when absent.
 */
package com.draratia.network.entity.resp

import com.draratia.business.video.model.VideoInfo
import com.google.gson.annotations.SerializedName

data class VideoLikeListResp(@field:SerializedName("next_page_no") val nextPageNo:Int,
                             @field:SerializedName("list") var list:List<VideoInfo>?) {
}
