/*
 * Creates, on first use, one of two objects for the result activity. Kind 0 gives a view model
 * whose two streams feed the activity's apply methods. Other kinds give an adapter that installs
 * itself on the recent list. The adapter branch reads the binding when invoked, so it needs the
 * binding in place by then.
 */
package app.dispatch2

import android.content.Intent

import com.google.gson.Gson
import com.draratia.business.pressure.ui.PressureAdapter
import com.draratia.business.pressure.ui.PressureResultActivity
import com.draratia.business.pressure.viewmode.PressureViewModel
import com.draratia.model.DataTraceSourceType

/** Lazy initializers of [PressureResultActivity]; [kind] selects the view model or the adapter. */
class PressureResultInitializer(
    val `activity`: PressureResultActivity,
    val `kind`: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
    0 -> run {
        PressureViewModel().apply {
                // The activity is the lifecycle owner, so updates reach these methods only while
                // it is active.
                pressureRecords.observe(activity) { activity.applyRecords(it) }
                pressureLevels.observe(activity) { activity.applyPressureLevels(it) }
        }
    }
    else -> run {
        PressureAdapter("BloodPressureList_").apply {
                // The adapter sets itself on the list here, so the caller does not need to attach
                // it.
                activity.requireBinding().recyclerRecent.adapter = this
                attachScrollTracker(activity.requireBinding().recyclerRecent)
                // A tap opens a new result screen with the tapped position, the list trace source
                // and the adapter's full current list as JSON.
                onItemClick = { view, pair , position ->
                    view.context.startActivity(Intent(view.context,PressureResultActivity::class.java).apply {
                        putExtra(PressureResultActivity.KEY_CURRENT_INDEX_POSITION, position)
                        putExtra(PressureResultActivity.KEY_TYPE_TRACE, DataTraceSourceType.BloodPressureList)
                        putExtra(PressureResultActivity.KEY_PRESSURE_LIST, Gson().toJson(currentList))
                    })
                }
        }
    }
  }
}
