/*
 * Handles clicks on the battery guide screen, with the action chosen by the type fixed at
 * construction. Type 0 goes back, types 1 and 2 open the system prompt asking to exempt this app
 * from battery optimizations, and any other type closes the screen.
 */
package app.ad.callback

import android.content.Intent
import android.net.Uri
import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.activity.BatteryGuideActivity

class BatteryGuideClickListener(
    private val activity: BatteryGuideActivity,
    private val type: Int,
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        // Types 1 and 2 run identical code, and any type outside 0 to 2, including negatives,
        // finishes the activity.
        when (type) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // Ask the system to exempt this app from battery optimizations
                val intent: Intent = Intent()
                intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                // The request targets the package named in the data URI, which here is this app's
                // own.
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivity(intent)
                // The click event is reported only after startActivity returns.
                EventReport.reportEventName("StopWalk_OpenNow_Click")
            }

            2 -> {
                // Ask the system to exempt this app from battery optimizations
                val intent: Intent = Intent()
                intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivity(intent)
                EventReport.reportEventName("StopWalk_OpenNow_Click")
            }

            else -> {
                activity.finish()
            }
        }
    }
}
