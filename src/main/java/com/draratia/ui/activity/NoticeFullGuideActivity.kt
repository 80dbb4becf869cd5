/*
 * Guides the user toward the full-screen notification permission and leaves as soon as it is
 * granted. onResume checks canUseFullScreenIntent on each resume, including the first, so an
 * already granted permission skips the screen at once. On success it reports the change, and
 * jumpToSplash forwards to SplashSecondActivity. The three views get NoticeFullGuideClickHandler
 * instances with indexes 0, 1 and 2.
 */
package com.draratia.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.ad.callback.NoticeFullGuideClickHandler
import app.ui.setDebouncedClickListener
import com.draratia.StepApp
import com.draratia.business.video.viewmodel.VideoModel
import com.draratia.databinding.ActivityNoticeFullGuideBinding
import com.draratia.ui.base.BaseActivity
import com.draratia.util.PermissionReportHelper
import app.prefs.AppPrefs
import app.storage.ViewUtils

class NoticeFullGuideActivity : BaseActivity<VideoModel>() {
    lateinit var mViewBind: ActivityNoticeFullGuideBinding

    override fun initData() {

    }

    override fun createRootView(): View {
        mViewBind = ActivityNoticeFullGuideBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.clTop.apply {
            ViewUtils.applyStatusBarMargin(this, 16)
            ViewUtils.setImmersiveStatusBar(this@NoticeFullGuideActivity)
        }
        AppPrefs.disableGoToNotificationSetting()
        mViewBind.tvEnable.setDebouncedClickListener(NoticeFullGuideClickHandler(this@NoticeFullGuideActivity, 0))
        mViewBind.tvSkip.setDebouncedClickListener(
            NoticeFullGuideClickHandler(this@NoticeFullGuideActivity, 1)
        )
        mViewBind.viewOpen.setDebouncedClickListener(NoticeFullGuideClickHandler(this@NoticeFullGuideActivity, 2))
    }

    override fun onResume() {
        super.onResume()
        if (NotificationManagerCompat.from(StepApp.instance).canUseFullScreenIntent()) {
            PermissionReportHelper.permissionChangeReport("FsiAllow", true)
            jumpToSplash()
        }
    }

    /**
     * Copies all extras of the launching intent, then sets From_Notice to true, overriding any
     * copied value. finish removes this screen, so back navigation does not return to it.
     */
    fun jumpToSplash() {
        val intent = Intent()
        intent.setClass(this, SplashSecondActivity::class.java)
        intent.putExtras(getIntent())
        intent.putExtra("From_Notice", true)
        startActivity(intent)
        finish()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
