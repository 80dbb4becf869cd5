/*
 * Shows a new user a recommended daily step goal. initView plays a scan animation chosen by
 * gender, computes the recommended step count, saves it as the target and displays it, then
 * attaches click dispatchers to the confirm button and the step area. onStart posts a delayed
 * TrainDetailRunnable whenever the calculating group is visible.
 */
package com.draratia.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.ui.PulseAnimationHelper
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.databinding.ActivityCalculateNeedStepBinding
import com.draratia.db.entity.ClickDispatcher
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import app.ui.callback.ActionDispatcher
import app.calc.StepMetrics
import app.prefs.AppPrefs
import app.train.TrainDetailRunnable

class CalculateNeedStepActivity : BaseActivity<BaseViewModel>() {
    val delayMillis = 3000L

    lateinit var mViewBind: ActivityCalculateNeedStepBinding
    /**
     * This runs on every return to the foreground, so the runnable is posted again each time while
     * the group is still visible. It reads mViewBind, which must already be set by createRootView,
     * or the lateinit access throws.
     */
    override fun onStart() {
        super.onStart()
        if (mViewBind.groupCalculating.visibility == View.VISIBLE) {
            val runnable = TrainDetailRunnable(this, 3)
            mViewBind.groupCalculating.postDelayed(runnable, 300L)
        }
    }

    override fun createRootView(): View {
        mViewBind = ActivityCalculateNeedStepBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val isLightMode = !isDarkMode()
        applyStatusBarStyle(null, isLightMode)
        // The flags are OR-ed onto the existing ones, so earlier settings are kept. Sticky
        // immersive mode lets the hidden navigation bar reappear only briefly after a swipe.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.navigationBarColor = Color.TRANSPARENT
        actionBar?.hide()

        //新用户个性化设置
        EventReport.reportEventName("NewUser_StepGoal_Show")

        val gender = AppPrefs.userGender
        // Only the value 1 selects the women's animation; any other stored value falls back to the
        // men's one.
        if (gender == 1) {
            mViewBind.viewGender.setAnimation("scan_women.json")
        }else{
            mViewBind.viewGender.setAnimation("scan_man.json")
        }
        mViewBind.viewGender.playAnimation()

        // The goal is written to prefs before it is shown, so it is saved even if the user never
        // taps OK.
        val needStep = StepMetrics.recommendedSteps()
        AppPrefs.targetSteps = needStep
        mViewBind.resultBinding.tvStepTarget.text = needStep.toString()

        PulseAnimationHelper.setDebouncedClickListener(mViewBind.resultBinding.tvOk, ActionDispatcher(this, 3))
        PulseAnimationHelper.setDebouncedClickListener(mViewBind.resultBinding.clStep, ClickDispatcher(20, this, mViewBind))
    }
}
