/*
 * Click handler for a ReportProPushActivity view: mode 0 calls fadeOutAndFinish, mode 1 calls
 * runAfterKeyguard(false), and any other value calls runAfterKeyguard(true).
 */
package app.push.listeners

import android.view.View
import com.draratia.notification.activity.ReportProPushActivity
import kotlin.Unit

class ReportProPushClick(private val activity: ReportProPushActivity, private val mode : Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> activity.fadeOutAndFinish()
            1 -> activity.runAfterKeyguard(false)
            else -> activity.runAfterKeyguard(true)
        }
    }
}
