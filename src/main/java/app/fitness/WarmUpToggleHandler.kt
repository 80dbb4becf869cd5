/*
 * Mode 0 flips the warm-up selection and mirrors it into MotionSetActivity.isWarnUp. Other modes
 * switch the pager to the clicked index.
 */
package app.fitness

import com.draratia.databinding.ActivityFitnessReadyBinding
import com.draratia.ui.activity.track.MotionSetActivity

class WarmUpToggleHandler(
    private val binding: ActivityFitnessReadyBinding,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(probe: Any) {
        when (mode) {
            0 -> {
                // isWarnUp is taken from the state before the flip, so both end equal; for
                // example, unselected becomes selected and isWarnUp becomes true.
                MotionSetActivity.isWarnUp = !binding.ivWarmUp.isSelected
                binding.ivWarmUp.isSelected = !binding.ivWarmUp.isSelected
            }
            else -> {
                // A non-Int argument throws ClassCastException.
                binding.vp.currentItem = probe as Int
            }
        }
    }
}
