/*
 * Builds and shows the heart-rate measuring reminder. invoke formats time as HH:mm and makes two
 * buttons: a later button whose PendingIntent starts StepCountService with the RATE_WAIT action,
 * and a measure button without an intent. It then packs the title, highlighted body and icon into
 * NotificationData. The silent and flagRef flags, checked in that order, pick one of three ways to
 * show it: a low-priority push, BasePush's normal notification, or a MeasurePushNotification that
 * may first call setWaitSuppleMute(true).
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import app.handlers.DefaultValueFactory
import app.notification.push.MeasurePushNotification
import app.storage.DateUtils
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.BaseNotification
import com.draratia.step.service.StepCountService
import notification.BtnAction
import notification.NotificationData
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class HeartRateExecuteLambda(
    val time: Long,
    val heartRate: HeartRateImpl,
    val silent: Boolean,
    val entity: PloyEntity?,
    val flagRef: Boolean,
    val changedRef: Boolean,
) {

    fun invoke() {
        val summaryTime = DateUtils.formatTimestamp(time, "HH:mm")
        val nextTime = Ktx.appContext.getString(R.string.App_Later)
        val nextIntent = Intent(Ktx.appContext, StepCountService::class.java)
        nextIntent.putExtra("key_action", StepCountService.Companion.Action.RATE_WAIT)
        // The request code is the current time in whole seconds cut to Int, so calls in different
        // seconds get separate PendingIntents; 5_500 ms gives 5. From Android 12 a mutability flag
        // is required, so FLAG_IMMUTABLE is used there.
        val pendingIntent = PendingIntent.getService(
            Ktx.appContext,
            (System.currentTimeMillis() / 1000).toInt(),
            nextIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val btn1 = BtnAction(nextTime, pendingIntent)
        val btnOK = Ktx.appContext.getString(R.string.App_HeartRate_Measure)
        val btn2 = BtnAction(btnOK, null)
        val desc = Ktx.appContext.getString(R.string.App_HeartRate_Push_Desc, summaryTime)
        val content: SpannableString =
            BasePush.highlightTextWithColorDefault(desc, summaryTime)
        val title = Ktx.appContext.getString(R.string.App_HeartRate_Push_Title)
        val data = NotificationData(title, content, btn1, btn2, R.drawable.push_heart_rate2)
        // Silent wins over flagRef, and every branch unwraps entity with !!, so a null entity
        // throws NullPointerException whichever way is taken.
        if (this.silent) {
            heartRate.pushLowPriorityNotification(this.entity!!, data, null)
        } else if (this.flagRef) {
            BasePush.showNormalNotification(
                heartRate, Ktx.app, PushObject.HEARTRATE, Bundle(), data,
                heartRate.buildChannelId(this.entity!!, false), this.entity
            )
        } else {
            val changed = this.changedRef
            // changedRef is also passed on below; when true, setWaitSuppleMute(true) runs before
            // the notification is shown.
            if (changed) {
                heartRate.setWaitSuppleMute(true)
            }
            MeasurePushNotification(Ktx.app, this.time, desc, PushObject.HEARTRATE).showNotificationDefaults(
PushObject.HEARTRATE, true, heartRate.buildChannelId(this.entity!!, false),
                this.entity, null, changed,
                DefaultValueFactory(13)
            )
        }

    }
}
