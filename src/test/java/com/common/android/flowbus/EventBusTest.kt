package com.common.android.flowbus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    class Owner(state: Lifecycle.State) : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = state }
        override val lifecycle: Lifecycle get() = registry
    }

    data class Ping(val n: Int)

    private val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anEventReachesTheLiveObserversOfItsNameAndNotADestroyedOne() {
        val received = mutableListOf<String>()
        val live = Owner(Lifecycle.State.RESUMED)
        val destroyed = Owner(Lifecycle.State.RESUMED)
        live.observeEvent<Ping> { received += "live ${it.n}" }
        bus.observeEvent(destroyed, Ping::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) {
            received += "destroyed"
        }
        destroyed.registry.currentState = Lifecycle.State.DESTROYED

        postEvent(Ping(1))
        bus.postEvent("other", String::class.java.name)
        idle()

        assertEquals(listOf("live 1"), received)
    }

    @Test
    fun anEventWaitsForTheObserversStateAndOnlyStickyObserversGetOneFromBefore() {
        val received = mutableListOf<String>()
        val stopped = Owner(Lifecycle.State.CREATED)
        stopped.observeEvent<Ping>(minActiveState = Lifecycle.State.STARTED) { received += "started ${it.n}" }
        postEvent(Ping(2))
        idle()
        assertEquals(emptyList<String>(), received)

        stopped.registry.currentState = Lifecycle.State.STARTED
        idle()
        assertEquals(listOf("started 2"), received)

        val late = Owner(Lifecycle.State.RESUMED)
        late.observeEvent<Ping> { received += "late ${it.n}" }
        late.observeEvent<Ping>(isSticky = true) { received += "sticky ${it.n}" }
        idle()
        assertEquals(listOf("started 2", "sticky 2"), received)
    }
}
