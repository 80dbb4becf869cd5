package tracking

import android.util.Log

/**
 * The analytics engine's settings as the app hands them over at start (app.support.Callback.configure):
 * the upload server, the app's id and key, the AppsFlyer key, language and channel. [listener]
 * hears when the engine starts for the first time; activities named in [excludedActivities] never
 * count as that first start.
 */
class TrackerConfig {
    var server: String? = null
    var appId: Int = 0
    var appKey: String? = null
    var afKey: String? = null
    var language: String? = null
    var channel: String? = null
    var listener: TrackerListener? = null
    val excludedActivities: MutableSet<String?> = HashSet()

    /** Hears that the engine has started; [delegate] is the app's own implementation. */
    interface TrackerListener {
        val delegate: Any?
        fun onStarted()
    }

    companion object {
        @JvmField
        var instance = TrackerConfig()

        @JvmStatic
        fun logError(message: String) {
            Log.e("Tracker", message)
        }
    }
}
