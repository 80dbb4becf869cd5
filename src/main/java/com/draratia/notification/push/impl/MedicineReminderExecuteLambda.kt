/*
 * Shows the medication reminder and keeps its bookkeeping. invoke first appends a key for
 * owner.pendingTreatment to the MedicationPushIdList list in MMKV. It then builds a notification
 * whose body names the dose time and treatment, with a later button that sends MEDICINE_WAIT to
 * StepCountService. One of three display paths is picked by silent, flagRef and whether a pending
 * treatment exists. Every path ends with saveWaitTime(0L) and recordPushScreen, however the
 * reminder was shown.
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import app.gson.types.StringListToken
import app.handlers.DefaultValueFactory
import app.notification.push.MedicinePushNotification
import app.storage.DateUtils
import app.storage.MmkvHolder
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.MedicationTimeEntity
import com.draratia.db.entity.TreatmentsWithAll
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.BaseNotification
import com.draratia.step.service.StepCountService
import notification.BtnAction
import notification.NotificationData
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class MedicineReminderExecuteLambda(
    val owner: MedicineReminderImpl,
    val pairRef: Pair<*, *>,
    val silent: Boolean,
    val entity: PloyEntity?,
    val flagRef: Boolean,
    val changedRef: Boolean,
    val pair: Pair<*, *>?,
) {

    fun invoke() {
        // 记录已推送的用药提醒 key
        if (owner.pendingTreatment != null) {
            // The treatment id comes from second, which must be a TreatmentsWithAll or the cast
            // throws; the item id and time come from first, and all three go through
            // MedicineReminderImpl.buildKey.
            val medicineId = (owner.pendingTreatment!!.second as TreatmentsWithAll).treatment.id
            val itemId = owner.pendingTreatment!!.first.id
            val pushId = MedicineReminderImpl.buildKey(
                medicineId,
                itemId,
                owner.pendingTreatment!!.first.time
            )
            val pushIds = MmkvHolder.getObject(
                "MedicationPushIdList", StringListToken(), false, DefaultValueFactory(14)
            ) as ArrayList<String>
            // The list is read, appended and written back whole; add does not check for an
            // existing key, so the same key can be stored twice.
            pushIds.add(pushId)
            MmkvHolder.putList("MedicationPushIdList", pushIds, false)
        }

        // pairRef.first must be a MedicationTimeEntity; its time is moved onto the base date by
        // normalizeToBaseDate before being formatted as HH:mm.
        val timeStr = DateUtils.formatTimestamp(
            DateUtils.normalizeToBaseDate((this.pairRef.first as MedicationTimeEntity).time),
            "HH:mm"
        )
        val nextTime = Ktx.appContext.getString(R.string.App_Later)
        val nextIntent = Intent(Ktx.appContext, StepCountService::class.java)
        nextIntent.putExtra("key_action", StepCountService.Companion.Action.MEDICINE_WAIT)
        val pendingIntent = PendingIntent.getService(
            Ktx.appContext,
            (System.currentTimeMillis() / 1000).toInt(),
            nextIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val btn1 = BtnAction(nextTime, pendingIntent)
        val btn2 = BtnAction(Ktx.appContext.getString(R.string.App_Medicine_Push_Btn), null)
        // With no pending treatment, or one whose second is not a TreatmentsWithAll, the name is
        // empty, so the text and highlight are still built.
        val treatmentName = (owner.pendingTreatment?.second as? TreatmentsWithAll)?.treatment?.name ?: ""
        val desc = Ktx.appContext.getString(
            R.string.App_MedicineReminder1, timeStr, treatmentName
        )
        val content: SpannableString = BasePush.highlightTextWithColorDefault(
            desc, timeStr, treatmentName
        )
        val title = Ktx.appContext.getString(R.string.App_Medicine_Push_Title)
        val data = NotificationData(title, content, btn1, btn2, R.drawable.push_medicine)
        if (this.silent) {
            owner.pushLowPriorityNotification(this.entity!!, data, null)
        } else if (this.flagRef || owner.pendingTreatment == null) {
            BasePush.showNormalNotification(
                owner, Ktx.app, PushObject.MedicineReminder, Bundle(), data,
                owner.buildChannelId(this.entity!!, false), this.entity
            )
        } else {
            val shouldMute = this.changedRef
            if (shouldMute) {
                owner.setWaitSuppleMute(true)
            }
            MedicinePushNotification(Ktx.app, desc, owner.pendingTreatment!!).showNotificationDefaults(
PushObject.MedicineReminder, true, owner.buildChannelId(this.entity!!, false),
                this.entity, null, shouldMute,
                DefaultValueFactory(15)
            )
        }
        owner.saveWaitTime(0L)
        // A null pair gives plan id 0; a non-null second that is not a PloyEntity makes the cast
        // throw.
        val planId = (this.pair?.second as PloyEntity?)?.id ?: 0
        owner.recordPushScreen(planId, this.silent)
    }
}
