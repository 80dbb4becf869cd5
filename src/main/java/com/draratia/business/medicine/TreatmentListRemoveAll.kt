/*
 * Deletes every treatment flagged isSel in the given list, then posts a TreatmentUpdatedEvent on
 * the application-scope event bus.
 */
package com.draratia.business.medicine

import androidx.lifecycle.viewModelScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.db.entity.TreatmentsWithAll
import events.TreatmentUpdatedEvent
import kotlinx.coroutines.launch

fun TreatmentListViewModel.removeAllSel(
    data: List<TreatmentsWithAll>,
) {
    // Only the treatment entities are deleted. With nothing selected, delete gets an empty array.
    val selected = ArrayList(data.filter { it.isSel }.map { it.treatment })
    viewModelScope.launch {
        treatmentsDao.delete(*selected.toTypedArray())
        val event = TreatmentUpdatedEvent(0)
        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        // Posted after the delete returns, keyed by the event class name.
        core.postEvent(event, TreatmentUpdatedEvent::class.java.name)
    }
}
