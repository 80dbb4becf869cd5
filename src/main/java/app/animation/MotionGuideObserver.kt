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
import app.dispatch.SwitchFunction
import app.ui.utils.DensityUtils
import java.io.FileInputStream

/**
 * Mode 0 expects a Boolean finish flag; any other mode expects a MotionGuideState. The cast fails
 * on a value of the other type.
 */
internal class MotionGuideObserver(
    private val activity: MotionGuideActivity,
    private val mode: Int
) : Observer<Any?> {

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
                val binding = activity.mViewBind
                // The previous button is hidden on the first motion, and also for a negative
                // index.
                if (state.index <= 0) {
                    binding.ivPrevious.visibility = View.GONE
                } else {
                    binding.ivPrevious.visibility = View.VISIBLE
                }
                // Index is zero-based, so index 2 of 5 shows "3/5".
                binding.tvProgress.text = "${state.index + 1}/${state.total}"
                binding.tvMotionName.text = state.name
                // Duration and target are stored on the activity before formatting, because the
                // timer below reads activity.durationSeconds.
                activity.durationSeconds = state.durationSeconds
                activity.targetValue = state.targetValue
                binding.tvMotionTime.text =
                    (activity.viewModel as MotionGuideModel).formatTime(activity.durationSeconds)
                activity.mViewBind.viewOverlay.visibility = View.GONE
                activity.mViewBind.ivPlay.setBackgroundResource(R.drawable.bg_oval_c5)
                activity.mViewBind.ivPlay.foreground =
                    AppCompatResources.getDrawable(activity, R.drawable.ripple_c5_7_mask_oval)
                activity.mViewBind.ivPlay.elevation = DensityUtils.dpToPx(activity, 13).toFloat()
                if (!state.isCounting) {
                    val imageView = binding.ivMotion
                    imageView.visibility = View.VISIBLE
                    binding.lavMotion.visibility = View.GONE
                    com.bumptech.glide.Glide.with(activity).load(state.imageUrl).into(imageView)
                } else {
                    // The start time is recorded only when counting begins on the first motion, so
                    // going back or forward does not reset the session start.
                    if (state.index == 0) {
                        activity.startTime = SystemClock.elapsedRealtime()
                    }
                    activity.isPaused = false
                    activity.mViewBind.ivPlay.setImageResource(R.drawable.svg_icon_pause)
                    val startAction = GuideCallback(1, state, activity)
                    // When a guide is needed, the start action runs through the dialog instead of
                    // immediately.
                    if (state.needGuide) {
                        val string = activity.resources.getString(R.string.App_Guide_5)
                        activity.showGuideDialog(string, SwitchFunction(startAction, 14))
                    } else {
                        startAction.invoke()
                    }
                    activity.mViewBind.lavMotion.pauseAnimation()
                    if (!state.skipAnimator) {
                        // 以动画视图中心为缩放基点
                        val view = activity.mViewBind.lavMotion
                        // The pivot uses the current view size; a view not yet laid out has width
                        // and height 0, which puts the pivot at the corner.
                        view.pivotX = view.width / 2.0f
                        val view1 = activity.mViewBind.lavMotion
                        view1.pivotY = view1.height / 2.0f
                        activity.scaleAnimator?.start()
                    }
                    val path = state.lottiePath
                    if (path != null) {
                        // The composition loads from the file path, with the path as cache key;
                        // success and failure go to the activity's listeners.
                        val task = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStream(FileInputStream(path), path)
                        activity.lottieTask = task
                        task.addListener(activity.compositionListener)
                        activity.lottieTask?.addFailureListener(activity.failureListener)
                    }
                    // Any running timer is cancelled first, so only one countdown ticks at a time.
                    // Its length is in milliseconds: 30 s gives 30000.
                    activity.countDownTimer?.cancel()
                    val timer = StepCountdownTimer(activity, activity.durationSeconds * 1000L)
                    activity.countDownTimer = timer
                    timer.start()
                }
            }
        }
    }
}
