/*
 * Holds one video's metadata, which Gson maps from the JSON keys named in each SerializedName,
 * plus two body fields that data-class equality ignores.
 */
package com.draratia.business.video.model

import android.graphics.Bitmap
import androidx.room.Ignore
import java.lang.ref.SoftReference
import com.google.gson.annotations.SerializedName

data class VideoInfo(
    @SerializedName("video_id")
    val videoId: String,

    @SerializedName("url")
    var url: String,

    @SerializedName("src_video_id")
    var srcVideoId: String,

    @SerializedName("cover_img_url")
    var coverImgUrl: String,

    @SerializedName("title")
    var title: String,

    @SerializedName("content")
    var content: String?,

    @SerializedName("media_id")
    var mediaId: String,

    @SerializedName("media_name")
    var mediaName: String,

    @SerializedName("media_icon")
    var mediaIcon: String?,

    @SerializedName("media_home_url")
    var mediaHomeUrl: String?,

    @SerializedName("category")
    var category: Int?,

    @SerializedName("like_count")
    var likeCount: Int,

    @SerializedName("follow_flag")
    var followFlag: Int,

    @SerializedName("like_flag")
    var likeFlag: Int,

    @SerializedName("publish_time")
    var publishTime: Long) {

    /**
     * Gson skips transient fields and Room skips Ignore fields; the SoftReference lets the cached
     * bitmap be reclaimed, so reads may yield null.
     */
    @Ignore @Transient
    var imageBmp: SoftReference<Bitmap?>? = null

    /**
     * Defaults to 0; as a body property it is left out of equals, hashCode, toString and copy.
     */
    var adPos: Int = 0

}
