/*
 * Shows the plan study page. It sets up an immersive status bar, moves the back icon below it and
 * tells PlanRepository the page was shown. It fills five step labels, "1/5" to "5/5", colouring
 * each label's leading digit. System back and the back icon are both tied to one
 * OnBackPressedCallback created in initView.
 */
package com.draratia.business.customplan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.callbacks.ActionHandler
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import app.ui.setDebouncedClickListener
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.PlanRepository
import com.draratia.databinding.ActivityPlanTrainStudyBinding
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.TrainModel
import statusbar.StatusBarUtils as NumberUtils
import app.customplan.callbacks.BackPressClickListener
import app.storage.ViewUtils

class PlanStudyActivity : BaseActivity<TrainModel>() {
    lateinit var mViewBind: ActivityPlanTrainStudyBinding


    override fun createRootView(): View {
        mViewBind = ActivityPlanTrainStudyBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val isDarkMode = this.isDarkMode()
        NumberUtils.applyStatusBarMode(window, isDarkMode)
        ViewUtils.setImmersiveStatusBar(this)
        ViewUtils.applyStatusBarMargin(mViewBind.ivBack, 0)

        PlanRepository.onStudyPageShown()

        // Inside this lambda, this is the OnBackPressedCallback, so ActionHandler is invoked with
        // the callback as its argument while the label this@PlanStudyActivity supplies the
        // activity.
        val callback = onBackPressedDispatcher.addCallback(onBackPressed = { ActionHandler(this@PlanStudyActivity, 8).invoke(this) })
        // The back icon's listener is handed that same callback together with code 2.
        mViewBind.ivBack.setDebouncedClickListener(BackPressClickListener(callback, 2))

        // The span range 0 to 1 colours only the first character, the step digit, in c5, and the
        // "/5" keeps the TextView's own colour. EXCLUSIVE_EXCLUSIVE keeps text inserted later at
        // either edge out of the span.
        val text1 = SpannableString("1/5")
        text1.setSpan(ForegroundColorSpan(ContextCompat.getColor(Ktx.appContext, R.color.c5)), 0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mViewBind.tv1.text = text1


        val text2 = SpannableString("2/5")
        text2.setSpan(ForegroundColorSpan(ContextCompat.getColor(Ktx.appContext, R.color.c5)), 0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mViewBind.tv2.text = text2

        val text3 = SpannableString("3/5")
        text3.setSpan(ForegroundColorSpan(ContextCompat.getColor(Ktx.appContext, R.color.c5)), 0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mViewBind.tv3.text = text3


        val text4 = SpannableString("4/5")
        text4.setSpan(ForegroundColorSpan(ContextCompat.getColor(Ktx.appContext, R.color.c5)), 0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mViewBind.tv4.text = text4


        // The last label uses the same pattern, and a label with two digits before the slash would
        // need the span end moved to 2.
        val text5 = SpannableString("5/5")
        text5.setSpan(ForegroundColorSpan(ContextCompat.getColor(Ktx.appContext, R.color.c5)), 0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mViewBind.tv5.text = text5


    }

    override fun createObserver() {
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, PlanStudyActivity::class.java))

    }
}
