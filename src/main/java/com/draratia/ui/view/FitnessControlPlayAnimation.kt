/*
 * Suspends while a FitnessControlView changes from its start state to its running controls: the
 * start text fades, pause springs in, then the setting and lock icons slide back from off-centre.
 * It touches views between delays, so it must run in a main-thread coroutine.
 */
package com.draratia.ui.view

import android.view.View
import com.project.baseres.util.AnimUtils
import app.ui.utils.DensityUtils
import kotlinx.coroutines.delay

suspend fun playAnimation(control: FitnessControlView) {
    control.run {
        binding.startText.animate().alpha(0f).setDuration(200).start()
        delay(200)
        binding.tvPause.visibility = View.VISIBLE
        AnimUtils.scaleAnimationBySpring(binding.tvPause, 0.2f, 0.2f, 1.0f)
        val context = context
        // Example: a 1080 px screen at density 3 gives 540 − 162 = 378 px; the setting icon starts
        // right of its place and the lock starts left.
        val width = (DensityUtils.screenWidth(context) / 2 - DensityUtils.dpToPx(context, 54)).toFloat()
        if (control.isSettingEnabled()) {
            binding.ivSetting.translationX = width
        }
        binding.ivLock.translationX = -width
        delay(150)
        binding.run {
            val isSetting = control.isSettingEnabled()
            if (isSetting) {
                ivSetting.visibility = View.VISIBLE
                ivSetting.animate().translationX(0f).setDuration(500).start()
            }
            ivLock.visibility = View.VISIBLE
            ivLock.animate().translationX(0f).setDuration(500).start()
        }
    }
}
