package com.draratia.ui.activity.heartrate

import app.events.DateChangedEvent
import com.draratia.ui.viewmodel.HeartRateHistoryModel

/**
 * Reloads history with the current filter after re-querying the event's date.
 */
internal suspend fun HeartRateHistoryActivity.updateHistoryStatus(params: DateChangedEvent) {
    val model = viewModel<HeartRateHistoryModel>()
    val value = model.queryData(params.dateMillis)
    // Drop the status filter when it no longer matches the queried record
    if (value != null && statusFilter != null && statusFilter?.code != value.bmpStatus) {
        statusFilter = null
    }
    // A null query result leaves the filter unchanged.
    viewModel<HeartRateHistoryModel>().loadData(statusFilter)
}
