/*
 * Resets a plan to FitnessState.NOT_OVER in the database, then tells listeners that home data
 * changed. It suspends, so it must be called from a coroutine.
 */
package com.draratia.ui.widget.fitness

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessState
import app.events.HomeDataEvent

suspend fun resetFitnessPlan(planId: Int) {
    // The update finishes before the event is posted, so receivers reload the new state.
    SQLDatabase.getInstance().getFitnessPlanDao().updateUnCusFitnessPlanState(FitnessState.NOT_OVER, planId)
    // 通过应用级事件总线发送事件，以事件类名作为键
    val event = HomeDataEvent()
    // The cast throws ClassCastException if the provider returns another type.
    val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
    eventBus.postEvent(event, HomeDataEvent::class.java.name)
}
