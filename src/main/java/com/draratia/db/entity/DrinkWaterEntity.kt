/*
 * Holds one Water row: a value, its date string and timestamp, and an auto-assigned id.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Water")
data class DrinkWaterEntity (
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0,
    val date: String,
    var timeStamp: Long,
    var value: Int
)
