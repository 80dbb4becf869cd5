/*
 * Room loads one FitnessGoEntity row with all FitnessGoDetailEntity rows whose goId matches its
 * id.
 */
package com.draratia.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Holds an empty list when no detail rows reference this go's id.
 */
data class FitnessGoWithAll(
    @Embedded
    var fitnessGoEntity: FitnessGoEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "goId"
    )
    var fitnessGoDetailsList: List<FitnessGoDetailEntity>
)
