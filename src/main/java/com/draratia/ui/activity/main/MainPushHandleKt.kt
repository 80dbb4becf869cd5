/*
 * Routes the main screen's intent extras: a lock-screen setting push, a push notification type or
 * a widget type. When none applies, GuideDialogQueue shows its next dialog. Each branch either
 * opens a screen and marks the queue ready, or calls showNext so queued guide dialogs keep going.
 * Every branch except the lock-screen one clears or resets the extra it handled, so the same
 * intent does not repeat the action. checkVersion runs the update prompt for a pushed version, a
 * forced cached version, or a cached version loaded on IO; otherwise it also falls back to
 * showNext.
 */
package com.draratia.ui.activity.main

import androidx.credentials.provider.StringFormatter
import androidx.lifecycle.lifecycleScope
import app.callbacks2.TaskRunnable
import com.blankj.utilcode.util.GsonUtils
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.model.CheckVersionInfo
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.model.Source
import com.draratia.network.UserCenter
import com.draratia.notification.activity.NotifyActSettingActivity
import com.draratia.notification.push.PushControl
import com.draratia.repository.UpdateRepository
import com.draratia.ui.MainDialogPriority.Action
import com.draratia.ui.achieve.AchieveActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import app.dialog.GuideDialogQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import app.storage.DateUtils

fun handlePushIntent(activity: MainBaseActivity) {
    val pushType = activity.intent?.getStringExtra("key_push_type")
    // -1 is the default for an absent extra and is the value restored after the widget is handled.
    val widgetType = activity.intent?.getIntExtra("key_widget_type", -1)
    // This branch returns before the push-type extra is cleared.
    if (activity.intent?.getStringExtra("key_push_from") == "LockScreen_Set" && pushType != null) {
        NotifyActSettingActivity.start(activity, GsonUtils.getGson().fromJson(pushType, PushType::class.java))
        GuideDialogQueue.ready = true
        return
    }
    if (!pushType.isNullOrEmpty()) {
        val type = GsonUtils.getGson().fromJson(pushType, PushType::class.java)!!
        // A None push only continues the guide queue and leaves the push-type extra in place.
        if (type.id == PushObject.None.id) {
            GuideDialogQueue.showNext()
        } else {
            StringFormatter.log("Push to Main type:", type.funName, false, 7, null)
            if (type.id == PushObject.VER_UPDATE.id) {
                // The pushed content is optional; when it is null, checkVersion decides from prefs
                // and the cache.
                val existedCheckVersionInfo: CheckVersionInfo? =
                    activity.intent.getStringExtra("key_push_content")?.let { GsonUtils.getGson().fromJson(it, CheckVersionInfo::class.java) }
                checkVersion(activity, existedCheckVersionInfo)
                // checkVersion has just handled the update, so the queue's own VER_UPDATE entry is
                // dropped.
                GuideDialogQueue.queue?.remove(Action.VER_UPDATE)
            } else if (type.id == PushObject.MOTION.id) {
                (StepApp.flavor as TabUiHelper).openMotionRecord(
                    activity,
                    MotionTrackActivity.MotionFunType.Run
                )
                activity.intent?.putExtra("key_push_type", "")
            } else if (PushControl.pushProcessors
                    .find { type.id == it.getPushType2().id }
                    ?.onNotificationClick(activity, activity.intent) == true
            ) {
                // A processor matched by id whose onNotificationClick returns true has opened its
                // own screen, so the queue is only marked ready. If no processor matches, or the
                // click returns false, showNext runs instead.
                GuideDialogQueue.ready = true
            } else {
                GuideDialogQueue.showNext()
            }
            // Cleared for every non-None push type so that a repeated call skips this branch.
            activity.intent?.removeExtra("key_push_type")
        }
    } else if (widgetType != -1) {
        if (widgetType == 7) {
            GuideDialogQueue.ready = true
            WeatherParticularsActivity.start(activity, "Widget")
        } else if (widgetType == 9) {
            //成就组件点击
            GuideDialogQueue.ready = true
            // Non-VIP users are sent to the subscribe screen instead of achievements.
            if (UserCenter.isVipActive()) {
                AchieveActivity.start(activity, AchieveActivity.Companion.Source.Widget)
            } else {
                (StepApp.flavor as TabUiHelper).openSubscribe(activity, Source.Other)
            }
        }
        // Reset so a later call does not reopen the widget screen.
        activity.intent.putExtra("key_widget_type", -1)
    } else {
        // No extras to handle, so the guide queue simply continues.
        GuideDialogQueue.showNext()
    }
}

fun checkVersion(
    mActivity: MainBaseActivity,
    existingVersion: CheckVersionInfo?,
) {
    // A check is needed when a version was pushed in, or when lastMainCheckVersion is not today.
    // Example: already checked today with nothing pushed gives false, and the cache is consulted
    // next.
    var needCheck = existingVersion != null || !DateUtils.isToday(AppPrefs.lastMainCheckVersion)
    var finalVer = existingVersion
    if (!needCheck) {
        val ret = UpdateRepository.loadCachedVersion()
        if (ret != null) {
            // Only a cached version that is both new and forced overrides today's skip.
            if (ret.info?.hasNewVersion() == true && ret.info?.isForce() == true) {
                finalVer = ret.info
                needCheck = true
            }
        }
    }
    if (!needCheck) {
        //没有新的版本
        GuideDialogQueue.showNext()
        return
    }
    // finalVer may still be null here; the same action runs either now or after the load.
    val action = TaskRunnable(18, mActivity, finalVer)
    if (finalVer != null) {
        // A known version runs immediately without loading anything.
        action.run()
        return
    }
    // Loading happens on IO and the switch to Main happens before any UI work. A finishing
    // activity gets showNext instead of the prompt, and in this path any new version qualifies,
    // not only a forced one.
    mActivity.lifecycleScope.launch(Dispatchers.IO) {
        val info = UpdateRepository.loadCachedVersion()?.info
        withContext(Dispatchers.Main) {
            //显示升级
            if (info?.hasNewVersion() == true && !mActivity.isFinishing) {
                action.run()
            } else {
                //没有新的版本
                GuideDialogQueue.showNext()
            }
        }
    }
}
