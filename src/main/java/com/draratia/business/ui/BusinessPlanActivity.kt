/*
 * Shows a static business-plan page. createRootView inflates the view binding, then initView
 * reports a show event, makes the status bar immersive with the back button pushed below it, wires
 * two debounced click listeners and fills two text views with strings that include the app name.
 * initView reads mViewBind, so createRootView must run first.
 */
package com.draratia.business.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.storage.ViewUtils
import app.ui.PulseAnimationHelper
import app.ui.businessplan.BusinessPlanClickListener
import statusbar.StatusBarUtils as NumberUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityBusinessPlanBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity

class BusinessPlanActivity : BaseActivity<BaseViewModel>() {

    companion object {
        const val DEFAULT_CASE_INDEX = 0

        fun start(
            context: AppCompatActivity
        ) {
            context.startActivity(Intent(context,BusinessPlanActivity::class.java))
        }
    }

    /**
     * Assigned only in createRootView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: ActivityBusinessPlanBinding

    override fun createRootView(): View {
        mViewBind = ActivityBusinessPlanBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("PartnersDetails_Show")
        ViewUtils.applyStatusBarMargin(mViewBind.ivBack,0)
        ViewUtils.setImmersiveStatusBar(this@BusinessPlanActivity)
        // Status bar icons are dark only when dark mode is off.
        NumberUtils.setStatusBarLightMode(window, !isDarkMode())

        // Case 0 closes the page, case 1 opens the contact action
        PulseAnimationHelper.setDebouncedClickListener(mViewBind.ivBack, BusinessPlanClickListener(this, DEFAULT_CASE_INDEX))
        PulseAnimationHelper.setDebouncedClickListener(mViewBind.tvConnection, BusinessPlanClickListener(this, DEFAULT_CASE_INDEX +1))

        // The app name fills the format placeholder of each business string.
        val text3 = getString(
            R.string.App_business_text3,
            getString(R.string.walk_app_name)
        )
        mViewBind.tv1.text = text3

        val text4 = getString(
            R.string.App_business_text4,
            getString(R.string.walk_app_name)
        )
        mViewBind.tv2.text = text4
    }

    /**
     * Nothing is loaded or observed, since both hooks are empty.
     */
    override fun initData() {

    }

    override fun createObserver() {

    }
}
