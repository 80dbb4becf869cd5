/*
 * Plays the staged start animation and then begins the once-per-second motion timer. The start
 * view fades out, the pause button springs in, and the mode and lock buttons start offset by the
 * same distance in opposite directions before sliding back to their layout positions. The title
 * bar then slides into place, and each delay matches the animation before it. On the first start,
 * a stored flag is set to false and a dimming mask and touch guide are shown.
 */
package com.draratia.ui.activity.track

import android.view.View
import androidx.core.view.doOnPreDraw
import com.healthapplines.android.stepcounter.R
import com.project.baseres.util.AnimUtils
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.databinding.FragmentMotionTrackBinding
import com.tencent.mmkv.MMKV
import app.events.AppUtils
import app.storage.MmkvHolder
import kotlinx.coroutines.delay
import app.ui.utils.DensityUtils

internal suspend fun MotionTrackFragment.startMotionTask(binding: FragmentMotionTrackBinding) {
    (StepApp.flavor as TabUiHelper).getStartView(mViewBind).animate().alpha(0f).setDuration(200).start()
    delay(200)
    binding.viewControl.tvPause.visibility = View.VISIBLE
    AnimUtils.scaleAnimationBySpring(binding.viewControl.tvPause, 0.2f, 0.2f, 1f)
    // Example: on a 1080 px wide screen where 54 dp is 162 px, the offset is 540 - 162 = 378 px.
    binding.viewControl.ivSwitchMode.translationX = (DensityUtils.screenWidth(this) / 2 - DensityUtils.dp2px(this, 54)).toFloat()
    binding.viewControl.ivLock.translationX = -(DensityUtils.screenWidth(this) / 2 - DensityUtils.dp2px(this, 54)).toFloat()
    delay(150)
    binding.viewControl.ivSwitchMode.visibility =View.VISIBLE
    binding.viewControl.ivLock.visibility = View.VISIBLE
    binding.viewControl.ivSwitchMode.animate().translationX(0f).setDuration(500).start()
    binding.viewControl.ivLock.animate().translationX(0f).setDuration(500).start()
    delay(500)
    binding.viewTitle.root.animate().translationY(0f).setDuration(500).start()
    delay(500)
    val prev = MotionTrackActivity.timer
    // Cancelled first so that an earlier timer does not keep scheduling its tasks alongside the
    // new one.
    prev?.cancel()
    val timer = java.util.Timer()
    timer.schedule(MotionStartTimerTask(this, binding), 0, 1000)
    MotionTrackActivity.timer = timer
    val pendingFlag = isLightStatusBar
    // 首次开始时显示遮罩
    if (isFirstStart) {
        isFirstStart = false
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("MotionTrackActivity_First_Start", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.viewControl.ivMask.setBackgroundColor(requireActivity().getColor(R.color.transparent50))
        binding.viewControl.ivMask.alpha = 0f
        binding.viewControl.ivMask.visibility = View.VISIBLE
        binding.viewControl.ivMask.animate().setDuration(300).alpha(1f).start()
        guideBinding.root.visibility = View.VISIBLE
        // Waits until the guide has been laid out before showTouchGuide runs.
        guideBinding.root.doOnPreDraw {
            showTouchGuide(binding)
        }
    }
}
