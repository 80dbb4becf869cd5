/*
 * Opens the ready screen for the first plan in the list; first() throws on an empty list, which
 * fitnessOnClick never passes.
 */
package com.draratia.notification.push.impl

import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import com.draratia.ui.activity.main.MainBaseActivity
import app.handlers.DefaultValueFactory

internal fun fitnessStartPlan(mainBaseActivity: MainBaseActivity, cusFitnessPlans: List<FitnessPlanWithAll>) {
    val cusPlan = cusFitnessPlans.first()
    FitnessReadyActivity.start(mainBaseActivity, cusPlan) { DefaultValueFactory(12).invoke() }
}
