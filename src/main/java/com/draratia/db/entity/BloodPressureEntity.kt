/*
 * Room row for one blood pressure reading, plus two display-only fields that are not stored.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.draratia.business.pressure.PressureRepository.PressureLevel

@Entity(tableName = "BloodPressureEntity")
data class BloodPressureEntity(
    @PrimaryKey var cid: Long = 0
    , var sid: Long = 0
    , var contract: Int
    , var diastole: Int
    , var pulse: Int
    , var addTimeStamp: Long
    , var remarks: String = ""
    , var delStatus: Int = 1
    , var syncStatus: Int = 1

) {

    /**
     * Transient fields are skipped by Room, so a reading loaded from the database has color and
     * level set to null.
     */
    @Transient
    var color: Int? = null
    @Transient
    var level: PressureLevel? = null

    fun content(): String {
        return "$contract $diastole $pulse $remarks $addTimeStamp"
    }

}
