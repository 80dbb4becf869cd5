/*
 * Shows the heart-rate guide screen. The companion start function stores the caller's source in a
 * shared static field and passes the isRequestPer flag as an extra. initView reads the flag back
 * to choose the title style, and the confirm button hands off to HeartRateGuidHandler.
 */
package com.draratia.ui.activity.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.dispatch2.ActionRunner
import app.heartrate.HeartRateGuidHandler
import app.prefs.AppPrefs
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.databinding.ActivityHeartRateGuidBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateActivity.OpenFrom
import com.draratia.ui.base.ToolbarActivity
import time.TimeUtils

class HeartRateGuidActivity : ToolbarActivity<BaseViewModel>() {
    companion object {
        /**
         * Static and shared by every instance, so it keeps the value from the latest start call.
         */
        var source: OpenFrom? = null
        fun start(
            context: Context, isRequestPer: Boolean = true,
            source: OpenFrom = OpenFrom.Home
        ) {
            Companion.source = source
            val intent = Intent(context, HeartRateGuidActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("key_is_request_per", isRequestPer)
            context.startActivity(intent)
        }
    }

    lateinit var mViewBind: ActivityHeartRateGuidBinding

    override fun createContentView(): View {
        return mViewBind.root
    }

    override fun onBackPressed() {
        // super is never called, so leaving depends on the ActionRunner run after the ad.
        showAdForPlace("HeartRate_Guide_Back") { ActionRunner(this, 5).invoke() }
    }

    override fun createRootView(): View {
        // Assigned before super so the lateinit binding is set when createContentView reads it.
        mViewBind = ActivityHeartRateGuidBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun onResume() {
        super.onResume()
        StepApp.skipBackToFontSplash = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        val isRequestPer = intent.getBooleanExtra("key_is_request_per", true)
        // Uses the same default, true, as start, so a missing extra shows the toolbar title.
        if (isRequestPer) {
            setTitleText(getString(R.string.App_How))
            mViewBind.tvTitle.isVisible = false
        } else {
            mViewBind.tvTitle.isVisible = true
            mToolbarBinding.rightMenuIcon.isVisible = false
        }

        EventReport.event("HR_Guid_Show")
        AppPrefs.rateLastUseTime = TimeUtils.currentTimeMillis()

        mViewBind.tvKnow.setDebouncedClickListener(HeartRateGuidHandler(this, 0))
    }
}
