/*
 * Shows a timed loading screen. It draws edge to edge under a transparent status bar and reports a
 * page-show event from initView. It drives a 2000 ms linear ValueAnimator from 0 to 100, and each
 * frame goes to AnimationUpdateListener along with this activity and the animator itself.
 * onDestroy stops the lavRoboto view's animation.
 */
package com.draratia.business.customplan.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.draratia.databinding.ActivityPlanStartBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.TrainModel
import statusbar.StatusBarUtils as NumberUtils
import app.customplan.callbacks.AnimationUpdateListener

class PlanStartActivity : BaseActivity<TrainModel>() {

    lateinit var mViewBind: ActivityPlanStartBinding

    override fun createRootView(): View {
        mViewBind = ActivityPlanStartBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val isDarkMode = this.isDarkMode()
        NumberUtils.applyStatusBarMode(window, isDarkMode)
        setWindowFlag()
        // The platform action bar can be null, hence the safe call.
        actionBar?.hide()
        val eventType = "Plan_LoadingPage_Show"
        EventReport.reportEventName(eventType)

        // Linear timing maps elapsed time straight to the value, so 1000 ms in gives about 50 and
        // the end of the 2000 ms gives 100.
        val v = ValueAnimator.ofInt(0, 100)
        v.duration = 2000L
        val interpolator = LinearInterpolator()
        v.interpolator =interpolator
        v.addUpdateListener(AnimationUpdateListener(0, this, v))
        v.start()
    }

    private fun setWindowFlag() {
        val decorView = window.decorView
        // OR-ing keeps the flags already set on the decor view, and LAYOUT_FULLSCREEN lets content
        // draw beneath the status bar, which the transparent colour set below then shows through.
        val mask = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.decorView.systemUiVisibility = mask
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun createObserver() {

    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, PlanStartActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBind.lavRoboto.cancelAnimation()
    }
}
