/*
 * Handles clicks and back presses for PlanMandatoryActivity, with `type` choosing the action.
 * Types 0 and 3 and above toggle one day number in the activity's mustDayList and then call
 * refreshDayStyles so the day views match the list. Type 1 finishes the activity on back press.
 * Type 2 sends a view tap through the activity's backPressedCallback, so that tap and a system
 * back press share the same handling.
 */
package app.customplan.callbacks

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.draratia.business.customplan.ui.PlanMandatoryActivity

class PlanMandatoryClickHandler(val activity: PlanMandatoryActivity, val type: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val view = value as View
                // Type 0 toggles day 7: if it is present it is removed, otherwise it is added, so
                // these handlers never add a duplicate.
                if (activity.mustDayList.contains(7)) {
                    activity.mustDayList.remove(7)
                } else {
                    activity.mustDayList.add(7)
                }
                // The styles are refreshed after every toggle; without this call the day views
                // would still show the old selection.
                activity.refreshDayStyles()
            }
            1 -> {
                val callback = value as OnBackPressedCallback
                // A back press finishes the activity straight away, with no other check here.
                activity.finish()
            }
            2 -> {
                val view = value as View
                // handleOnBackPressed is called directly, so the tap follows whatever the
                // activity's back-press callback does.
                activity.backPressedCallback.handleOnBackPressed()
            }
            3 -> {
                val view = value as View
                // Types 3 to 7 toggle days 1 to 5 in order; for example, type 5 toggles day 3.
                if (activity.mustDayList.contains(1)) {
                    activity.mustDayList.remove(1)
                } else {
                    activity.mustDayList.add(1)
                }
                activity.refreshDayStyles()
            }
            4 -> {
                val view = value as View
                if (activity.mustDayList.contains(2)) {
                    activity.mustDayList.remove(2)
                } else {
                    activity.mustDayList.add(2)
                }
                activity.refreshDayStyles()
            }
            5 -> {
                val view = value as View
                if (activity.mustDayList.contains(3)) {
                    activity.mustDayList.remove(3)
                } else {
                    activity.mustDayList.add(3)
                }
                activity.refreshDayStyles()
            }
            6 -> {
                val view = value as View
                if (activity.mustDayList.contains(4)) {
                    activity.mustDayList.remove(4)
                } else {
                    activity.mustDayList.add(4)
                }
                activity.refreshDayStyles()
            }
            7 -> {
                val view = value as View
                if (activity.mustDayList.contains(5)) {
                    activity.mustDayList.remove(5)
                } else {
                    activity.mustDayList.add(5)
                }
                activity.refreshDayStyles()
            }
            else -> {
                val view = value as View
                // The else branch catches every type not listed above, such as 8 or a negative
                // number, and each of them toggles day 6.
                if (activity.mustDayList.contains(6)) {
                    activity.mustDayList.remove(6)
                } else {
                    activity.mustDayList.add(6)
                }
                activity.refreshDayStyles()
            }
        }
    }
}
