/*
 * Room table of times for a treatment, each row tied to a TreatmentEntity by treatmentId.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a treatment deletes its rows here too.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = TreatmentEntity::class,
            parentColumns = ["id"],
            childColumns = ["treatmentId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["treatmentId"])
    ]
)
/**
 * An id of 0 lets Room assign a key on insert.
 */
data class MedicationTimeEntity (
    var treatmentId: Long,
    var time: Long,
    var isOn: Boolean,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L
)
