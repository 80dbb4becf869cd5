/*
 * Sets the stored state of the given custom plan to COMPLETE by its id through PlanRepository,
 * suspending while the update runs.
 */
package com.draratia.business.customplan.ui

import com.draratia.business.customplan.PlanRepository
import com.draratia.db.entity.CustomPlanEntity
import com.draratia.db.entity.PlanState

suspend fun markPlanComplete(plan: CustomPlanEntity) {
    val planRepo = PlanRepository
    planRepo.updateCustomPlanState(PlanState.COMPLETE, plan.id)
}
