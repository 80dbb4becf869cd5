package app.home.listener

import app.dialog.GuideDialogQueue

/**
 * Runs when the battery-optimisation dialog closes; when it was shown from the home dialog queue
 * ([fromQueue]), the queue moves on.
 */
class BatteryIgnoreCallback(private val fromQueue: Boolean) : () -> Unit {
    override fun invoke() {
        if (fromQueue) {
            GuideDialogQueue.showNext()
        }
    }
}
