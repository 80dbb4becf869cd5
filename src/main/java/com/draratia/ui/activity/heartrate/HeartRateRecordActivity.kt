/*
 * Hosts HeartRateRecordFragment under a toolbar. The companion start function stores the source in
 * a static field before launching. createRootView inflates the binding, createContentView returns
 * its root, and initView adds the fragment once. The stored source decides how back is handled.
 */
package com.draratia.ui.activity.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.dispatch2.ActionRunner
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityHeartRateRecordBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateActivity.OpenFrom
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.fragment.heartrate.HeartRateRecordFragment
import com.draratia.ui.viewmodel.HeartRateRecordModel

class HeartRateRecordActivity : ToolbarActivity<HeartRateRecordModel>() {
    companion object {
        /**
         * Companion-level, so it holds the source from the most recent start call for any
         * instance.
         */
        var source: OpenFrom? = null
        fun start(
            context: Context,
            source: OpenFrom = OpenFrom.Home
        ) {
            Companion.source = source
            val intent = Intent(context, HeartRateRecordActivity::class.java)
            // Needed when launching from a context that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    lateinit var mViewBind: ActivityHeartRateRecordBinding

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    override fun createContentView(): View {
        // The content view is the root, the fragment container (fly_content).
        return mViewBind.root
    }

    override fun onBackPressed() {
        // Only a Push source shows the ad and then runs the ActionRunner; every other source,
        // including null, uses the default back behaviour.
        if (source == OpenFrom.Push) {
            showAdForPlace("HeartRate_Record_Back") { ActionRunner(this, 8).invoke() }
        } else {
            super.onBackPressed()
        }
    }

    override fun createRootView(): View {
        // Must run before super so mViewBind is initialised before createContentView uses it.
        mViewBind = ActivityHeartRateRecordBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.trackAdCore("Sum_HR_Use")
        // Zero elevation removes the toolbar shadow.
        setToolbarElevation(0f)
        // Added only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            // fly_content is the container in the inflated layout.
            add(R.id.fly_content, HeartRateRecordFragment())
            commit()
        }
    }
}
