package tracking

/** Where the ad layer sends its own events (AdManager.analyticsTracker). */
interface AnalyticsTracker {
    fun logEvent(name: String, vararg params: Pair<String, String>)
}
