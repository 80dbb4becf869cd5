/*
 * Builds the water reminder in a plain, non-suspending call: it makes the notification data with a
 * "later" button that targets StepCountService's WATER_WAIT action, picks one display route, then
 * resets the saved supplement time to 0. The flags are plain Booleans captured at construction.
 * Because the entity is non-null by type, only the rewind route can fail on a null entity.
 */
package com.draratia.notification.push.impl

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.notification.push.MultiTypePushNotification
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.showNotificationDefaults
import com.draratia.step.service.StepCountService
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import notification.BtnAction
import notification.NotificationData

internal class WaterNotifyLambda(
    private val contentPair: Pair<CharSequence?, String?>,
    private val showNow: Boolean,
    private val water: WaterImpl,
    private val entity: PloyEntity,
    private val rewindFlag: Boolean,
    private val rewindPair: Pair<*, PloyEntity?>,
    private val sentFlag: Boolean
) {
    fun invoke() {
        val ctx = Ktx.app
        val later = ctx.getString(R.string.App_Later)
        // The request code is whole seconds since the epoch as an Int, so it changes at most once
        // per second.
        val requestCode = (System.currentTimeMillis() / 1000).toInt()
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val positiveIntent = PendingIntent.getService(
            ctx,
            requestCode,
            Intent(
                Ktx.appContext,
                StepCountService::class.java
            ).apply { putExtra("key_action", StepCountService.Companion.Action.WATER_WAIT) },
            flag
        )
        val positiveAction = BtnAction(later, positiveIntent)

        val positiveLabel = ctx.getString(R.string.App_Water_Push_Btn)
        val click = BtnAction(positiveLabel, null)

        val title = ctx.getString(R.string.App_Water_Push_Title)
        // A null first element of contentPair gives an empty message. The second element is used
        // only as the description on the default route.
        val msg = contentPair.first
        val notificationData = NotificationData(
            title,
            msg ?: "",
            positiveAction,
            click,
            R.drawable.push_water
        )

        // showNow wins over rewindFlag. The rewind route takes its channel and entity from
        // rewindPair.second and throws if that is null.
        if (showNow) {
            water.pushLowPriorityNotification(entity, notificationData, null)
        } else if (rewindFlag) {
            BasePush.showNormalNotification(
                water,
                ctx,
                PushObject.WATER_REWIND,
                Bundle(),
                notificationData,
                water.buildChannelId(rewindPair.second!!, false),
                rewindPair.second
            )
        } else {
            // Default route: the constructor's entity supplies the channel id, and sentFlag is
            // forwarded to showNotificationDefaults.
            MultiTypePushNotification(
                ctx,
                desc = contentPair.second ?: ""
            ).showNotificationDefaults(
                PushObject.WATER_REWIND,
                true,
                water.buildChannelId(entity, false),
                entity,
                null,
                sentFlag,
                callback = {
                    if (sentFlag) {
                        // The mute is applied only inside the callback, so it happens only if
                        // showNotificationDefaults invokes the callback and sentFlag is true.
                        water.setWaitSuppleMute(true)
                    }
                }
            )
        }
        // Runs after whichever route was taken, unless that route threw.
        water.saveSupplementTime(0L)
    }
}
