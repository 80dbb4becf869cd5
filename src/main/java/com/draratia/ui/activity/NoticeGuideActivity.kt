/*
 * Guides the user to enable notifications, then continues to SplashSecondActivity once they are
 * on. initView fills the title and an HTML description with the app name, styles the status bar by
 * night mode and wires the click handlers. onResume reports a pending permission outcome once;
 * whenever notifications are enabled, it starts the step service in the foreground, stores the
 * flag, reports and leaves.
 */
package com.draratia.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Html
import android.view.View
import app.ad.callback.NoticeGuideClickHandler
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityNoticeGuideBinding
import com.draratia.report.EventReport
import com.draratia.step.service.StepCountService
import com.draratia.ui.base.BaseActivity
import com.draratia.util.PermissionReportHelper
import app.ui.callback.ActionDispatcher
import notification.NotificationUtil
import app.prefs.AppPrefs
import app.storage.ViewUtils
import kotlin.Pair

class NoticeGuideActivity : BaseActivity<BaseViewModel>() {
    /**
     * Only onResume reads this. On the first resume after it becomes true, it reports allow or
     * reject, then it is cleared so the report is not repeated.
     */
    var waitingForPermission = false
    lateinit var mViewBind: ActivityNoticeGuideBinding

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun createRootView(): View {

        mViewBind = ActivityNoticeGuideBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppPrefs.disableEnterNewUserGuideNotify()
        EventReport.reportEventName("FullScreenAllowNotice_Show")
        mViewBind.ivSkip.apply {
            ViewUtils.applyStatusBarMargin(this, 16)
        }

        // Light styling is used unless the night bits of uiMode equal UI_MODE_NIGHT_YES, so an
        // undefined night mode counts as light.
        val isLightTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
        updateStatusBar(null, isLightTheme)
        val html =
            getString(R.string.App_Step_Permission19, getString(R.string.walk_app_name))
        mViewBind.titleTextView.text = html
        val textColor = resources.getColor(R.color.t1)
        // The app name is wrapped in strong and font tags so Html.fromHtml below can render it
        // bold in the t1 color inside the translated sentence.
        val description = getString(
            R.string.AllowNotice_Content1, "<strong><font color='$textColor'> " + getString(
                R.string.walk_app_name
            ) + " </font></strong>"
        )
        mViewBind.descTextView.text = Html.fromHtml(description)

        mViewBind.tvNoticeAllow.setDebouncedClickListener(NoticeGuideClickHandler(this, 0))
        mViewBind.tvOpen.setDebouncedClickListener(ActionDispatcher(mViewBind, 5))

        mViewBind.ivSkip.setDebouncedClickListener(NoticeGuideClickHandler(this, 1))
    }

    override fun onResume() {
        super.onResume()
        if (waitingForPermission) {
            waitingForPermission = false
            if (NotificationUtil.isNotificationEnabled(this)) {
                EventReport.reportEventName("FullScreenAllowNotice_Allow")
            } else {
                EventReport.reportEventName("FullScreenAllowNotice_Reject")
            }
        }

        // This check runs on every resume, independent of waitingForPermission. Opening the screen
        // with notifications already on forwards straight away, and on the reporting path both the
        // reject/allow event and these fire on one resume.
        if (NotificationUtil.isNotificationEnabled(this)) {
            StepCountService.foreground()
            AppPrefs.isNoticeCanPush = NotificationUtil.isNotificationEnabled(this)
            PermissionReportHelper.permissionChangeReport("NoticeAllow", true)
            EventReport.reportEventWithPairs("AllowNotice_Opened", Pair("From", "FullScreen"))
            jumpToSplash()
        }
    }

    /**
     * Copies the launching extras, sets From_Notice to true, and finishes so this screen leaves
     * the back stack.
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
