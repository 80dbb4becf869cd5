/*
 * Main screen with five bottom tabs, a transparent navigation bar and an extra add layout placed
 * in flAdd. It also drives a pre-start overlay for motion tracking. reset shows the overlay and
 * rewires the Lottie view's listeners. setOnFinished plays the animation, hides the overlay once
 * the animation's duration has passed, and then runs the callback.
 */
package com.draratia.ui.activity.main

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.animation.MotionTrackCallback
import animation.PreAnimUpdateListener
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutMainAddBinding
import com.draratia.databinding.LayoutMotionTrackPreBinding
import com.draratia.util.PermissionReportHelper
import app.dispatch2.ActionRunner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : MainBaseActivity(), MotionTrackCallback {
    companion object {
        const val DEFAULT_TAB: Int = 0
    }

    /**
     * Created on first access and shared by reset and setOnFinished.
     */
    private val preBinding: LayoutMotionTrackPreBinding by lazy { ActionRunner(this, 21).invoke() as LayoutMotionTrackPreBinding }

    override  fun onResume() {
        super.onResume()
        // Refreshes the saved permission state each time the screen comes back to the foreground.
        PermissionReportHelper.refreshMMKVPermission()
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.c1)
    }

    override fun getNavBarColor(): Int {
        return getColor(R.color.transparent)
    }

    override fun getTabs(): Array<MainTab> = arrayOf(
        MainTab.STEP,
        MainTab.TRAIN,
        MainTab.NONE,
        MainTab.REPORT,
        MainTab.ME
    )

    override fun reset() {
        val binding = preBinding
        binding.tvPre.visibility = View.VISIBLE
        // Old listeners are cleared first, so repeated resets don't stack update listeners on the
        // view.
        binding.viewPreLottie.removeAllAnimatorListeners()
        binding.viewPreLottie.removeAllUpdateListeners()
        binding.viewPreLottie.addAnimatorUpdateListener(PreAnimUpdateListener(binding, 1))
        binding.root.visibility = View.VISIBLE
    }

    override fun setOnFinished(runnable: () -> Unit) {
        preBinding.viewPreLottie.let {
            it.playAnimation()
            // Hide the pre-start layer once the animation has run its full length
            lifecycleScope.launch {
                // Duration is in milliseconds. The coroutine is bound to lifecycleScope, so
                // runnable is skipped if the activity is destroyed first.
                delay(preBinding.viewPreLottie.duration)
                preBinding.root.visibility = View.GONE
                runnable ()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val binding = this.binding
        val addBinding = LayoutMainAddBinding.inflate(layoutInflater)
        binding.flAdd.addView(addBinding.root)
        // The add icon is hidden, and the inflated layout in flAdd is shown instead.
        binding.ivAdd.visibility = View.GONE
    }
}
