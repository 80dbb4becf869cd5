/*
 * Receives a loaded Lottie composition and shows it in one of three activities, chosen by mode.
 * Mode 0 targets MotionGuideActivity, mode 1 TrainGoActivity, and any other value
 * TrainIntroduceActivity. Each branch makes the animation view visible, sets the composition and
 * starts playback. Modes 0 and 2 also hide the static placeholder image.
 */
package app.animation

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.activity.train.TrainGoActivity
import com.draratia.ui.activity.train.TrainIntroduceActivity
import com.draratia.ui.base.BaseActivity

/**
 * The mode must match the activity's concrete type; otherwise the cast in onResult throws.
 */
class CompositionApplier(
    private val activity: BaseActivity<*>,
    private val mode: Int
) : LottieListener<LottieComposition> {

    override fun onResult(result: LottieComposition) {
        val comp = result
        // Each branch makes the animation view visible before setting the composition and calling
        // playAnimation.
        when (mode) {
            0 -> {
                val motionActivity = activity as MotionGuideActivity
                // The static motion image is hidden so that only the animation shows.
                motionActivity.binding.ivMotion.visibility = View.GONE
                motionActivity.binding.lavMotion.visibility = View.VISIBLE
                motionActivity.binding.lavMotion.setComposition(comp)
                motionActivity.binding.lavMotion.playAnimation()
            }
            1 -> {
                val trainActivity = activity as TrainGoActivity
                trainActivity.binding.lavTrain.visibility = View.VISIBLE
                // Progress is reset to 0 before the new composition is set, so playback starts
                // from the beginning.
                trainActivity.binding.lavTrain.progress = 0f
                trainActivity.binding.lavTrain.setComposition(comp)
                trainActivity.binding.lavTrain.playAnimation()
            }
            else -> {
                // Any mode other than 0 or 1 lands here.
                val introduceActivity = activity as TrainIntroduceActivity
                introduceActivity.binding.coverIcon.visibility = View.GONE
                introduceActivity.binding.trainAnimation.visibility = View.VISIBLE
                introduceActivity.binding.trainAnimation.setComposition(comp)
                introduceActivity.binding.trainAnimation.playAnimation()
            }
        }
    }
}
