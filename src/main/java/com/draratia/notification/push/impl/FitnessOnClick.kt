/*
 * Handles a tap on the fitness push. It loads the custom plans, or the built-in ones when custom
 * plans are invalid or absent, and keeps the NOT_OVER plans, falling back to all of them. With no
 * plans it shows the train tab and the next guide dialog; otherwise it starts the first plan.
 */
package com.draratia.notification.push.impl

import com.draratia.db.SQLDatabase
import com.common.android.flowbus.postEvent
import com.draratia.db.entity.FitnessState
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.train.TrainFragment
import app.dialog.GuideDialogQueue
import app.events.TabLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainBaseActivity.fitnessOnClick() {
    var cusFitnessPlans = SQLDatabase.getInstance().getFitnessPlanDao().queryCusFitnessPlanWithAll()
    // Fall back to the built-in plans when the custom ones can't be used
    if (!FitnessRepository.isCustomFitnessValid() || cusFitnessPlans.isEmpty()){
        cusFitnessPlans = SQLDatabase.getInstance().getFitnessPlanDao().queryFitnessPlanWithAll(false)
    }
    // Prefer unfinished plans, otherwise take all of them
    val task =  cusFitnessPlans
        .filter {
            val fitnessStatue = it.fitnessPlanEntity.fitnessState
            fitnessStatue == FitnessState.NOT_OVER
        }
        .ifEmpty {
        cusFitnessPlans
    }
    // Empty only when the list in use is empty, since ifEmpty returns that list whole.
    if (task.isEmpty()) {
        TrainFragment.from = "Push"
        postEvent(TabLocation(MainBaseActivity.MainTab.TRAIN))
        GuideDialogQueue.showNext()
        return
    }
    withContext(Dispatchers.Main) {
        fitnessStartPlan(this@fitnessOnClick, task)
    }

}
