// Branch of DeferredRunnable kept out of the build: from 2 is an SDK's crash-shielded runnable (the
// task runs only while its class is not marked as crashing, and any throwable goes to the shield's
// handler). Nothing in the app creates it and the SDK keeps those members private, so it cannot
// compile against the served artifacts. Moved here unchanged from DeferredRunnable.kt.
package app.home.listener

import app.safety.CrashGuard
import app.tasks.GuardedTask

private class DeferredRunnableLibraryCopies(private val target: Any?, private val from: Int) : Runnable {
    override fun run() {
        when (from) {
            2 -> {
                val task = target as GuardedTask
                // Skip the task once its class has been marked as crashing
                if (!CrashGuard.isCrashing(GuardedTask::class.java)) {
                    try {
                        task.execute()
                    } catch (e: Throwable) {
                        // All throwables, errors included, are passed to CrashGuard rather than
                        // rethrown.
                        CrashGuard.handleThrowable(GuardedTask::class.java, e)
                    }
                }
            }
        }
    }
}
