/*
 * Picks at most one walk plan and one run plan and posts them to homePlanData, walk first. For
 * each type an unfinished plan is preferred, and the finished plan stands in when there is none.
 * walkAllOver or runAllOver is set when no unfinished plan is found, and hasWalkAllOver or
 * hasRunAllOver when a finished one is. planState is reached through TrackViewModel, not through
 * this instance.
 */
package com.draratia.ui.viewmodel

import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.FitnessState

internal suspend fun TrackViewModel.requestHomePlan() {
    val fitnessPlans = mutableListOf<FitnessPlanWithAll>()

    // Plan type 1 is the walk plan, type 2 the run plan
    var allowPlan = SQLDatabase.getInstance().getFitnessPlanDao().queryUnCusFitnessPlanWithAllByStateAndType(
        FitnessState.NOT_OVER,
        1
    )
    val allowOverPlan =
        SQLDatabase.getInstance().getFitnessPlanDao().queryUnCusFitnessPlanWithAllByStateAndType(
            FitnessState.OVER,
            1
        )
    // If neither query finds a plan, walkAllOver is still true but no walk entry is added, so the
    // posted list may hold zero, one or two items.
    if (allowPlan == null) {
        TrackViewModel.planState.walkAllOver = true
        allowPlan = allowOverPlan
    } else {
        TrackViewModel.planState.walkAllOver = false
    }
    TrackViewModel.planState.hasWalkAllOver = allowOverPlan != null
    allowPlan?.let { fitnessPlans.add(it) }

    var runPlan = SQLDatabase.getInstance().getFitnessPlanDao().queryUnCusFitnessPlanWithAllByStateAndType(
        FitnessState.NOT_OVER,
        2
    )
    val runOverPlan =
        SQLDatabase.getInstance().getFitnessPlanDao().queryUnCusFitnessPlanWithAllByStateAndType(
            FitnessState.OVER,
            2
        )
    if (runPlan == null) {
        TrackViewModel.planState.runAllOver = true
        runPlan = runOverPlan
    } else {
        TrackViewModel.planState.runAllOver = false
    }
    TrackViewModel.planState.hasRunAllOver = runOverPlan != null
    runPlan?.let { fitnessPlans.add(it) }

    homePlanData.postValue(fitnessPlans)
}
