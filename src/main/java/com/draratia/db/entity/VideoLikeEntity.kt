/*
 * Each row holds a like count and an add time for one videoId, which is the primary key.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "VideoLikeEntity")
data class VideoLikeEntity(
    @PrimaryKey
    var videoId: String,
    var likeCount: Int,
    var addTime:Long
)
