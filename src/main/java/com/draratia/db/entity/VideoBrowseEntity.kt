/*
 * Room table row for one browsed video, keyed by videoId so saving the same video again replaces
 * its row; addTime orders rows for listing and for pruning the oldest.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "VideoBrowseEntity")
data class VideoBrowseEntity(
    @PrimaryKey
    var videoId: String,
    var url: String,
    var srcVideoId: String,
    var coverImgUrl: String,
    var title: String,
    var content: String?,
    var mediaId: String,
    var mediaName: String,
    var mediaIcon: String?,
    var mediaHomeUrl: String?,
    var category: Int?,
    var likeCount: Int,
    var followFlag: Int,
    var likeFlag: Int,
    var publishTime: Long,
    var addTime: Long,
)
