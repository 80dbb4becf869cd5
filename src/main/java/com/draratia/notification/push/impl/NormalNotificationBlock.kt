/*
 * Shows a notification either once or as a timed series, suspending between posts, and then runs
 * the optional callback.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.app.Application
import android.app.Notification
import android.os.Build
import android.os.Bundle
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.NotificationDispatcher
import com.frame.work.ext.util.LogUtil
import app.activity.ActivityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class NormalNotificationBlock(private val entity: PloyEntity?,
                                       private val silent: Boolean,
                                       private val app: Application,
                                       private val type: PushType,
                                       private val notification: Notification,
                                       private val bundle: Bundle,
                                       private val extras: Map<String, *>?,
                                       private val repeatNotification: Notification,
                                       private val callback: (() -> Unit)?) {
    /**
     * Being a suspending CoroutineScope extension, invoke must run inside a coroutine so that
     * delay can pause it between posts.
     */
    suspend fun CoroutineScope.invoke() {
        LogUtil.log(Log.ERROR, "noticeCount:${entity?.noticeCount}, noticeExpire:${entity?.noticeExpire}",
                "scpbOut_StepNotifyPush", false)
        // Any of these conditions gives a single immediate post followed by the callback, so the
        // repeat loop never runs.
        if ((entity == null) || (entity.noticeCount <= 1) || silent || Build.VERSION.SDK_INT >= 36) {
            NotificationDispatcher.showNotification(app, type, notification, null, entity, extras)
            callback?.invoke()
            return
        }

        // Post the notification noticeCount times, noticeExpire seconds apart, skipping while in foreground
        for (index in 0 until entity.noticeCount) {
            // A foreground iteration skips both the post and the delay, and that index is not
            // retried later.
            if (ActivityTracker.isForeground()) {
                LogUtil.log(Log.ERROR, "onForegrounded ", "scpbOut_StepNotifyPush", false)
            } else {
                with(NotificationDispatcher) {
                    when (index) {
                        // First and last posts use the main notification, middle ones the repeat
                        // one; with noticeCount 4, index 0 shows main with showOrCancel true, 1
                        // and 2 show repeatNotification, and 3 shows main with false.
                        0, entity.noticeCount - 1 -> {
                            showNotification(app, type, notification, null, entity, extras, showOrCancel = index == 0)
                        }
                        else -> {
                            // index is at least 1 here, so showOrCancel is always false on this
                            // branch.
                            showNotification(app, type, repeatNotification, null, entity, extras, showOrCancel = index == 0)
                        }
                    }
                }
                // noticeExpire is in seconds, so 30 gives 30000 ms; the wait also follows the last
                // post, delaying the callback.
                delay(entity.noticeExpire * 1000L)
            }
        }
        // Runs once after the loop even if every iteration was skipped in foreground.
        callback?.invoke()
    }
}
