/*
 * Deferred task for the height and weight screen that either refreshes its ad or moves one ruler
 * to the activity's current value. The type is fixed at construction: the RulerView constructor
 * takes it as given, while the LinearLayout constructor always uses 0.
 */
package app.ad.callback

import android.widget.LinearLayout
import com.draratia.databinding.ActivityHeightWeightBinding
import com.draratia.ui.activity.EditHeightWeightActivity
import com.draratia.ui.view.RulerView

class RulerScrollRunnable : Runnable {

    private val type: Int
    private val activity: EditHeightWeightActivity
    private val binding: ActivityHeightWeightBinding

    constructor(
        view: RulerView,
        binding: ActivityHeightWeightBinding,
        activity: EditHeightWeightActivity,
        type: Int,
    ) {
        this.type = type
        this.activity = activity
        this.binding = binding
    }

    constructor(
        layout: LinearLayout,
        activity: EditHeightWeightActivity,
        binding: ActivityHeightWeightBinding,
    ) {
        this.type = 0
        this.activity = activity
        this.binding = binding
    }

    override fun run() {
        // Type 1 follows cm, types 2 and 3 follow feet and inches, type 4 follows kg and any other
        // type follows lbs.
        when (type) {
            0 -> {
                activity.refreshAd(binding)
            }

            1 -> {
                binding.rulerHeight.setDefaultSelectedScale(activity.heightCm.toInt())
            }

            2 -> {
                // The feet ruler has 91 scales in tenths of a foot, so 5.6 ft selects scale 56 and
                // 9.0 ft selects the last scale, 90.
                binding.rulerHeightFt.setTotalScales(91, true)
                binding.rulerHeightFt.setDefaultSelectedScale((activity.heightFt * 10).toInt())
            }

            3 -> {
                // The inches ruler has 121 scales, numbered 0 to 120, so 12.0 in is its last
                // scale.
                binding.rulerHeightIn.setTotalScales(121, true)
                binding.rulerHeightIn.setDefaultSelectedScale((activity.heightIn * 10).toInt())
            }

            4 -> {
                // Weights are truncated to whole units, so 70.8 kg selects scale 70.
                binding.rulerWeight.setDefaultSelectedScale(activity.weightKg.toInt())
            }

            else -> {
                binding.rulerWeight.setDefaultSelectedScale(activity.weightLbs.toInt())
            }
        }
    }
}
