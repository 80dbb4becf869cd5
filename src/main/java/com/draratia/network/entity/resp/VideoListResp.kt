/*
 * One batch of videos with a token from the response; Gson leaves either field null when its key
 * is missing.
 */
package com.draratia.network.entity.resp

import com.draratia.business.video.model.VideoInfo
import com.google.gson.annotations.SerializedName

data class VideoListResp(@field:SerializedName("token") val token:String?,
                         @field:SerializedName("list") var list:List<VideoInfo>?) {
}
