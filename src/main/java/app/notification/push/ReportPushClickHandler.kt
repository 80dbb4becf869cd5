/*
 * Handles a click in ReportPushActivity by a fixed action code. Code 0 first puts
 * PushObject.WEATHER_MORNING into the activity's intent under Function, then calls
 * runAfterKeyguard(false). Code 1 fades out and finishes. Any other code calls
 * runAfterKeyguard(true).
 */
package app.notification.push

import android.view.View
import com.draratia.model.PushObject
import com.draratia.notification.activity.BasePushActivity
import com.draratia.notification.item.ReportPushActivity

class ReportPushClickHandler(private val activity: ReportPushActivity, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                activity.intent.putExtra("Function", PushObject.WEATHER_MORNING)
                activity.runAfterKeyguard(false)
            }
            1 -> activity.fadeOutAndFinish()
            else -> activity.runAfterKeyguard(true)
        }
    }
}
