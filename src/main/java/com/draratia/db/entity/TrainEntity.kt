/*
 * Describes one stored training session; Room maps each var to a TrainEntity column and generates
 * the id when it is 0.
 */
package com.draratia.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "TrainEntity")
data class TrainEntity(
    var trainId: Long,
    var imgUrl: String,
    var title: String,
    var content: String,
    var costTime: Long,
    var kcal: Float,
    var startTime: Long,
    var endTime: Long,
    @ColumnInfo(defaultValue = "0")
    var isComplete: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(defaultValue = "Normal")
    var trainType: TrainLocalType = TrainLocalType.Normal,
    @ColumnInfo(defaultValue = "0")
    var customPlanId: Long = 0,
    @ColumnInfo(defaultValue = "0")
    var localCourseId: Long = 0
) {
    /**
     * Room ignores this field, so times is never stored and is null after every query until it is
     * set in memory.
     */
    @Ignore
    var times: Int? = null
}
