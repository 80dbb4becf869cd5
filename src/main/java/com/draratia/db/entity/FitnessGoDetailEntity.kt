/*
 * Defines a Room table of detail rows, each tied to a parent FitnessGoEntity row by goId and
 * holding step, duration, optional location, optional bar values and distance.
 */
package com.draratia.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * CASCADE deletes these rows along with their parent; the goId index avoids full-table scans when
 * Room enforces or follows that key.
 */
@Entity(
    foreignKeys = [ForeignKey(
        FitnessGoEntity::class,
        parentColumns = ["id"],
        childColumns = ["goId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("goId")]
)
/**
 * An id of 0 lets Room autogenerate the key on insert, and the SQL default 0.0 fills curDistance
 * where a row is written without it.
 */
data class FitnessGoDetailEntity(
    var goId: Long,
    var createTime: Long,
    var curStepNum: Int,
    var curDuration: Long,
    var longitude: Double?,
    var latitude: Double?,
    var altitude: Double?,
    var barId: Long?,
    var barStepNum: Int?,
    var barDuration: Long?,
    @ColumnInfo(defaultValue = "0.0")
    var curDistance: Double = 0.0,
    @PrimaryKey(true) var id: Long = 0
)
