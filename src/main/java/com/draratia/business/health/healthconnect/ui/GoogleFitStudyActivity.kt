/*
 * Screen that shows five numbered steps under an immersive status bar with a back icon. start is
 * the entry point, and createRootView must run before initView, because initView reads the
 * lateinit binding. The back icon and the system back gesture both end in the same dispatcher
 * callback, which finishes the activity.
 */
package com.draratia.business.health.healthconnect.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.customplan.callbacks.BackPressClickListener
import app.storage.ViewUtils
import app.ui.PulseAnimationHelper
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityGoogleFitStydyBinding
import com.draratia.ui.base.BaseActivity
import statusbar.StatusBarUtils as NumberUtils

class GoogleFitStudyActivity: BaseActivity<BaseViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GoogleFitStudyActivity::class.java))
        }
    }

    /**
     * Reading this before createRootView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: ActivityGoogleFitStydyBinding
    override fun createRootView(): View? {
        mViewBind = ActivityGoogleFitStydyBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        NumberUtils.setStatusBarLight(window, !isDarkMode())
        ViewUtils.setImmersiveStatusBar(this)

        ViewUtils.applyStatusBarPadding(mViewBind.ivBack, 0)

        // addCallback registers an enabled callback, so system back calls finish(); the same
        // callback is handed to the back icon's listener below.
        val callback = onBackPressedDispatcher.addCallback {  finish() }

        PulseAnimationHelper.setDebouncedClickListener(mViewBind.ivBack, BackPressClickListener(callback))

        // Each label is the same string, then two spaces, then the step number; for example, step
        // 3 reads as the resource text followed by "  3".
        mViewBind.tvStep1.text = resources.getString(R.string.App_Google_Fit_Connect2) + "  1"
        mViewBind.tvStep2.text = resources.getString(R.string.App_Google_Fit_Connect2) + "  2"
        mViewBind.tvStep3.text = resources.getString(R.string.App_Google_Fit_Connect2) + "  3"
        mViewBind.tvStep4.text = resources.getString(R.string.App_Google_Fit_Connect2) + "  4"
        mViewBind.tvStep5.text = resources.getString(R.string.App_Google_Fit_Connect2) + "  5"
    }
}
