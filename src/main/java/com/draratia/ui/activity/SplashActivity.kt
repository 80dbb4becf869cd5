/*
 * Runs the first launch screen. On creation it signs a logged-in user into step counting, starts
 * ad setup, adjusts the window, and records a launch count and time in AppPrefs and MMKV. initView
 * then waits briefly and chooses the next screen. That is either an Android 13 notification
 * permission request, NoticeGuideActivity, or SplashSecondActivity. Both exits copy this intent's
 * extras, such as the key_push_type JSON written by start, and finish this activity.
 * navigateToNotice writes the guide's show time under KEY_FULL_NOTICE_SHOW_TIME, and initView
 * reads it to limit how often the guide appears.
 */
package com.draratia.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivitySplashFirstBinding
import com.draratia.model.PushType
import com.draratia.network.UserCenter
import com.draratia.step.StepCountControl
import com.draratia.step.service.StepCountService
import com.draratia.ui.base.BaseActivity
import com.tencent.mmkv.MMKV
import app.ui.utils.DensityUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.NotificationUtil
import app.prefs.AppPrefs
import time.TimeUtils
import app.activity.ActivityTracker
import app.storage.DateUtils
import app.storage.MmkvHolder
import app.storage.ViewUtils

class SplashActivity : BaseActivity<BaseViewModel>() {

    override fun onCreate(bundle: Bundle?) {
        // These steps run before super.onCreate, so the static flag, the ad and step calls, and
        // the window adjustments are in place before the base class's creation logic runs.
        SplashBaseActivity.isShowing = true
        if (UserCenter.isLoggedIn) {
            StepCountControl.control.onAppUserLogged()
            StepCountControl.control.syncAfterLogin()
        }
        // The callback only clears the companion flag needToInitAdsSplash, whenever AdControl
        // invokes it.
        AdControl.initAds(application) {
            needToInitAdsSplash = false
        }
        DensityUtils.adaptWindow(window, true)
        ViewUtils.setImmersiveStatusBar(this)
        ViewUtils.hideNavigationBar(this)
        super.onCreate(bundle)
        // The incremented count is then mirrored to MMKV under its own key. A failed write is only
        // printed, so the AppPrefs value stays incremented either way.
        AppPrefs.launcherAppCount3Splash++
        try {
            MMKV.defaultMMKV().encode(
                "key_launcher_app_count3_Splash",
                AppPrefs.launcherAppCount3Splash
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppPrefs.launcherAppTimeSplash = TimeUtils.now()
        val value: Long = AppPrefs.launcherAppTimeSplash
        try {
            MMKV.defaultMMKV().encode(
                "key_launcher_app_timeSplash",
                value
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 闪屏毫秒数
     */
    private val splashDelay: Long = 100

    override fun onPause() {
        super.onPause()
        // Passing 0, 0 suppresses the transition animation as this screen is left.
        overridePendingTransition(0, 0)
    }

    override fun createRootView(): View {
        val binding: ActivitySplashFirstBinding =
            ActivitySplashFirstBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(bundle: Bundle?) {
        // A value of 0 means no install time was stored yet, so the first launch time is written
        // once and never overwritten here.
        if (AppPrefs.appFirstInstallTimeApp == 0L) {
            AppPrefs.appFirstInstallTimeApp = TimeUtils.now()
            val value: Long = AppPrefs.appFirstInstallTimeApp
            try {
                MMKV.defaultMMKV().encode(
                    "key_app_first_install_time_app",
                    value
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        lifecycleScope.launch {
            if (!NotificationUtil.isNotificationEnabled(this@SplashActivity)) {
                AppPrefs.clearNoticeConfirmPage()
            }
            // splashDelay is 100 ms. It runs after the notification check and before the routing
            // decision.
            delay(splashDelay)
            // The single Intent is shared by every branch, and startSecondActivity fills in its
            // target and extras.
            val intent = Intent()
            // This branch applies on Android 13+ when notifications are off and the
            // goToNotificationSetting_never flag is not set. A granted runtime request continues
            // to the second splash, and a refusal opens the notice guide.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !MmkvHolder.getBoolean("goToNotificationSetting_never") && !NotificationUtil.isNotificationEnabled(
                    this@SplashActivity
                )
            ) {
                val permissionRequest = PermissionRequestBuilder(this@SplashActivity)
                permissionRequest.permission(Manifest.permission.POST_NOTIFICATIONS)
                permissionRequest.request { allGranted, _, _ ->
                    if (allGranted) {
                        startSecondActivity(intent)
                    } else {
                        navigateToNotice(this@SplashActivity)
                    }
                }
            } else if (!NotificationUtil.isNotificationEnabled(this@SplashActivity)) {
                var fullNoticeShowTime: Long = 0L
                try {
                    fullNoticeShowTime = MMKV.defaultMMKV().decodeLong("KEY_FULL_NOTICE_SHOW_TIME", 0L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The notice guide is shown at most once per day
                if (!DateUtils.isSameDay(fullNoticeShowTime, TimeUtils.now())) {
                    navigateToNotice(this@SplashActivity)
                } else {
                    startSecondActivity(intent)
                }
            } else {
                startSecondActivity(intent)
            }
        }
    }

    private fun startSecondActivity(intent: Intent) {
        // The step service check runs only when notifications are enabled. Otherwise the app moves
        // on without it.
        if (NotificationUtil.isNotificationEnabled(this)) {
            StepCountService.Companion.checkService(this)
        }
        // lastResumedTime is reset to 0 before leaving.
        ActivityTracker.lastResumedTime = 0L
        intent.setClass(this, SplashSecondActivity::class.java)
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    private fun navigateToNotice(activity: SplashActivity) {
        val intent = Intent()
        val now: Long = TimeUtils.now()
        // The time is written only when it differs from the stored value. Each call therefore
        // marks the guide as shown now, which the next launch's same-day check reads.
        if (AppPrefs.fullNoticeShowTime != now) {
            AppPrefs.fullNoticeShowTime = now
            try {
                MMKV.defaultMMKV().encode("KEY_FULL_NOTICE_SHOW_TIME", now)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        intent.setClass(activity, NoticeGuideActivity::class.java)
        intent.putExtras(activity.getIntent())
        activity.startActivity(intent)
        activity.finish()
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    companion object {
        /** True until the ad layer, started by the splash, reports it is ready. */
        var needToInitAdsSplash = true

        fun start(context: Context, pushType: PushType?) {
            val intent: Intent = Intent(context, SplashActivity::class.java)
            // NEW_TASK with CLEAR_TASK replaces any existing task, so the splash becomes the
            // task's only activity. A null pushType adds no key_push_type extra.
            intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            pushType?.let {
                intent.putExtra(
                    "key_push_type",
                    com.blankj.utilcode.util.GsonUtils.getGson().toJson(it)
                )
            }
            context.startActivity(intent)
        }
    }
}
