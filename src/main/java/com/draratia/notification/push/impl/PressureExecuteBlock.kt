/*
 * Builds a blood-pressure reminder with a highlighted time, a "later" button and a record button,
 * then shows it through one of three paths. The button and content setup is the same for every
 * path. The constructor flags only choose the path: immediate, firstFlag and secondFlag are
 * checked in that order. Every path calls entity!!, so invoke needs a non-null entity or it
 * throws.
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.step.service.StepCountService
import app.notification.push.PressurePushNotification
import app.storage.DateUtils
import notification.BtnAction
import notification.NotificationData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class PressureExecuteBlock(
    private val timestamp: Long,
    private val pressure: PressurePush,
    private val immediate: Boolean,
    private val entity: PloyEntity?,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean
) {
    fun invoke() {
        val then = Ktx.appContext.getString(R.string.App_Later)
        // The request code is the current time in seconds, so calls made in different seconds get
        // separate PendingIntents instead of one shared one. The intent starts StepCountService
        // with the PRESSURE_WAIT action.
        val intent = PendingIntent.getService(
            Ktx.appContext,
            (System.currentTimeMillis() / 1000).toInt(),
            Intent(Ktx.appContext, StepCountService::class.java).apply {
                putExtra("key_action", StepCountService.Companion.Action.PRESSURE_WAIT)
            },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        val first = BtnAction(then, intent)
        val what = Ktx.appContext.getString(R.string.App_BloodPressure_Record)
        // The record button carries no PendingIntent, unlike the "later" button.
        val second = BtnAction(what, null)

        // For a timestamp at 14:05 this gives "14:05". That text goes into the description and is
        // then highlighted inside it.
        val time = DateUtils.formatTimestamp(timestamp, "HH:mm")
        val description =
            Ktx.appContext.getString(R.string.App_BloodPressure_Push_Desc, time)
        val content = BasePush.highlightTextWithColorDefault(description, time)

        NotificationData(
            title = Ktx.appContext.getString(R.string.App_BloodPressure_Push_Title),
            content = content,
            btnAction1 = first,
            btnAction2 = second,
            icon = R.drawable.push_blood_pressure
        ).also {

            // The immediate flag wins over both other flags. If it is false, firstFlag picks the
            // normal notification path. Only when both are false is the default notification
            // shown.
            if (immediate) {
                pressure.pushLowPriorityNotification(entity!!, it, null)
            } else {
                if (firstFlag) {
                    BasePush.showNormalNotification(pressure, Ktx.app, PushObject.BloodPressure, Bundle(), it,
                        pressure.buildChannelId(entity!!, false), entity)
                } else {
                    // When secondFlag is set, the mute state is set before showing. The same flag
                    // is also passed on as supplementPush.
                    if (secondFlag) {
                        pressure.setWaitSuppleMute(true)
                    }
                    PressurePushNotification(Ktx.app, timestamp, description).showNotificationDefaults(
                        PushObject.BloodPressure,
                        true,
                        pressure.buildChannelId(entity!!, false),
                        entity,
                        supplementPush = secondFlag,
                        callback = { }
                    )
                }
            }
        }
    }
}
