/*
 * Dispatches the motion home screen's callbacks by case id. A tab change refreshes the fragment
 * only when the motion tab is shown, while the other ids open tracking or settings; any other id
 * reports a click and opens the science page.
 */
package app.animation

import android.content.Intent
import app.events.TabHolder
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.science.ScienceActivity
import com.draratia.ui.activity.track.MotionHomeFragment
import com.draratia.ui.activity.track.MotionSetActivity
import com.draratia.ui.activity.track.MotionTrackActivity

class MotionHomeClickHandler(val fragment: MotionHomeFragment, private val caseId: Int) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                if ((p1 as TabHolder).tab != MainBaseActivity.MainTab.MOTION) {
                    return
                }
                val b = fragment.binding
                fragment.updateViews(b)
                // The insets update is posted to the root view's queue, so it runs on a later
                // main-loop pass after updateViews has returned.
                b.root.post(Runnable {
                    fragment.updateMotionHomeInsets()
                })
            }
            1 -> {
                // The fragment's current motionType decides which kind of tracking opens.
                MotionTrackActivity.start(fragment.hostActivity(), fragment.motionType)
            }

            2 -> fragment.hostActivity().startActivity(
                    Intent(
                        fragment.hostActivity(),
                        MotionSetActivity::class.java
                    )
            )

            else -> {
                EventReport.reportEventName("Motion_Science_More_Click")

                ScienceActivity.start(fragment.hostActivity())
            }
        }
    }
}
