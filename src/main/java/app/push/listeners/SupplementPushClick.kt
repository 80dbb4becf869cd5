/*
 * Click handler for a SupplementActPushActivity view: modes 0, 2 and 4 call fadeOutAndFinish,
 * while modes 1 and 3 and every value outside 0 to 4 call runAfterKeyguard(false).
 */
package app.push.listeners

import android.view.View
import com.draratia.notification.activity.SupplementActPushActivity
import kotlin.Unit

class SupplementPushClick(private val activity: SupplementActPushActivity, private val mode : Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> activity.fadeOutAndFinish()
            1 -> activity.runAfterKeyguard(false)
            2 -> activity.fadeOutAndFinish()
            3 -> activity.runAfterKeyguard(false)
            4 -> activity.fadeOutAndFinish()
            else -> activity.runAfterKeyguard(false)
        }
    }
}
