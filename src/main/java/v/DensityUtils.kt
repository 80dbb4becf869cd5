package v

import app.telemetry.EventManager
import ka.JsonUtils

object DensityUtils {
    /** Sends the analytics event [event] with its [value] and [extra]; [isDebug] marks test events. */
    @JvmStatic
    fun track(event: String, value: String, extra: String?, isDebug: Boolean) =
        EventManager.INSTANCE.submitReport(event, JsonUtils.asJsonObject(value, extra), 0L, isDebug)
}
