/*
 * Handles two inputs on the ready screen: kind 0 toggles warm-up from a view click, and any other
 * kind moves the view pager to an Int page index.
 */
package app.fitness

import android.view.View
import com.draratia.databinding.ActivityTrainFitnessReadyBinding
import com.draratia.ui.activity.track.MotionSetActivity

class TrainReadyTabHandler(private val binding: ActivityTrainFitnessReadyBinding, private val kind: Int) :
    Function1<Any?, Any> {
    override operator fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                value as View
                // Both lines use the value before the toggle, so the static flag matches the new
                // selection.
                MotionSetActivity.isWarnUp = !binding.ivWarmUp.isSelected
                binding.ivWarmUp.isSelected = !binding.ivWarmUp.isSelected
            }
            else -> {
                value as Int
                binding.viewPager.currentItem = value
            }
        }
        return Unit
    }
}
