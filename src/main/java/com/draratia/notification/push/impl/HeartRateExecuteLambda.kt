package com.draratia.notification.push.impl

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
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Coroutine body that builds and posts the heart-rate reminder; the Ref holders are shared with
 * the caller, so their values are read when this runs, not when it was created.
 */
internal class HeartRateExecuteLambda(
    val time: Long,
    val heartRate: HeartRateImpl,
    val silent: Boolean,
    val entity: PloyEntity?,
    val flagRef: Ref.BooleanRef,
    val changedRef: Ref.BooleanRef,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The same HH:mm text is both inserted into the description and highlighted within it, so
        // both uses must take this one value.
        val summaryTime = DateUtils.formatTimestamp(time, "HH:mm")
        val nextTime = Ktx.appContext.getString(R.string.App_Later)
        val nextIntent = Intent(Ktx.appContext, StepCountService::class.java)
        nextIntent.putExtra("key_action", StepCountService.Companion.Action.RATE_WAIT)
        val pendingIntent = PendingIntent.getService(
            Ktx.appContext,
            (System.currentTimeMillis() / 1000).toInt(),
            nextIntent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val btn1 = BtnAction(nextTime, pendingIntent)
        val btnOK = Ktx.appContext.getString(R.string.App_HeartRate_Measure)
        // A null intent here leaves the tap behaviour of the measure button to the notification
        // builder.
        val btn2 = BtnAction(btnOK, null)
        val desc = Ktx.appContext.getString(R.string.App_HeartRate_Push_Desc, summaryTime)
        val content: SpannableString =
            BasePush.highlightTextWithColorDefault(0, 12, desc, summaryTime, null)
        val title = Ktx.appContext.getString(R.string.App_HeartRate_Push_Title)
        val data = NotificationData(title, content, btn1, btn2, R.drawable.push_heart_rate2)
        // Silent pushes go out at low priority and skip both the flagged and mute paths below.
        if (this.silent) {
            heartRate.pushLowPriorityNotification(this.entity, data, null)
        } else if (this.flagRef.element) {
            BasePush.showNotification(
                heartRate, Ktx.appContext, PushObject.HEARTRATE, Bundle(), data,
                heartRate.buildChannelId(this.entity!!, false), this.entity
            )
        } else {
            val changed = this.changedRef.element
            // The mute flag is stored before posting, and the same value is passed along so this
            // notification is shown muted as well.
            if (changed) {
                heartRate.setWaitSuppleMute(true)
            }
            BaseNotification.showNotificationDefaults(
                MeasurePushNotification(Ktx.appContext, this.time, desc, PushObject.HEARTRATE),
                PushObject.HEARTRATE, true, heartRate.buildChannelId(this.entity!!, false),
                this.entity, null, changed,
                DefaultValueFactory(13)
            )
        }

        return Unit
    }

    /**
     * Copies every captured value into a fresh instance, so each launch runs with the same inputs
     * and its own completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HeartRateExecuteLambda(
            time, heartRate, silent, entity,
            flagRef, changedRef, completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as HeartRateExecuteLambda)
            .invokeSuspend(Result.success(Unit))
}
