/*
 * Stores one treatment per row, with its time window, frequency and color style; the id is
 * generated when it is 0.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TreatmentEntity(
    var name: String,
    var addTime: Long,
    var startTime: Long,
    var endTime: Long,
    var frequency: Frequency,
    var colorStyle: ColorStyle,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
