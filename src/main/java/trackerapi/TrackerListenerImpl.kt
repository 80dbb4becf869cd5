package trackerapi

import tracking.TrackerConfig

/** The app's side of TrackerConfig.TrackerListener: [hooks] holds what the app gave the engine (an AppHooks). */
class TrackerListenerImpl(@JvmField val hooks: Any?, private val onStart: Runnable?) : TrackerConfig.TrackerListener {
    override val delegate: Any?
        get() = this

    override fun onStarted() {
        onStart?.run()
    }
}
