package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The app-wide coroutine scope: work that outlives a screen runs here, off the main thread unless
 * it asks for another dispatcher. A failing child does not cancel the others.
 */
object AppDispatchers : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    @JvmField
    val appScope: CoroutineScope = this

    @JvmField
    val instance: CoroutineScope = this

    val scope: CoroutineScope = this

    val global: CoroutineScope = this

    val App: CoroutineScope = this

    /** The same scope with the main thread as its dispatcher. */
    @JvmField
    val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val main: CoroutineScope = mainScope

    val IO: CoroutineScope = this

    val io: CoroutineScope = this

    val ioScope: CoroutineScope = this
}

val appScope: CoroutineScope get() = AppDispatchers
