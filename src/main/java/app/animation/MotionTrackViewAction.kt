/*
 * Handles view clicks for the motion track screen, choosing by caseId. It dismisses the tips
 * group, asks the fragment to switch map mode, or toggles between the map layout and a simple
 * panel. The toggle keeps its state in ivSwitchMode.tag: null means the map is showing and true
 * means the simple panel is. The secondary constructor only swaps the order of the arguments.
 */
package app.animation

import android.view.View
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentMotionTrackBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionTrackFragment
import app.strings.ResourceHelper

class MotionTrackViewAction(private val fragment: MotionTrackFragment, private val binding: FragmentMotionTrackBinding, private val caseId: Int) : (View) -> Unit {

    constructor(binding: FragmentMotionTrackBinding, fragment: MotionTrackFragment, caseId: Int) : this(fragment, binding, caseId)

    override fun invoke(variable: View) {
        when (caseId) {
            0 -> {
                binding.groupTips.visibility = View.GONE
                fragment.hideTips()
            }
            1 -> {
                // FragmentClickAction receives the binding and runs once map mode is granted.
                fragment.switchMapMode(true, onGranted = FragmentClickAction(fragment, binding))
            }
            2 -> {
                fragment.tipsShown = false
                binding.groupTips.visibility = View.GONE
            }
            else -> {
                // The tag is read through binding but written through fragment.mViewBind, so the
                // toggle flips only when both refer to the same binding object.
                if (binding.viewControl.ivSwitchMode.tag == null) {
                    EventReport.reportEventName("Sports_Walking_Switch_Simple")
                    fragment.mViewBind.let {
                        it.viewControl.viewMusic.setSourceInfo(false, false)
                    }
                } else {
                    fragment.mViewBind.let {
                        it.viewControl.viewMusic.setSourceInfo(false, true)
                    }
                    EventReport.reportEventName("Sports_Walking_Switch_Map")
                }
                // In this branch the music view first gets (false, false) above, then (true,
                // false) at the end of the block.
                if (binding.viewControl.ivSwitchMode.tag == null) { // 切换到无地图模式
                    EventReport.reportEventWithPairs(
                        "Exercising_NoMapExercise_Show",
                        Pair("From", fragment.motionFunType.name)
                    )
                    fragment.mViewBind.apply {
                        viewControl.ivSwitchMode.setImageResource(R.drawable.svg_ic_locate)
                        viewControl.ivSwitchMode.tag = true
                        // The panel starts pushed down by bottomOffset and fully transparent, then
                        // animates to offset 0 and alpha 1, so it slides up into view.
                        viewSimpleMode.root.translationY = ResourceHelper.bottomOffset().toFloat()
                        viewSimpleMode.root.alpha = 0F
                        viewSimpleMode.root.visibility = View.VISIBLE
                        viewSimpleMode.root.animate().alpha(1f)
                            .translationY(0f).start()
                        ivLocationMap.visibility = View.GONE
                        viewTitle.clTitle.animate().alpha(0f).start()
                        viewControl.viewMusic.setSourceInfo(true, false)
                    }
                } else { // 切换回地图模式

                    fragment.mViewBind.viewControl.viewMusic.setSourceInfo(true, true)
                    EventReport.reportEventWithPairs(
                        "Exercising_MapExercise_Show",
                        Pair("From", fragment.motionFunType.name)
                    )
                    fragment.mViewBind.ivLocationMap.visibility = View.VISIBLE
                    fragment.mViewBind.viewTitle.clTitle.animate().alpha(1f)
                        .start()
                    fragment.mViewBind.viewControl.ivSwitchMode.setImageResource(R.drawable.svg_ic_arrow_up)
                    fragment.mViewBind.viewControl.ivSwitchMode.tag = null
                    // The panel fades out and slides back down, but its visibility stays VISIBLE
                    // at alpha 0.
                    fragment.mViewBind.viewSimpleMode.root.animate()
                        .alpha(0f).translationY(ResourceHelper.bottomOffset().toFloat()).start()

                }
            }
        }
    }
}
