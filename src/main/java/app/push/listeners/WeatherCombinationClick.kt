/*
 * Maps each button of the weather-combination cards to an action on the activity. The close
 * buttons (modes 0, 5 and 8) and any unknown mode call fadeOutAndFinish, while all other listed
 * modes call runAfterKeyguard(false).
 */
package app.push.listeners

import android.view.View
import com.draratia.notification.activity.WeatherCombinationPushActivity
import kotlin.Unit

class WeatherCombinationClick(
    private val activity: WeatherCombinationPushActivity,
    private val mode: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> activity.fadeOutAndFinish()
            1 -> activity.runAfterKeyguard(false)
            2 -> activity.runAfterKeyguard(false)
            3 -> {
                // Modes 3 and 4 differ only in the key_push_content2 extra (0 or 1), which is
                // written to the activity's intent before runAfterKeyguard runs.
                activity.intent.putExtra(
                    "key_push_content2",
                    0
                )
                activity.runAfterKeyguard(false)
            }
            4 -> {
                activity.intent.putExtra(
                    "key_push_content2",
                    1
                )
                activity.runAfterKeyguard(false)
            }
            5 -> activity.fadeOutAndFinish()
            6 -> activity.runAfterKeyguard(false)
            7 -> activity.runAfterKeyguard(false)
            8 -> activity.fadeOutAndFinish()
            9 -> activity.runAfterKeyguard(false)
            10 -> activity.runAfterKeyguard(false)
            else -> activity.fadeOutAndFinish()
        }
    }
}
