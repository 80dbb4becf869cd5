package com.draratia.notification.push.impl

import android.os.Bundle
import app.gson.types.ExecuteHost
import app.notification.push.AchieveNotification
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import notification.BtnAction
import notification.NotificationData

/**
 * Each Ref holds a value shared with the caller; the block reads their current element only when
 * invoke runs, not when it is constructed.
 */
internal class AchieveExecuteBlock(private val host: ExecuteHost,
                                   private val messageRef: Ref.ObjectRef<Any?>,
                                   private val countRef: Ref.IntRef,
                                   private val isBatch: Boolean,
                                   private val achieve: AchieveImpl,
                                   private val entity: PloyEntity?,
                                   private val extras: HashMap<String, Any>,
                                   private val silentRef: Ref.BooleanRef,
                                   private val textRef: Ref.ObjectRef<Any?>,
                                   private val flagRef: Ref.BooleanRef) {
    /**
     * Returns whichever notification object the chosen branch produced, so callers receive
     * differing types.
     */
    suspend fun CoroutineScope.invoke(): Any {
        val title = Ktx.appContext.getString(R.string.App_Achieve_Push1)
        val data = NotificationData(title = Ktx.appContext.getString(R.string.App_Achieve_Push2),
                content = messageRef.element as CharSequence?,
                action = BtnAction(title, null),
                bigImgData = countRef.element)
        val extras = Bundle()
        val notification = when {
            // Batch takes precedence over silent, and it is the only branch where a null entity
            // does not throw at the entity!! call.
            isBatch -> {
                achieve.pushLowPriorityNotification(entity, data, this@AchieveExecuteBlock.extras)
            }
            silentRef.element -> {
                achieve.showNotification(Ktx.appContext, PushObject.ACHIEVE, extras,
                        data, achieve.buildChannelId(entity!!, false), entity, this@AchieveExecuteBlock.extras, null)
            }
            else -> {
                // Unlike the silent branch, this one uses countRef as the title and textRef as the
                // text, and records the screen through the action callback.
                val cd = AchieveNotification(Ktx.appContext, contentTitle = countRef.element,
                        contentText = textRef.element as CharSequence?)
                cd.showNotificationDefaults(PushObject.ACHIEVE, true,
                        achieve.buildChannelId(entity!!, false), entity, this@AchieveExecuteBlock.extras,
                        flagRef.element, actionCallback = { achieve.recordPushScreen(it) })
                cd
            }
        }
        return notification
    }
}
