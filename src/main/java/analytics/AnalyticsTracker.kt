package analytics

/**
 * The analytics engine as the app's trackers see it (app.support.Callback stands for it): events
 * by name with their parameters, and a request for the device's ids.
 */
interface AnalyticsTracker {
    fun logEvent(eventId: String, vararg pairs: Pair<String, Any?>)

    /** Hands the advertising id and the device id, once known, to [call]. */
    fun dispatchCall(call: (Pair<String, String>) -> Unit)

    fun release()
}
