/*
 * Room row for one medicine in a treatment, with name, unit and two Float amounts; id 0 lets Room
 * generate the key on insert.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Rows are removed along with their parent TreatmentEntity, and an inserted treatmentId must match
 * an existing treatment id.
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
data class MedicationInfoEntity(
    var treatmentId: Long,
    var name: String,
    var all: Float,
    var once: Float,
    var unit: String,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
) {

    override fun toString(): String {
        return "MedicationInfoEntity(treatmentId=$treatmentId, name=$name, all=$all, once=$once, unit=$unit, id=$id)"
    }
}
