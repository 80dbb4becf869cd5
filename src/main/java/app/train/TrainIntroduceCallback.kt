/*
 * Handles the exercise-introduction screen by index. Index 0 renders one step from a DetailInfo, 2
 * and 3 page forward and back through the model's steps, and 1 and the fallback close the screen
 * with a result. Paging only moves stepIndex and calls loadStep; index 0 is what updates the
 * views.
 */
package app.train

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.draratia.report.EventReport
import com.draratia.ui.activity.train.TrainIntroduceActivity
import com.draratia.ui.viewmodel.DetailInfo
import com.draratia.ui.viewmodel.TrainIntroduceModel
import java.io.FileInputStream

/**
 * Callbacks for [TrainIntroduceActivity], chosen by [index].
 */
class TrainIntroduceCallback(
    val activity: TrainIntroduceActivity,
    val index: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (index) {
            0 -> {
                val detail = arg as DetailInfo
                // The arrows and the counter come from code and id: code 0 with id 5 disables
                // left, enables right and shows 1/5, while code 4 disables right.
                activity.binding.leftIcon.isEnabled = detail.code > 0
                activity.binding.rightIcon.isEnabled = detail.code < detail.id - 1
                activity.binding.positionText.text = "${detail.code + 1}/${detail.id}"
                activity.binding.loadingText.visibility = View.GONE
                activity.binding.nameText.text = detail.subtitle
                activity.binding.contentText.text = detail.unit
                // New text starts at the top instead of at the previous step's scroll position.
                activity.binding.contentScrollView.scrollTo(0, 0)
                // When enabled is false, a still image is loaded from title and the animation view
                // is hidden. Otherwise the running animation is paused and, if summary holds a
                // path, a Lottie composition is read from that file.
                if (!detail.enabled) {
                    val coverIcon = activity.binding.coverIcon
                    coverIcon.visibility = View.VISIBLE
                    activity.binding.trainAnimation.visibility = View.GONE
                    com.bumptech.glide.Glide.with(activity).load(detail.title).into(coverIcon)
                } else {
                    activity.binding.trainAnimation.pauseAnimation()
                    detail.summary?.let { path ->
                        val task = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStream(
                            FileInputStream(path), path
                        )
                        // The task is kept on the activity and gets the activity's success and
                        // failure listeners; a null summary leaves the previous animation paused.
                        activity.lottieTask = task
                        task.addListener(activity.lottieSuccessListener)
                        activity.lottieTask?.addFailureListener(activity.lottieFailureListener)
                    }
                }
            }
            1 -> {
                val backPressedCallback = arg as OnBackPressedCallback
                EventReport.reportEventName("Workout_Move_Close_Click")
                val intent = Intent()
                // Back sends RESULT_OK with extraIsResume = 1; the start case below also adds
                // extraIsGo = 1.
                intent.putExtra("extraIsResume", 1)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            2 -> {
                val view = arg as View
                // Rapid repeat taps are dropped before any event is reported.
                if (activity.isDoubleClick()) return
                EventReport.reportEventName("Workout_Move_NextMove_Click")
                activity.binding.trainAnimation.pauseAnimation()
                // The bound check below stops at the last step: with 3 steps and stepIndex 2, the
                // test 2 + 1 > 2 returns with nothing changed.
                val model = activity.viewModel as TrainIntroduceModel
                //下一个
                if (model.steps.isEmpty() || model.stepIndex + 1 > model.steps.size - 1) return
                model.stepIndex += 1
                model.loadStep()
            }
            3 -> {
                val view = arg as View
                if (activity.isDoubleClick()) return
                EventReport.reportEventName("Workout_Move_NextMove_Click")
                activity.binding.trainAnimation.pauseAnimation()
                val model = activity.viewModel as TrainIntroduceModel
                //上一步
                if (model.steps.isEmpty()) return
                // At stepIndex 0 the new index is -1, so nothing changes and no step loads.
                val index = model.stepIndex - 1
                if (index < 0) {
                    return
                } else {
                    model.stepIndex = index
                }
                model.loadStep()
            }
            else -> {
                val view = arg as View
                EventReport.reportEventName("Workout_Move_Start_Click")
                val intent = Intent()
                intent.putExtra("extraIsGo", 1)
                intent.putExtra("extraIsResume", 1)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
