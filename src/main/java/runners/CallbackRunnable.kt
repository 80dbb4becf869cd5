package runners

import app.telemetry.EventManager
import tracking.TrackerConfig

/**
 * The analytics engine's small tasks: kind 25 tells [target] (a TrackerConfig.TrackerListener) that
 * the engine has started; kind 26 is the engine's periodic upload of whatever it has stored.
 */
class CallbackRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            25 -> (target as TrackerConfig.TrackerListener).onStarted()
            else -> EventManager.INSTANCE.flush(-1)
        }
    }
}
