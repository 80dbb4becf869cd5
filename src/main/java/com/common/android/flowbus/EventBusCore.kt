package com.common.android.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The app-wide event bus. Events go by name (mostly the event's class name): a posted event
 * reaches every observer of its name that is alive then; a sticky observer also gets the last
 * event posted before it started.
 */
class EventBusCore : ViewModel() {

    private val eventFlows = HashMap<String, MutableSharedFlow<Any>>()

    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any>>()

    private fun eventFlow(eventName: String, isSticky: Boolean): MutableSharedFlow<Any> =
        synchronized(this) {
            (if (isSticky) stickyEventFlows else eventFlows).getOrPut(eventName) {
                MutableSharedFlow(replay = if (isSticky) 1 else 0, extraBufferCapacity = Int.MAX_VALUE)
            }
        }

    /**
     * Delivers the events of [eventName] to [onReceived] while [owner] lives, each one once the
     * owner is at least in [minActiveState]; events that come earlier wait for that state.
     */
    fun observeEvent(
        owner: LifecycleOwner,
        eventName: String,
        minActiveState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (Any?) -> Any?,
    ): Job = owner.lifecycleScope.launch(dispatcher) {
        eventFlow(eventName, isSticky).collect { event ->
            owner.lifecycle.withStateAtLeast(minActiveState) { onReceived(event) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("observeTypedEvent")
    fun <T> observeEvent(
        owner: LifecycleOwner,
        eventName: String,
        minActiveState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (T) -> Unit,
    ): Job = observeEvent(owner, eventName, minActiveState, dispatcher, isSticky) { onReceived(it as T) }

    /** Delivers the events of [eventName] to [onReceived] for as long as the calling coroutine runs. */
    suspend fun observeEvent(eventName: String, isSticky: Boolean = false, onReceived: (Any?) -> Any?) {
        eventFlow(eventName, isSticky).collect { onReceived(it) }
    }

    fun postEvent(event: Any, eventName: String) {
        eventFlow(eventName, true).tryEmit(event)
        synchronized(this) { eventFlows[eventName] }?.tryEmit(event)
    }
}
