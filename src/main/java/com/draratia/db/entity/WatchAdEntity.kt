/*
 * Room row for one ad view, with a task flag and timestamp.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WatchAdEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var isTask: Int = 1,
    var viewAdTimestamp: Long
)
