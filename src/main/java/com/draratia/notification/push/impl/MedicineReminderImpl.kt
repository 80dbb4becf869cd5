/*
 * Medicine reminder push that picks one due dose from the local treatment database and keeps it
 * for the tap handler. selectPushEntity gathers the switched-on dose times of named treatments
 * that have no current mark. It then chooses the earliest one that came due within the last 30
 * minutes, or the earliest past one once the wait has run ten minutes. The chosen pair is stored
 * in pendingTreatment and shown on the main thread. onNotificationClick consumes it to open the
 * marking screen, or opens the treatment list when nothing is stored.
 */
package com.draratia.notification.push.impl

import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.activity.ActivityTracker
import app.storage.DateUtils
import com.draratia.business.medicine.MarkTreatmentActivity
import com.draratia.business.medicine.TreatmentListActivity
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.MedicationTimeEntity
import com.draratia.db.entity.TreatmentsWithAll
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import time.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class MedicineReminderImpl : BasePush() {
    companion object {
        val WAIT_SUPPLEMENT = "${MedicineReminderImpl::class.java.simpleName}_wait_supplement"
        /**
         * Joins treatmentId, hour, today's date as yyyy-MM-dd and minute with underscores, e.g.
         * 5_8_<today>_30 for treatment 5 at 8:30. Locale.ENGLISH keeps the date digits independent
         * of the device language.
         */
        fun buildKey(treatmentId: Long, hour: Long, minute: Long): String {
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(TimeUtils.now()))
            return "${treatmentId}_${hour}_${currentDate}_${minute}"
        }
    }

    var waitSupplementTime = 0L
    /**
     * Set by selectPushEntity when a dose is chosen, and cleared once a tap opens it.
     */
    var pendingTreatment: Pair<MedicationTimeEntity, TreatmentsWithAll>? = null

    override fun getPushType2(): PushType = PushObject.MedicineReminder

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        // The tracked top activity is used instead of the passed one. When there is none, nothing
        // opens, but the tap still counts as handled.
        val topActivity = ActivityTracker.getTopActivity()
        if (topActivity != null) {
            val temp = pendingTreatment
            if (temp != null) {
                val params = Pair(temp.first, temp.second)
                MarkTreatmentActivity.start(topActivity as AppCompatActivity, params)
                pendingTreatment = null
            } else {
                TreatmentListActivity.start(topActivity as AppCompatActivity, TreatmentListActivity.Companion.Source.Push)
            }
        }
        return true
    }

    override fun isDirectPush(): Boolean = true

    override fun isFallbackPush(): Boolean {
        return true
    }

    override fun resetPushState() {
        super.resetPushState()
        saveWaitTime(0)
    }

    override fun cancelNotification() {
        super.cancelNotification()
        setWaitSuppleMute(false)
        // Cancelling the notification arms the ten-minute supplementary wait.
        saveWaitTime(TimeUtils.now())
    }

    override suspend fun selectPushEntity(source: Source, now: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, now)
        val ployEntity = pair.second ?: return pair

        val currentTime = TimeUtils.now()
        // Zero means no wait is armed; otherwise, ten minutes since the saved time make this a
        // supplementary push.
        val isMoreThan10Minute = if (waitSupplementTime == 0L) {
            false
        } else {
            val elapsedTime = currentTime - waitSupplementTime
            (elapsedTime >= TimeUnit.MINUTES.toMillis(10))
        }

        val (shouldSupplementPush, shouldPush) = checkPushAllowed(ployEntity)
        // When the base selection refused, no wait has expired and checkPushAllowed gives no push,
        // the base result is returned unchanged.
        if (!pair.first && !isMoreThan10Minute && !shouldPush) {
            return pair
        }

        val list = mutableListOf<Pair<MedicationTimeEntity, TreatmentsWithAll>>()
        // All candidates are read inside one database transaction.
        SQLDatabase.getInstance()
            .runInTransaction(Runnable {
                val treatmentsWithAll = SQLDatabase.getInstance().getTreatmentsDao().query()
                treatmentsWithAll.forEach { treatments ->
                    val timeList = treatments.medicationTimeList
                    if (timeList.isEmpty()) {
                        return@forEach
                    }

                    timeList.forEach {
                        // all is true for an empty list, so a treatment with no medication info is
                        // skipped, just like one whose names are all empty. This return@forEach
                        // skips only the current time.
                        if (treatments.medicationInfoList.all { info -> TextUtils.isEmpty(info.name) }) {
                            return@forEach
                        }

                        if (it.isOn) {
                            // A dose time that already has a mark with a current state is left
                            // out.
                            val progress = treatments.markList?.firstOrNull { mark ->
                                mark.targetTimeId == it.id && mark.getCurRealState(TimeUtils.now()) != null
                            }
                            if (progress != null) {
                                return@forEach
                            }

                            list.add(Pair(it, treatments))
                        }
                    }
                }
            })

        // Sorting ascending makes the loop below pick the earliest qualifying dose.
        val sortedList = list.sortedBy { it.first.time }
        var remindTreatment: Pair<MedicationTimeEntity, TreatmentsWithAll>? = null
        for (i in sortedList) {
            // Both values go through normalizeToBaseDate, so the clock and the dose time are
            // compared on the same base; doses still ahead are skipped.
            val now_ = DateUtils.normalizeToBaseDate(System.currentTimeMillis())
            val timeOfDay_ = DateUtils.normalizeToBaseDate(i.first.time)
            if (now_ < timeOfDay_) {
                continue
            }
            // 30 * 60_000 is 1,800,000 ms. At 09:10 with doses at 08:00 and 09:00, 08:00 is 70
            // minutes past and skipped, so 09:00 is chosen. With the wait expired, 08:00 is chosen
            // instead.
            if (now_ - timeOfDay_ < 30 * 60_000 || isMoreThan10Minute) {
                remindTreatment = i
                break
            }
        }
        remindTreatment ?: return pair.copy(first = false)
        // pendingTreatment is overwritten on each successful selection, so a tap opens the most
        // recently chosen dose.
        pendingTreatment = remindTreatment
        val mute = isSuppleMuted(ployEntity)
        withContext(Dispatchers.Main) {
            MedicineReminderExecuteLambda(this@MedicineReminderImpl, remindTreatment, mute, ployEntity,
                shouldSupplementPush, shouldPush, pair).invoke()
        }
        // Success is reported whenever a dose was found, even if the base selection refused.
        // waitSupplementTime is not changed here, but this instance is handed to the lambda.
        return pair.copy(first = true)
    }

    fun saveWaitTime(time: Long) {
        waitSupplementTime = time
        try {
            // MMKV failures are only printed; the in-memory value has already been updated.
            MMKV.defaultMMKV().encode(WAIT_SUPPLEMENT, waitSupplementTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
