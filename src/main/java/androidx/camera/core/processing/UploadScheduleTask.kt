package androidx.camera.core.processing

import app.telemetry.EventManager

/**
 * A task of the app; [kind] 1: has the analytics engine upload after [delay]
 * ms, for the reason [code] (connectivity back, device id known).
 */
class UploadScheduleTask(@JvmField val target: Any?, @JvmField val delay: Int, @JvmField val code: Int, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as EventManager).schedule(delay, code)
        }
    }
}
