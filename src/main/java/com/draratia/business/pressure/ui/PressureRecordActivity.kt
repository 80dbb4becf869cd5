/*
 * Hosts the blood-pressure entry screen. It sets up the immersive title bar and back handling,
 * records a usage event, and places a PressureFragment in fly_content. The clock icon opens
 * PressureHistoryActivity through its default ad-first path.
 */
package com.draratia.business.pressure.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityPressureRecordBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import statusbar.StatusBarUtils as NumberUtils
import app.storage.ViewUtils

class PressureRecordActivity : BaseActivity<BaseViewModel>() {
    lateinit var mViewBind: ActivityPressureRecordBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PressureRecordActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, such as an application or service context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun createRootView(): View? {
        mViewBind = ActivityPressureRecordBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        NumberUtils.setLightStatusBar(
            window,
            !isDarkMode()
        )
        ViewUtils.setImmersiveStatusBar(this)
        ViewUtils.applyStatusBarMargin(mViewBind.llTitle, 0)
        // This runs in initView, so the event is reported again each time the activity is
        // recreated.
        EventReport.trackAdCore("Sum_BP_Use")
        val callback = onBackPressedDispatcher.addCallback { finish() }
        mViewBind.ivBack.setDebouncedClickListener { callback.handleOnBackPressed() }
        mViewBind.ivTime.setDebouncedClickListener {
            // isShowAd keeps its default of true, so the history screen may be preceded by an
            // interstitial ad.
            PressureHistoryActivity.start(this@PressureRecordActivity)
        }
        // The fragment is added only on first creation; after a config change the restored one
        // in fly_content is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fly_content, PressureFragment())
            commit()
        }
    }
}
