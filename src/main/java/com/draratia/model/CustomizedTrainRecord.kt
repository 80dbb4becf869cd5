/*
 * Pairs a required FitnessPlanEntity with an optional FitnessGoEntity; the second may be null when
 * the plan has no matching entity.
 */
package com.draratia.model

import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.FitnessPlanEntity

data class CustomizedTrainRecord(
    val fitnessPlanEntity : FitnessPlanEntity,
    val fitnessGoEntity : FitnessGoEntity?
){
    override fun toString(): String {
        return "CustomizedTrainRecord(fitnessPlanEntity=$fitnessPlanEntity, fitnessGoEntity=$fitnessGoEntity)"
    }
}
