/*
 * Click handler for a PlanCoursesPushActivity view: mode 0 calls fadeOutAndFinish, while mode 1
 * and every other value call runAfterKeyguard(false).
 */
package app.push.listeners

import android.view.View
import com.draratia.notification.activity.PlanCoursesPushActivity
import kotlin.Unit

class PlanCoursesPushClick(
    private val activity: PlanCoursesPushActivity,
    private val mode: Int,
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> activity.fadeOutAndFinish()
            1 -> activity.runAfterKeyguard(false)
            else -> activity.runAfterKeyguard(false)
        }
    }
}
