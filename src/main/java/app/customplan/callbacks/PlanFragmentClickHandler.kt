/*
 * Dispatches callbacks for a plan fragment by the kind chosen at construction. Kinds 0 and 1 open
 * the settings or tutorial screen and report the click. The other kinds read the value passed in.
 * Kind 2 casts it to a page event and moves the fragment's view pager to page 0 or 1.
 */
package app.customplan.callbacks

import com.draratia.business.customplan.ui.PlanFragment
import com.draratia.business.customplan.ui.PlanSettingActivity
import com.draratia.business.customplan.ui.PlanStudyActivity
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import app.events.PlanningPageEvent
import app.events.TabHolder

class PlanFragmentClickHandler(
    @JvmField val fragment: PlanFragment,
    // 0: settings click, 1: tutorial click, 2: page location event, otherwise: tab event
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                PlanSettingActivity.start(fragment.hostContext())
                EventReport.reportEventName("Plan_InProgress_Settings_Click")

            }
            1 -> {
                PlanStudyActivity.start(fragment.hostContext())
                EventReport.reportEventName("Plan_InProgress_Tutorial_Click")
            }
            2 -> {
                // The cast throws if kind 2 gets anything but a PlanningPageEvent. Locations other
                // than the two below leave the pager as it is.
                val location = (value as PlanningPageEvent).pageLocation
                if (location == MainBaseActivity.PageLocation.Planing) {
                    // The safe calls make this do nothing while the binding is null.
                    fragment.binding?.vp?.setCurrentItem(0)
                } else if (location == MainBaseActivity.PageLocation.PlanMore) {
                    try {
                        // An IllegalArgumentException from selecting page 1 is caught and dropped,
                        // leaving the pager where it was.
                        fragment.binding?.vp?.setCurrentItem(1)
                    } catch (e: IllegalArgumentException) {
                        // ignore
                    }
                }
            }
            else -> {
                // Kinds above 2 expect a TabHolder, and any other value makes this cast throw.
                val event = value as TabHolder
                if (event.tab == MainBaseActivity.MainTab.TRAIN) {
                    fragment.binding?.vp?.currentItem
                }
            }
        }
    }

}
