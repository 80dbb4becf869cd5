/*
 * Subscribes the given ActionHandler to the application-scoped EventBusCore under the EventType
 * class name, so events posted with that key reach it.
 */
package com.draratia.step.service

import app.callbacks.ActionHandler
import app.events.EventType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore

internal class ObserveEventCoroutine(var observer: ActionHandler) {
    suspend inline fun run() {
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            EventType::class.java.name,
            onReceived = observer
        )
    }
}
