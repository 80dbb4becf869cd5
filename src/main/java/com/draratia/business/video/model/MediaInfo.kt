package com.draratia.business.video.model

import json.JsonKey

public data class MediaInfo(
    @JsonKey("media_id")
    var mediaId: String,
    @JsonKey("media_name")
    var mediaName: String,
    @JsonKey("media_icon")
    var mediaIcon: String?,
    @JsonKey("media_home_url")
    var mediaHomeUrl: String?,
    @JsonKey("about")
    var about: String?,
    @JsonKey("contact")
    var contact: String,
    @JsonKey("follow_flag")
    var followFlag: Int,
    @JsonKey("black_flag")
    var blackFlag: Int,
    @JsonKey("follow_time")
    var followTime: Long
){

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy.
     */
    public var adPos: Int = 0

}
