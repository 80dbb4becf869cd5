/*
 * Routes heart rate screen actions by kind: 0 opens the how-to screen, 1 shows the measure
 * reminder time dialog, 2 acts as back, and any other value finishes the activity from a dialog.
 */
package app.heartrate

import android.view.View
import androidx.fragment.app.DialogFragment
import com.draratia.model.Type
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.heartrate.HeartRateHowActivity
import com.draratia.ui.dialog.MeasurePushTimeDialog

class HeartRateClickHandler(val activity: HeartRateActivity,val kind: Int): (Any?) -> Unit {
  override fun invoke(arg:Any?) {
            when (kind) {
    0 ->  run {
                // The cast only checks the argument type and throws ClassCastException if a caller
                // passes anything else.
                arg as View
                activity.removeAutoHowTask()
                activity.launcherHow.launch(HeartRateHowActivity.OpenFrom.CLICK)
}
    1 ->  run {
                arg as View
                activity.removeAutoHowTask()
                MeasurePushTimeDialog(Type.HeartRate, false).showDialog(activity.supportFragmentManager)
}
    2 ->  run {
                arg as View
                activity.onBackPressed()
}
    else ->  run {
                arg as DialogFragment
                activity.finish()
}
}}
}
