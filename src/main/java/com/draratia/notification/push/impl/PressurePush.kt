/*
 * Decides when to show the blood pressure reminder, including a one-time follow-up ("supplement").
 * A regular push that is not covered by can1 stores the send time. If the reminder is then left
 * unanswered for ten minutes, the next check treats it as a supplement and skips the weekday and
 * time-of-day checks. cancelNotification re-arms the follow-up from the cancel time, and
 * resetPushState clears it.
 */
package com.draratia.notification.push.impl

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.draratia.business.pressure.PressureHelper
import com.draratia.business.pressure.ui.AddPressureActivity
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import time.TimeUtils

class PressurePush : BasePush() {
    /**
     * Holds the time the supplement window started, where 0 means no follow-up is pending.
     * saveSupplementTime writes it to MMKV under the class name plus "_wait_supplement".
     */
    var lastSupplementTime = 0L

    override fun resetPushState() {
        super.resetPushState()
        saveSupplementTime(0L)
    }

    override fun cancelNotification() {
        super.cancelNotification()
        setWaitSuppleMute(false)
        saveSupplementTime(TimeUtils.currentTimeMillis())
    }

    fun saveSupplementTime(time: Long) {
        lastSupplementTime = time
        try {
            MMKV.defaultMMKV().encode(javaClass.simpleName + "_wait_supplement", lastSupplementTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun selectPushEntity(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, time)
        val now = TimeUtils.currentTimeMillis()
        // A follow-up is due once at least ten minutes have passed since the stored time. For
        // example, a value stored at 08:00 becomes due at 08:10.
        val supplement = lastSupplementTime != 0L &&
                now - lastSupplementTime >= TimeUnit.MINUTES.toMillis(10)

        val entity = pair.second ?: return pair


        // Until the user has confirmed pressure pushes, nothing is sent on the day the app was
        // first installed.
        if (!PressureHelper.isPushConfirmed()) {
            val now = TimeUtils.currentTimeMillis()
            if (DateUtils.isSameDay(
                    now, AppPrefs.getAppFirstInstallTime()
                )
            ) {
                return Pair(false, entity)
            }
        }


        val (can1, can2) = checkPushAllowed(entity)
        // The push goes ahead if the base class allowed it, a follow-up is due, or can2 is set
        // from checkPushAllowed.
        if (!pair.first && !supplement && !can2) {
            return pair
        }

        val curTime = getLastPushTime(entity.id)
        // Since isDirectPush returns true, the user's configured pressure push time is used, and
        // the scheduler's time is ignored. limit is that hour and minute combined with now.
        val targetTime = if (isDirectPush()) PressureHelper.getPushTime() else time

        val limit = DateUtils.toHourMinuteMillis(
            DateUtils.getHourFromDate(Date(targetTime)), DateUtils.getMinuteOfHour(targetTime), now
        )

        if (!PressureHelper.isPushEnabled()) return Pair(false, entity)
        // If the last push for this entity is at or after today's slot, the push is refused unless
        // can2 is set or a follow-up applies.
        if (!can2 && limit <= curTime && (!supplement || lastSupplementTime > TimeUnit.MINUTES.toMillis(
                30
            ) + now)
        ) {
            return Pair(false, entity)
        }

        // Regular pushes need today to be one of the chosen weekdays, numbered Monday 1 to Sunday
        // 7, and today's slot must have passed. Follow-ups skip both checks.
        if (!supplement) {
            val calendar = Calendar.getInstance()
            calendar.time = Date(now)
            var dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
            //calendar.get(Calendar.DAY_OF_WEEK)返回美国周日:1至周六:7,而国内习惯用法是周一:1至周日:7
            dayOfWeek = if (dayOfWeek == 0) 7 else dayOfWeek

            val index = PressureHelper.getPushWeekDays().indexOf(dayOfWeek)
            if (index == -1) {
                return Pair(false, entity)
            }

            if (limit > now) {
                return Pair(false, entity)
            }
        }

        val muteSupplement = isSuppleMuted(entity)
        withContext(Dispatchers.Main) {
            PressureExecuteBlock(limit, this@PressurePush, muteSupplement, entity, can1, can2).invoke()
        }
        recordPushScreen(entity.id, muteSupplement)

        // A regular push not covered by can1 starts a new follow-up window. Every other case
        // clears it, so a follow-up is sent at most once.
        saveSupplementTime(if (!supplement && !can1) now else 0L)
        return Pair(true, entity)
    }

    override fun getPushType2(): PushType = PushObject.BloodPressure

    override fun isDirectPush(): Boolean = true

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)

        AddPressureActivity.start(activity, AddPressureActivity.SourceType.Push)
        return true
    }

    override fun isFallbackPush(): Boolean = true
}
