/*
 * Room row for one named ratio with optional color, tied to a CustomPlanEntity row through
 * customPlanId.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting the parent plan deletes its rows via CASCADE.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = CustomPlanEntity::class,
        parentColumns = ["id"],
        childColumns = ["customPlanId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("customPlanId")]
)
data class ProportionEntity(
    var customPlanId: Long,
    val name: String,
    val ratio: Float,
    val color: String?,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
