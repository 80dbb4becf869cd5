/*
 * Shows a screen with a back button and one action button, and reports analytics events when the
 * screen is shown and when back is pressed. Like the battery guide, it sets up a transparent,
 * layout-fullscreen status bar before super.onCreate. Debounced listeners tell the two buttons
 * apart by an integer code.
 */
package com.draratia.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.ui.PulseAnimationHelper
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.databinding.ActivityDevelopmentBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import app.ad.callback.DevelopmentClickListener
import statusbar.StatusBarUtils as NumberUtils
import app.storage.ViewUtils

class DevelopmentActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: ActivityDevelopmentBinding

    companion object {
        /**
         * Starts the activity without asking for a result, so nothing comes back to the caller.
         */
        fun open(context: Context) {
            val intent = Intent(context, DevelopmentActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // The event is reported after the default back handling has already run.
        super.onBackPressed()
        EventReport.reportEventName("FoodCalories_Back_Click")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Assignment overwrites any system UI flags already present.
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            it.statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    override fun createRootView(): View {
        binding = ActivityDevelopmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils.applyStatusBarMargin(binding.ivBack, 0)
        // Light status bar styling is requested unconditionally here, unlike the screens that
        // check isDarkMode.
        NumberUtils.setLightStatusBar(
            window,
            true
        )
        EventReport.reportEventName("FoodCalories_Show")
        // Code 0 is the back button and code 1 is the tvMakeWish button.
        PulseAnimationHelper.setDebouncedClickListener(binding.ivBack, DevelopmentClickListener(this, 0))
        PulseAnimationHelper.setDebouncedClickListener(binding.tvMakeWish, DevelopmentClickListener(this, 1))
    }
}
