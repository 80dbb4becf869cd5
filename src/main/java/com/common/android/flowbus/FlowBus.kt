package com.common.android.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Observes the events of type [T] on the app-wide bus while this owner lives. */
inline fun <reified T> LifecycleOwner.observeEvent(
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    isSticky: Boolean = false,
    noinline onReceived: (T) -> Unit,
): Job = ApplicationScopeViewModelProvider.getApplicationScopeViewModel()
    .observeEvent(this, T::class.java.name, minActiveState, dispatcher, isSticky, onReceived)

/** Observes the events of type [T] on the app-wide bus while [scope] runs. */
inline fun <reified T> observeEvent(
    scope: CoroutineScope,
    isSticky: Boolean = false,
    noinline onReceived: (T) -> Unit,
): Job = scope.launch {
    ApplicationScopeViewModelProvider.getApplicationScopeViewModel()
        .observeEvent(T::class.java.name, isSticky) { onReceived(it as T) }
}

/** Posts [event] on the app-wide bus to the observers of its type [T]. */
inline fun <reified T : Any> postEvent(event: T) =
    ApplicationScopeViewModelProvider.getApplicationScopeViewModel().postEvent(event, T::class.java.name)
