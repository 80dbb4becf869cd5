/*
 * Builds the water-reminder notification, with a "later" button that sends the WATER_WAIT action
 * to StepCountService, and shows it through one of three routes. The flags are Ref.BooleanRef
 * holders, so their values are read when the coroutine body runs, not when the object is built.
 * After any route that returns normally, the stored supplement time is reset to 0.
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

private class WaterNotifyAltLambda(
    private val contentPair: Pair<String?, String?>,
    private val showNow: Boolean,
    private val water: WaterImpl,
    private val entity: PloyEntity?,
    private val rewindFlag: Ref.BooleanRef,
    private val rewindPair: Pair<Pair<Long, Long>, PloyEntity?>,
    private val sentFlag: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ctx = Ktx.app
        val later = ctx.getString(R.string.App_Later)
        // Seconds since the epoch cut to Int, e.g. 1,700,000,000,500 ms gives 1,700,000,000. Two
        // reminders built within the same second share a request code and so match the same
        // PendingIntent.
        val requestCode = (System.currentTimeMillis() / 1000).toInt()
        // FLAG_IMMUTABLE is used on Android 12 and later, where a mutability flag is required.
        // Older versions instead update the extras of a matching PendingIntent.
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
        val msg = contentPair.first
        val notificationData = NotificationData(
            title,
            msg ?: "",
            positiveAction,
            click,
            R.drawable.push_water
        )

        // Route precedence is showNow, then the rewind flag, then the default path. Only the
        // rewind route uses rewindPair's entity, and that entity must be non-null there to build
        // the channel id.
        if (showNow) {
            // Throws if this path is taken without an entity.
            water.pushLowPriorityNotification(entity!!, notificationData, null)
        } else if (rewindFlag.element) {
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
            if (sentFlag.element) {
                // The mute is set before the default notification is shown, and sentFlag is also
                // passed on to showNotificationDefaults.
                water.setWaitSuppleMute(true)
            }
            MultiTypePushNotification(
                ctx,
                desc = contentPair.second ?: ""
            ).showNotificationDefaults(
                PushObject.WATER_REWIND,
                true,
                water.buildChannelId(entity!!, false),
                entity,
                null,
                sentFlag.element,
                callback = { }
            )
        }
        // A null-assertion failure in any branch above skips this reset.
        water.saveSupplementTime(0L)
    }
}
