package customized.ui

import android.view.View
import com.draratia.ui.activity.customized.CustomizedTrainingActivity
import events.EmptyMarkerEvent

/**
 * Type 0 closes the training screen when an EmptyMarkerEvent arrives. Any other type casts the
 * argument to View and routes the click to onBackPressed.
 */
class CustomizedTrainingCallback(val activity: CustomizedTrainingActivity, val type: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val activity = activity
        return when (type) {
            0 ->  {
                val emptyMarkerEvent = p1 as EmptyMarkerEvent
                activity.finish()
                Unit
            }
            else ->  {
                // The cast rejects a non-View argument, but the view itself is unused.
                val view = p1 as View
                activity.onBackPressed()
                Unit
            }
        }
    }
}
