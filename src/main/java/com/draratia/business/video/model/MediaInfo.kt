/*
 * Media source record that Gson fills from snake_case JSON keys through SerializedName.
 */
package com.draratia.business.video.model

import com.google.gson.annotations.SerializedName

public data class MediaInfo(
    @SerializedName("media_id")
    var mediaId: String,
    @SerializedName("media_name")
    var mediaName: String,
    @SerializedName("media_icon")
    var mediaIcon: String?,
    @SerializedName("media_home_url")
    var mediaHomeUrl: String?,
    @SerializedName("about")
    var about: String?,
    @SerializedName("contact")
    var contact: String,
    @SerializedName("follow_flag")
    var followFlag: Int,
    @SerializedName("black_flag")
    var blackFlag: Int,
    @SerializedName("follow_time")
    var followTime: Long
){

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    public var adPos: Int = 0

}
