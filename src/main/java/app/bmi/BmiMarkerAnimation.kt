/*
 * A Runnable places the BMI triangle marker and its name label along the progress bar. It first
 * finds how far the BMI lies within its level, then scales that fraction by the level's share of
 * 55.9 and adds the offset held in baseProgressState. The result is turned into pixels with the
 * bar's measured width, and the label is kept within the bar's start margin and the screen's right
 * edge. The Ref holders are shared state from the caller. Views report zero width before layout,
 * so the offsets only mean something once they are measured.
 */
package app.bmi

import android.view.View
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.draratia.databinding.ActivityBmiCalculateResultBinding
import com.draratia.ui.activity.bmi.BMICalculateResultActivityCopy
import com.draratia.ui.viewmodel.HealthyModel
import app.ui.utils.DensityUtils
import app.strings.ResourceHelper
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// Moves the BMI indicator along the progress bar and keeps its label inside the screen
class BmiMarkerAnimation(
    private val view: View,
    private val bmi: Float,
    private val fromLevel: HealthyModel.BMILevel,
    private val levelState: Ref.ObjectRef<HealthyModel.BMILevel>,
    private val baseProgressState: Ref.FloatRef,
    private val binding: ActivityBmiCalculateResultBinding,
    private val widthState: Ref.IntRef,
    private val activity: BMICalculateResultActivityCopy
) : Runnable {
    override fun run() {
        val levelProgress: Float
        // Inside the range, the fraction's upper bound is levelState's maxBmi; outside it, the
        // marker is pinned to the level's end. For example, with a range of 18.5–24 in both
        // levels, a BMI of 21.25 gives 2.75 / 5.5 = 0.5.
        if (bmi >= fromLevel.minBmi && bmi <= fromLevel.maxBmi) {
            levelProgress =
                (bmi - fromLevel.minBmi) / (levelState.element!!.maxBmi - fromLevel.minBmi)
        } else {
            levelProgress = 1F
        }
        val ratio = (fromLevel.maxBmi - fromLevel.minBmi)
        // Continuing the example, 0.5 × (5.5 / 55.9) ≈ 0.049, which is then added to the base
        // progress.
        val position = levelProgress * (ratio / 55.9F) + baseProgressState.element
        // The fraction times the bar width, plus widthState minus 3dp, gives the marker's
        // translation in pixels.
        val f = position * binding.healthyBmi.llProBmi.width + (widthState.element - DensityUtils.dpToPx(activity, 3))
        binding.healthyBmi.ivBmiTriangle.animate().translationX(f)
        var labelX = f - binding.healthyBmi.tvBmiName.width / 2
        // When the label would stick out further left than the bar's start margin, it is pinned at
        // -(marginStart − 2dp).
        if (labelX < 0.0f && abs(labelX) > binding.healthyBmi.llProBmi.marginStart) {
            binding.healthyBmi.tvBmiName.animate().translationX(-(binding.healthyBmi.llProBmi.marginStart.toFloat() - DensityUtils.dpToPx(
                activity,
                2
            )
            ))
        } else {
            // When the label's right edge would pass the screen width, it is shifted left by that
            // overflow plus 6dp and the bar's end margin.
            if (labelX + binding.healthyBmi.llProBmi.marginStart + binding.healthyBmi.tvBmiName.width > ResourceHelper.screenWidth()) {
                labelX -= (labelX + binding.healthyBmi.llProBmi.marginStart + binding.healthyBmi.tvBmiName.width - ResourceHelper.screenWidth() + DensityUtils.dpToPx(activity, 6)
                        + binding.healthyBmi.llProBmi.marginEnd)
            }
            binding.healthyBmi.tvBmiName.animate()
                .translationX(labelX)
        }
    }
}
