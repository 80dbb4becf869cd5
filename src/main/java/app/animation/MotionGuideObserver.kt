/*
 * Observes the motion guide model in one of two roles, chosen by mode. In mode 0 a Boolean true
 * ends the screen, first opening the finish page for general workouts. In any other mode a
 * MotionGuideState redraws the page counter, name, time and control button. When the state is not
 * playing, the move is shown as a static image. When it is playing, the observer starts the move
 * (after a guide dialog if needed), loads its Lottie file and restarts the countdown timer.
 */
package app.animation

import android.os.SystemClock
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.GoType
import com.draratia.ui.activity.track.MotionFinishActivity
import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.viewmodel.MotionGuideModel
import com.draratia.ui.viewmodel.MotionGuideState
import app.callbacks.StepCountdownTimer
import app.ui.utils.DensityUtils
import java.io.FileInputStream

class MotionGuideObserver(
    private val activity: MotionGuideActivity,
    private val mode: Int
) : Observer<Any?> {

    /**
     * value must be a Boolean in mode 0 and a MotionGuideState otherwise, or the cast throws.
     */
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val shouldFinish = value as Boolean
                if (shouldFinish) {
                    // 运动类型（非运动计划）完成后启动运动完成页
                    if (activity.goType == GoType.GENERAL) {
                        MotionFinishActivity.start(activity, activity.motionType)
                    }
                    activity.finish()
                }
            }
            else -> {
                // 处理运动热身界面
                val state = value as MotionGuideState
                val binding = activity.binding
                // The previous button is hidden on the first move.
                if (state.index <= 0) {
                    binding.ivPre.visibility = View.GONE
                } else {
                    binding.ivPre.visibility = View.VISIBLE
                }
                // Indices are zero-based, so index 0 of 5 displays as 1/5.
                binding.tvPage.text = "${state.index + 1}/${state.total}"
                binding.tvName.text = state.name
                // guideIndex holds the move duration in seconds; it is formatted below and later
                // multiplied into timer milliseconds.
                activity.guideIndex = state.duration
                activity.targetValue = state.targetValue
                binding.tvTime.text =
                    (activity.viewModel as MotionGuideModel).formatTime(activity.guideIndex)
                activity.binding.tvLoading.visibility = View.GONE
                activity.binding.ivControl.setBackgroundResource(R.drawable.bg_oval_c5)
                activity.binding.ivControl.foreground =
                    AppCompatResources.getDrawable(activity, R.drawable.ripple_c5_7_mask_oval)
                activity.binding.ivControl.elevation = DensityUtils.dpToPx(activity, 13).toFloat()
                // When paused, the static icon replaces the Lottie view, loaded with Glide.
                if (!state.isPlaying) {
                    val imageView = binding.ivMotion
                    imageView.visibility = View.VISIBLE
                    binding.lavMotion.visibility = View.GONE
                    com.bumptech.glide.Glide.with(activity).load(state.iconUrl).into(imageView)
                } else {
                    // The start time is recorded only on the first move, so elapsed time covers
                    // the whole session.
                    if (state.index == 0) {
                        activity.startTimeMillis = SystemClock.elapsedRealtime()
                    }
                    activity.speaking = false
                    activity.binding.ivControl.setImageResource(R.drawable.svg_icon_pause)
                    // startAction starts the move; it runs either after the guide dialog or
                    // immediately.
                    val startAction = GuideCallback(1, state, activity)
                    if (state.needGuide) {
                        val string = activity.resources.getString(R.string.App_Guide_5)
                        activity.showGuideDialog(string, SwitchFunction(startAction, 14))
                    } else {
                        startAction.invoke()
                    }
                    activity.binding.lavMotion.pauseAnimation()
                    // The scale animation runs only when the move was not reached by auto-advance;
                    // it is centred on the view.
                    if (!state.autoAdvance) {
                        // 以动画视图中心为缩放基点
                        val view = activity.binding.lavMotion
                        view.pivotX = view.width / 2.0f
                        val view1 = activity.binding.lavMotion
                        view1.pivotY = view1.height / 2.0f
                        activity.progressAnimator?.start()
                    }
                    val path = state.imagePath
                    if (path != null) {
                        // The composition is parsed from the local file. Success goes to
                        // playbackStateObserver and failure to playbackStateListener, and the task
                        // is kept in listenerRegistry.
                        val task = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStream(FileInputStream(path), path)
                        activity.listenerRegistry = task
                        task.addListener(activity.playbackStateObserver)
                        activity.listenerRegistry?.addFailureListener(activity.playbackStateListener)
                    }
                    // Any earlier timer is cancelled so that two countdowns never run at once.
                    activity.countdownTimer?.cancel()
                    // Example: a 30 s move gives a 30000 ms countdown.
                    val timer = StepCountdownTimer(activity, activity.guideIndex * 1000L)
                    activity.countdownTimer = timer
                    timer.start()
                }
            }
        }
    }
}
