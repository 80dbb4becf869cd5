/*
 * Room relation result that loads one plan row together with its child rows.
 */
package com.draratia.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Both lists hold the child rows whose customPlanId equals this plan's id.
 */
data class CustomPlanWithAll(
    @Embedded
    var customPlanEntity: CustomPlanEntity,
    @Relation(parentColumn = "id", entityColumn = "customPlanId")
    var customPlanCourseList: List<CustomPlanCourseEntity>?,
    @Relation(parentColumn = "id", entityColumn = "customPlanId")
    var proportionList: List<ProportionEntity>?
)
