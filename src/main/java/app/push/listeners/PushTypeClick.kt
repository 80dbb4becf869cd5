/*
 * Click handler that writes the push type's funName into the activity's own intent under
 * "Function", then calls runAfterKeyguard(false).
 */
package app.push.listeners

import android.view.View
import com.draratia.model.PushType
import com.draratia.notification.activity.WeatherCombinationPushActivity
import kotlin.Unit

class PushTypeClick(
    private val activity: WeatherCombinationPushActivity,
    private val pushType: PushType?,
    private val mode : Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
       // Every mode value takes the same path, and a null pushType or funName stores a null
       // "Function" extra.
       when(mode){
           0 ->{
               activity.intent.putExtra("Function", pushType?.funName)
               activity.runAfterKeyguard(false)
           }
           else ->{
               activity.intent.putExtra("Function", pushType?.funName)
               activity.runAfterKeyguard(false)
           }
       }
    }
}
