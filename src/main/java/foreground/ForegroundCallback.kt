package foreground

import android.app.Activity

/**
 * Hears the app come to the foreground (its first screen starts) and leave it (its last screen
 * stops); app.activity.ActivityTracker calls its listeners.
 */
interface ForegroundCallback {
    fun onForegroundChanged(activity: Activity, foreground: Boolean)
}
