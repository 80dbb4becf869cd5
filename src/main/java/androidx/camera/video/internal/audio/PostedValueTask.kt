package androidx.camera.video.internal.audio

import app.telemetry.EventManager

/**
 * A posted task of the app, shared by several callers; [kind] says
 * which. Kind 7: the analytics engine's scheduled upload, with [value] as the flush threshold.
 */
class PostedValueTask(@JvmField val value: Int, @JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (target as EventManager).flush(value)
        }
    }
}
