/*
 * Deletes every custom plan in the ING state, then announces the change with a PlanChangedEvent on
 * the application-scope event bus and closes the settings screen.
 */
package com.draratia.business.customplan.ui

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.PlanState
import app.events.PlanChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlanSettingActivity.deleteIngCustomPlans()  {
    SQLDatabase.getInstance().getCustomPlanDao().deleteCustomPlansByState(PlanState.ING)
    val event = PlanChangedEvent()
    val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
    // The event is keyed by the class's full name, so subscribers must listen under that same key.
    eventBus.postEvent(event, PlanChangedEvent::class.java.name)
    // finish runs on the main dispatcher whatever dispatcher the caller used.
    withContext(Dispatchers.Main) {
        finish()
    }
}
