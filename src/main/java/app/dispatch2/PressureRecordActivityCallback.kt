/*
 * Acts as the record screen's handlers: kind 0 closes the activity, and any other kind ignores its
 * argument and shows a MeasurePushTimeDialog of type Pressure.
 */
package app.dispatch2

import com.draratia.business.pressure.ui.PressureRecordActivity
import com.draratia.model.Type
import com.draratia.ui.dialog.MeasurePushTimeDialog

/** Callbacks of [PressureRecordActivity]; [kind] selects which one runs. */
class PressureRecordActivityCallback(
    val `activity`: PressureRecordActivity,
    val `kind`: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> run {
        activity.finish()
    }
    else -> run {
        // A new dialog is built on each call and shown on the activity's fragment manager.
        MeasurePushTimeDialog(Type.Pressure)
                .showDialog(activity.supportFragmentManager)
        Unit
    }
  }
}
