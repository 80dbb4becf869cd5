/*
 * restoreSuccess updates the restore button from the current VIP state, then hides loading after
 * 800 ms and shows a toast. After another 700 ms it finishes MainActivity and restarts through
 * SplashActivity.
 */
package com.draratia.ui.activity.subscribe

import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.project.baseres.ext.dismissLoading
import com.draratia.databinding.ActivitySubscribeBinding
import com.draratia.network.UserCenter
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.main.MainActivity
import kotlinx.coroutines.delay
import app.activity.ActivityTracker

suspend fun restoreSuccess(binding: ActivitySubscribeBinding, activity: SubscribeActivity) {
    // This runs before any delay, so the button hides at once when VIP is already active.
    binding.tvRestore.isVisible = !UserCenter.isVipActive()
    delay(800)
    activity.dismissLoading()
    ToastUtils.showLong(R.string.App_Subscribe2)
    delay(700)
    ActivityTracker.finishActivityOfClass(MainActivity::class.java)
    SplashActivity.start(activity, null)
    activity.finish()
}
