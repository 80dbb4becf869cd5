/*
 * Shows the resident notification and makes the service foreground, only when at least 60*60*1000
 * has passed since StepCountService.lastShowTime and both checks pass. The notification is built
 * on the caller's dispatcher and posted on Dispatchers.Main. Every Throwable is swallowed, so run
 * never fails its caller.
 */
package com.draratia.step.service

import android.util.Log
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.frame.work.ext.util.LogUtil
import com.draratia.StepApp
import com.draratia.model.PushObject
import app.prefs.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notification.NotificationUtil
import app.callbacks.AttributeMapper
import time.TimeUtils

internal class UpdateNotificationCoroutine(val service: StepCountService) {
    suspend inline fun run() {
  try {
             val curTime: Long= TimeUtils.currentTimeMillis()
            val deltaTime=curTime - StepCountService.lastShowTime
            // the flavor is read but its value is not used
            StepApp.flavor
            // For example, with lastShowTime 1,000,000 and curTime 2,000,000 the delta is
            // 1,000,000, which is below 3,600,000, so run returns early.
            if (deltaTime<    60 * 60 * 1000)   {
                return
            }
            val enable: Boolean =
                NotificationUtil.isNotificationEnabled(service) && AppPrefs.permanentNotifySwitch
            // Notifications disabled, or the permanent notification switched off in the settings,
            // means neither notify nor startForeground runs.
            if (!enable) return
            // Only the second element of the pair from buildNotification is kept. If it is null,
            // notification!! on the newer branch throws, and the inner catch absorbs that.
            var notification: Notification? =
                service.baseNotification.buildNotification(
                    PushObject.RESIDENT,
                    channelId = "100000"
                ).second


            withContext(Dispatchers.Main) {
                val notificationManager = try{
                    if (service.notificationManager == null) {
                        service.notificationManager =
                            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    }
                    LogUtil.log(Log.ASSERT, "show resident2", null, false)
                     service.notificationManager
                }catch (e:Throwable){return@withContext}
                try {
                    notificationManager?.notify( 0x1b58, notification)
                    // From UPSIDE_DOWN_CAKE onward the foreground start goes through
                    // AttributeMapper. Older versions call startForeground directly with the same
                    // id that notify used.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                        AttributeMapper.startForegroundService(service, notification!!)
                    }else {
                        service.startForeground(0x1b58, notification)
                    }                } catch (e:Throwable){}
            }
        } catch (e:Throwable){

        }
    }
}
