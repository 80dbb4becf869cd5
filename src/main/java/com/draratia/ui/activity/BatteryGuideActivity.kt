/*
 * Guides the user to exempt the app from battery optimization and reports the outcome back. A
 * caller can open it through an ActivityResultLauncher, which receives a result, or with a plain
 * startActivity, which does not. onCreate prepares a transparent, layout-fullscreen status bar,
 * createRootView inflates the binding, and initView starts the hand hint animation and attaches
 * debounced click handlers to four views. Each onResume checks the permission and closes the
 * screen once it is granted, and a back press also returns RESULT_OK.
 */
package com.draratia.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import anim.HandAnimationListener
import app.ui.PulseAnimationHelper
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.databinding.ActivityBatteryGuideBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.util.PermissionReportHelper
import app.ad.callback.BatteryGuideClickListener
import statusbar.StatusBarUtils as NumberUtils
import app.storage.ViewUtils

class BatteryGuideActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: ActivityBatteryGuideBinding

    companion object {

        /**
         * Going through the launcher lets the caller's result callback receive the RESULT_OK set
         * in onBackPressed or onResume.
         */
        fun open(context: Context, resultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, BatteryGuideActivity::class.java)
            resultLauncher.launch(intent)
        }

        /**
         * Plain start; the calling activity gets no result from this screen.
         */
        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, BatteryGuideActivity::class.java))
        }
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed so that it is already in place when back
        // handling finishes the activity.
        setResult(RESULT_OK, Intent())
        super.onBackPressed()
        EventReport.reportEventName("StopWalk_Back_Click")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is configured before super.onCreate, so these settings are in effect before
        // the base class runs its own setup.
        window.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Plain assignment replaces every system UI flag already set on the decor view rather
            // than adding to them.
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            it.statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * A resume once the app is exempt from battery optimization (back from the system request)
     * reports the screen as opened, records the permission as granted, returns RESULT_OK and
     * finishes; until then the guide stays open.
     */
    override fun onResume() {
        super.onResume()
        if (!PermissionReportHelper.isGranted(this, "IgnoreBattery")) return
        EventReport.reportEventWithPairs("IgnoreBattery_Opened" , "From" to "Home")
        PermissionReportHelper.permissionChangeReport("IgnoreBattery" , true)
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun createRootView(): View {
        binding = ActivityBatteryGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Light status bar styling is requested only outside dark mode.
        NumberUtils.setLightStatusBar(
            window,
            !isDarkMode()
        )
        ViewUtils.applyStatusBarMargin(binding.ivBack, 0)
        val handImageView = binding.handImageView
        // The translation distances and the duration come from the hand view's own properties.
        // fillAfter keeps the view at its end position once the animation stops.
        val animation: Animation = TranslateAnimation(
            handImageView.fromXDelta,
            handImageView.toXDelta,
            handImageView.fromYDelta,
            handImageView.toYDelta
        )
        animation.duration = handImageView.duration.toLong()
        animation.fillAfter = true
        animation.setAnimationListener(HandAnimationListener(handImageView))
        handImageView.startAnimation(animation)
        // All four views share one listener type, and the integer 0 to 3 tells the listener which
        // view was tapped.
        PulseAnimationHelper.setDebouncedClickListener(binding.ivBack, BatteryGuideClickListener(this, 0))
        PulseAnimationHelper.setDebouncedClickListener(binding.tvOpen, BatteryGuideClickListener(this, 1))
        PulseAnimationHelper.setDebouncedClickListener(binding.tvYes, BatteryGuideClickListener(this, 2))
        PulseAnimationHelper.setDebouncedClickListener(binding.tvNo, BatteryGuideClickListener(this, 3))
    }
}
