/*
 * Ends the paused state of the training controls when a Timer fires. It resets the shared tick
 * counter, brings back the pause and lock buttons, hides stop and resume, and fades the mask out,
 * undoing what type 2 of FitnessControlClickHandler shows.
 */
package com.draratia.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.draratia.databinding.LayoutFitnessControlBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.TimerTask

/**
 * Timer task of the lock mode of a [FitnessControlView].
 *
 * run():
 *   Launches the lock UI update on the main dispatcher in the view's lifecycle scope.
 */
class LockUiTimerTask(private val fitnessControl: FitnessControlView, private val tickRef: Ref.IntRef, private val binding: LayoutFitnessControlBinding, private val scopeRef: Ref.ObjectRef<Any?>) : TimerTask(){
    override fun run() {
        // A TimerTask runs on the timer's own thread, so the view changes are sent to the main
        // dispatcher in the view's lifecycle scope.
        fitnessControl.lifecycleScope.launch(Dispatchers.Main){
            tickRef.element = 0
            binding.tvPause.visibility = View.VISIBLE
            if(fitnessControl.isLockShown())
                binding.ivSetting.visibility = View.VISIBLE
            binding.ivLock.visibility = View.VISIBLE
            binding.tvResume.visibility = View.GONE
            binding.tvStop.visibility = View.GONE
            binding.ivStop.visibility=View.GONE
            binding.ivResume.visibility=View.GONE
            // After the fade, the mask is hidden and its alpha is put back to 1. The Job held in
            // scopeRef, if there is one, is cancelled and the reference is cleared.
            binding.ivMask.animate().alpha(0f).setListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    binding.ivMask.visibility = View.GONE
                    binding.ivMask.alpha=1.0f
                    (scopeRef.element as? Job)?.cancel()
                    scopeRef.element=null
                }
            }).start()
        }
    }
}
