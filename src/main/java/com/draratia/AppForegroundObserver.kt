/*
 * Turns each foreground or background switch into a ForegroundEvent posted on the
 * application-scoped EventBusCore, keyed by the event's class name, and drives ad, banner, storage
 * and scheduling work around it. On entering the foreground it resumes ads, runs
 * initOnForegroundSkip in a coroutine, resets main-activity state through StepApp.flavor when
 * MainBaseActivity reports it is destroyed, and restarts banner refresh. On going to the
 * background it cancels the banner timer, stores one background timestamp in AppPrefs and MMKV,
 * and resets the push count. It then starts a 60-second task loop only while app.timerTasks is
 * null, and launches initOnForegroundLoad and the retention recheck.
 */
package com.draratia

import android.util.Log
import android.app.Activity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import com.draratia.ad.AdControl
import com.draratia.ad.BannerRefresher
import com.draratia.ad.recheckRetention
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.util.PermissionReportHelper
import com.tencent.mmkv.MMKV
import core.ActivityTask
import app.core2.ScheduledTasks
import events.ForegroundEvent
import foreground.ForegroundCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.prefs.AppPrefs
import app.ui.AppDispatchers
import app.storage.MmkvHolder
import time.TimeUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class AppForegroundObserver(val app: StepApp) : ForegroundCallback {
    var lastActiveTime = 0L

    override fun onForegroundChanged(activity: Activity, foreground: Boolean) {
        if (foreground) {
            //进入前台
            val foregroundEvent = ForegroundEvent(true)
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(foregroundEvent, ForegroundEvent::class.java.name)
            AdControl.onAppResume()

            LogUtil.log(Log.ASSERT, "isSkipBackToFontSplash5 ${StepApp.skipBackToFontSplash}", null, false)

            // The flag is copied into a mutable holder before the coroutine starts, so
            // initOnForegroundSkip reads the value from this switch rather than a later value of
            // StepApp.skipBackToFontSplash.
            val skipSplash = Ref.BooleanRef()
            skipSplash.element = StepApp.skipBackToFontSplash

            AppDispatchers.scope.launch {
                initOnForegroundSkip(activity, skipSplash)
            }

            if (MainBaseActivity.isDestroy()) {
                StepApp.flavor.resetMainActivityState()
            }


            BannerRefresher.onForeground()

        } else {
            // 取消定时刷新
            BannerRefresher.refreshTimer?.cancel()
            BannerRefresher.refreshTimer = null

            //进入后台
            val backgroundEvent = ForegroundEvent(false)
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(backgroundEvent, ForegroundEvent::class.java.name)

            PermissionReportHelper.uploadPermission(app, 1, 2, false)

            // One timestamp is taken and reused, so AppPrefs, key_app_background_time and
            // key_last_push_time all hold the same value.
            val backgroundTime = TimeUtils.now()
            AppPrefs.appBackgroundTime = backgroundTime
            // Each MMKV write has its own try block, so a failure in the first write still lets
            // the push-time write run.
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode("key_app_background_time", backgroundTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //最后的推送时间
            try {
                // The MmkvHolder instance is preferred, and the default MMKV is used only when it
                // is null.
                val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode("key_last_push_time", backgroundTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppPrefs.resetPushCount()

            if (TimeUtils.now() - lastActiveTime < 2 * 1000) {
                lastActiveTime = TimeUtils.now()
            }

            // Once set, timerTasks is never cleared here, so only the first background switch
            // builds an executor, and its ActivityTask keeps that first activity.
            if (app.timerTasks == null) {
                val timerTasks = ArrayList<ActivityTask>()
                timerTasks.add(ActivityTask(activity))
                val executorService: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                val runnable = ScheduledTasks(
                    timerTasks, executorService
                )
                // With fixed delay, the first run comes 60 s after scheduling and each later run
                // 60 s after the previous one ends; the single thread means runs never overlap.
                executorService.scheduleWithFixedDelay(
                    StepTimerTask(runnable),
                    60, 60, TimeUnit.SECONDS
                )
                app.timerTasks = timerTasks
            }
            AppDispatchers.launch {
                initOnForegroundLoad(activity)
            }
            AdControl.resetAdState()
            // A user who left during the first screens gets the retention push 30 s later.
            AppDispatchers.scope.launch { recheckRetention() }
        }
    }
}
