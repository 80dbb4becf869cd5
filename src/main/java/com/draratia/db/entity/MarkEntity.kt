/*
 * Room row recording a mark for a treatment and target time, with a state that only counts on the
 * day it was made.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.storage.DateUtils

/**
 * Deleting a TreatmentEntity removes its marks; the index keeps treatmentId lookups and cascade
 * checks from scanning the table.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = TreatmentEntity::class,
            parentColumns = ["id"],
            childColumns = ["treatmentId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.NO_ACTION
        ),
    ],
    indices = [Index("treatmentId")],
)
data class MarkEntity(
    var treatmentId: Long,
    var targetTimeId: Long,
    var markTime: Long,
    var state: MarkState,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
) {
    override fun toString(): String {
        return "MarkEntity(treatmentId=$treatmentId, targetTimeId=$targetTimeId, markTime=${markTime}, state=$state, id=$id)"
    }

    /**
     * Passing null uses the current time; a markTime from yesterday yields null rather than the
     * stored state.
     */
    fun getCurRealState(millisTime: Long? = null): MarkState? {
        val time = (millisTime ?: System.currentTimeMillis())
        if (DateUtils.isSameDay(time, markTime)) {
            return state
        }
        return null
    }
}
