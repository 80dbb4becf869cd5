/*
 * Click handler for a SciencePushActivity view: mode 0 calls runAfterKeyguard(true), mode 1 calls
 * fadeOutAndFinish, and mode 2 or any other value calls runAfterKeyguard(false).
 */
package app.push.listeners

import android.view.View
import com.draratia.notification.activity.SciencePushActivity
import kotlin.Unit

class SciencePushClick(private val activity: SciencePushActivity, private val mode : Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> activity.runAfterKeyguard(true)
            1 -> activity.fadeOutAndFinish()
            2 -> activity.runAfterKeyguard(false)
            else -> activity.runAfterKeyguard(false)
        }
    }
}
