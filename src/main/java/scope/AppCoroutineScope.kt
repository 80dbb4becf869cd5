package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The application's scope for work that leaves the main thread and outlives any screen. */
class AppCoroutineScope private constructor() : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    companion object {
        val instance = AppCoroutineScope()
    }
}
