/*
 * Maps taps on the sport-type selector to a workout type, chosen by mode. Each tap reports a click
 * event and passes the matching MotionFunType to the fragment's selectType: 0 for Run, 1 for Walk,
 * and any other value for Cycling.
 */
package app.animation

import android.view.View
import com.draratia.databinding.LayoutMotionHomeTypeSelectBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionHomeFragment
import com.draratia.ui.activity.track.MotionTrackActivity

/**
 * One instance is created for each button; the shared binding is passed through so that selectType
 * can update the selector.
 */
internal class SportTypeClickHandler(
    private val fragment: MotionHomeFragment,
    private val binding: LayoutMotionHomeTypeSelectBinding,
    private val mode: Int
) : Function1<View, Unit> {

    /**
     * The tapped view is not used; only the mode decides the type.
     */
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // Sports_Run_Click
                EventReport.reportEventName("Sports_Run_Click")
                fragment.selectType(binding, MotionTrackActivity.MotionFunType.Run)
            }
            1 -> {
                // Sports_Walk_Click
                EventReport.reportEventName("Sports_Walk_Click")
                fragment.selectType(binding, MotionTrackActivity.MotionFunType.Walk)
            }
            else -> {
                // Sports_Cycling_Click
                EventReport.reportEventName("Sports_Cycling_Click")
                fragment.selectType(binding, MotionTrackActivity.MotionFunType.Cycling)
            }
        }
    }
}
