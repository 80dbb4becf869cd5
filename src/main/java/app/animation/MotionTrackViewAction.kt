package app.animation

import android.view.View
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentMotionTrackBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionTrackFragment
import app.strings.ResourceHelper

/**
 * The result of switching modes depends on the tag of switchModeIcon: a null tag means map mode is
 * showing and true means simple mode is showing.
 */
class MotionTrackViewAction(private val fragment: MotionTrackFragment, private val binding: FragmentMotionTrackBinding, private val caseId: Int) : (View) -> Unit {

    /**
     * This overload only reorders the arguments, so callers can pass the binding first.
     */
    constructor(binding: FragmentMotionTrackBinding, fragment: MotionTrackFragment, caseId: Int) : this(fragment, binding, caseId)

    override fun invoke(variable: View) {
        when (caseId) {
            0 -> {
                binding.groupTips.visibility = View.GONE
                fragment.hideTips()
            }
            1 -> {
                fragment.switchMapMode(true, onGranted = MotionTrackCallback(fragment, binding))
            }
            2 -> {
                fragment.tipsShown = false
                binding.tipsBinding.root.visibility = View.GONE
            }
            else -> {
                // The tag is read before the second branch changes it, so both checks see the same
                // state.
                if (binding.controlBinding.switchModeIcon.tag == null) {
                    EventReport.reportEventName("Sports_Walking_Switch_Simple")
                    fragment.mViewBind.let {
                        it.controlBinding.musicView.setMapMode(false, false)
                    }
                } else {
                    fragment.mViewBind.let {
                        it.controlBinding.musicView.setMapMode(false, true)
                    }
                    EventReport.reportEventName("Sports_Walking_Switch_Map")
                }
                if (binding.controlBinding.switchModeIcon.tag == null) { // 切换到无地图模式
                    EventReport.reportEventWithPairs(
                        "Exercising_NoMapExercise_Show",
                        Pair("From", fragment.motionFunType.name)
                    )
                    fragment.mViewBind.apply {
                        controlBinding.switchModeIcon.setImageResource(R.drawable.svg_ic_locate)
                        controlBinding.switchModeIcon.tag = true
                        // Simple mode starts off screen and transparent so it can slide up and
                        // fade in.
                        simpleModeBinding.root.translationY = ResourceHelper.bottomOffset().toFloat()
                        simpleModeBinding.root.alpha = 0F
                        simpleModeBinding.root.visibility = View.VISIBLE
                        simpleModeBinding.root.animate().alpha(1f)
                            .translationY(0f).start()
                        ivLocationMap.visibility = View.GONE
                        titleBinding.titleContent.animate().alpha(0f).start()
                        controlBinding.musicView.setMapMode(true, false)
                    }
                } else { // 切换回地图模式

                    fragment.mViewBind.controlBinding.musicView.setMapMode(true, true)
                    EventReport.reportEventWithPairs(
                        "Exercising_MapExercise_Show",
                        Pair("From", fragment.motionFunType.name)
                    )
                    fragment.mViewBind.ivLocationMap.visibility = View.VISIBLE
                    fragment.mViewBind.titleBinding.titleContent.animate().alpha(1f)
                        .start()
                    fragment.mViewBind.controlBinding.switchModeIcon.setImageResource(R.drawable.svg_ic_arrow_up)
                    fragment.mViewBind.controlBinding.switchModeIcon.tag = null
                    // The panel is faded out and moved down but stays VISIBLE.
                    fragment.mViewBind.simpleModeBinding.root.animate()
                        .alpha(0f).translationY(ResourceHelper.bottomOffset().toFloat()).start()

                }
            }
        }
    }
}
