package com.draratia.ui.activity.heartrate

import androidx.lifecycle.lifecycleScope
import app.events.DateChangedEvent
import kotlinx.coroutines.launch

/**
 * Handles date-change events by launching the history load in the activity's lifecycle scope.
 */
class HeartRateHistoryObserver(
    private val activity: HeartRateHistoryActivity
) : (DateChangedEvent) -> Unit {
    override operator fun invoke(event: DateChangedEvent) {
        // Each event starts its own coroutine, cancelled when the activity's lifecycle is
        // destroyed; overlapping events may load concurrently.
        activity.lifecycleScope.launch { activity.loadHistoryForEvent(event) }
    }
}
