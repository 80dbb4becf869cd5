package listeners

import android.app.Activity
import android.app.KeyguardManager

/** Runs [onDismissed] once the keyguard that [activity] asked to dismiss is gone. */
class DismissKeyguardCallback(
    private val activity: Activity,
    private val onDismissed: () -> Unit
) : KeyguardManager.KeyguardDismissCallback() {

    override fun onDismissSucceeded() {
        if (!activity.isFinishing) onDismissed()
    }
}
