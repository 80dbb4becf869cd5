/*
 * Hands each UI state event to PressureHistoryActivity.handleHistoryState by launching a coroutine
 * on AppScope, passing along the activity it holds.
 */
package com.draratia.business.pressure.ui

import app.ui.AppDispatchers as AppScope
import app.events.UiStateEvent
import kotlinx.coroutines.launch

class PressureHistoryObserver(private val activity: PressureHistoryActivity) : (UiStateEvent) -> Unit {
    override fun invoke(event: UiStateEvent) {
        AppScope.launch { PressureHistoryActivity.handleHistoryState(activity, event) }
    }
}
