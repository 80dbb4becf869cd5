/*
 * Builds the achievement message from two string resources plus the given text and icon, then
 * routes it to exactly one of three posting paths. All inputs are fixed at construction, so invoke
 * only reads state and returns nothing.
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import android.os.Bundle
import app.notification.push.AchieveNotification
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import notification.BtnAction
import notification.NotificationData

/**
 * Posts the achievement push: quietly when [silent], as a plain message when [normal], else with
 * the achievement layout ([mute] marks a repeat of an unanswered push).
 */
internal class AchieveExecuteBlock(private val text: CharSequence,
                                   private val image: Int,
                                   private val achieve: AchievePushImpl,
                                   private val entity: PloyEntity,
                                   private val extras: HashMap<String, String>,
                                   private val silent: Boolean,
                                   private val normal: Boolean,
                                   private val mute: Boolean) {
    fun invoke() {
        // The first resource string is used as the label of the single button, while the second
        // becomes the notification title.
        val title = Ktx.appContext.getString(R.string.App_Achieve_Push1)
        val data = NotificationData(title = Ktx.appContext.getString(R.string.App_Achieve_Push2),
                content = text,
                btnAction1 = BtnAction(title, null),
                icon = image)
        // Branches are tested in order, so when both silent and normal are true the low-priority
        // path wins and normal is ignored.
        when {
            silent -> achieve.pushLowPriorityNotification(entity, data, extras)
            // The normal and layout paths both build the channel id with false as the second
            // argument; this one also passes an empty Bundle.
            normal -> BasePush.showNormalNotification(achieve, Ktx.app, PushObject.ACHIEVE, Bundle(),
                    data, achieve.buildChannelId(entity, false), entity, extras)
            else -> AchieveNotification(Ktx.app, image, text).showNotificationDefaults(PushObject.ACHIEVE, true,
                    achieve.buildChannelId(entity, false), entity, extras, mute)
        }
    }
}
