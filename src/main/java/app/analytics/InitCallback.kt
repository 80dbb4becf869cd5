package app.analytics

import app.telemetry.EventManager

/**
 * Runs when DeviceInfo knows the device's id (DeviceInfo.init): the events the engine stored
 * before that can now be uploaded under it.
 */
class InitCallback(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        EventManager.INSTANCE.flush(-1)
    }
}
