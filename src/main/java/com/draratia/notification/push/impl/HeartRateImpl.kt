/*
 * Heart-rate reminder push with a one-time supplementary retry. waitSupplementTime marks when a
 * reminder was shown or its notification was cancelled. Once ten minutes have passed since then,
 * selectPushEntity treats the call as a supplementary push and skips the weekday and time-of-day
 * checks. A normal push also needs the push switch on, and is refused on the install day until the
 * user has confirmed pushes. After showing, the wait time is either armed with the current time or
 * cleared, and saveWaitTime keeps the field and MMKV in step.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.frame.work.ext.util.LogUtil
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.repository.HeartRateRepository
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import time.TimeUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class HeartRateImpl : BasePush() {

    companion object {
        private val WAIT_SUPPLEMENT
            = "${HeartRateImpl::class.java.simpleName}_wait_supplement"
    }

    /**
     * Zero means no supplementary push is pending; any other value is the TimeUtils.now() value
     * saved by saveWaitTime.
     */
    var waitSupplementTime = 0L

    override fun getPushType2(): PushType = PushObject.HEARTRATE

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        HeartRateActivity.start(activity, HeartRateActivity.OpenFrom.Push)
        return true
    }

    override fun isDirectPush(): Boolean {
        return true
    }

    override fun resetPushState() {
        super.resetPushState()
        saveWaitTime(0)
    }

    override fun cancelNotification() {
        super.cancelNotification()
        setWaitSuppleMute(false)
        LogUtil.log(Log.ERROR, "waitSecondPush ${PushObject.HEARTRATE.funName}", "scpbOut_StepNotifyPush", false)
        // Cancelling the notification starts the ten-minute wait, so a later selectPushEntity call
        // can send a supplementary push.
        saveWaitTime(TimeUtils.now())
    }

    override fun isFallbackPush(): Boolean {
        return true
    }

    override suspend fun selectPushEntity(source: Source, now: Long): Pair<Boolean, PloyEntity?> {
        var pair = super.selectPushEntity(source, now)

        val currentTime = TimeUtils.now()
        // For example, with the wait saved at 12:00:00, a call at 12:09:59 gives false and one at
        // 12:10:00 gives true.
        val isMoreThan10Minute = if (waitSupplementTime == 0L) {
            false
        } else {
            val elapsedTime = currentTime - waitSupplementTime
            elapsedTime >= TimeUnit.MINUTES.toMillis(10)
        }

        pair.second?.run {
            // Until the user has confirmed heart-rate pushes, nothing is sent on the same day as
            // the first install.
            if (!HeartRateRepository.isPushUserConfirmed()) {
                if (DateUtils.isSameDay(
                        TimeUtils.now(),
                        AppPrefs.getAppFirstInstallTime()
                    )
                ) {
                    return pair.copy(first = false)
                }
            }

            val (shouldSupplementPush, shouldPush) = checkPushAllowed(this)
            val allowed = shouldPush
            // When the base selection refused, no wait has expired and checkPushAllowed gives no
            // push, the base result is returned as it is.
            if (!pair.first && !isMoreThan10Minute && !allowed) {
                return pair
            }
            val limitTime = getLastPushTime(this.id)


            /*******************规则1：每天，且满足心率提醒时间点。本质就是普通推送*******************/
            val isDirectPush = isDirectPush()
            // Builds a time from the hour and minute of the configured push time together with
            // currentTime. It shadows the now parameter and is compared with limitTime and
            // currentTime below.
            val now = DateUtils.toHourMinuteMillis(
                DateUtils.getHourFromDate(Date(HeartRateRepository.getHeartPushTime())),
                DateUtils.getMinuteOfHour(HeartRateRepository.getHeartPushTime()),
                currentTime
            )
            if (!HeartRateRepository.isPushSwitchOn()) {
                return pair.copy(first = false)
            }
            // 还没到允许推的时候，且不是补推
            if (!allowed && now <= limitTime &&
                (!isMoreThan10Minute || waitSupplementTime > currentTime + TimeUnit.MINUTES.toMillis(
                    30
                ))
            ) {
                // Reached when checkPushAllowed refused and the built time is not after the last
                // push time for this entity. One more condition must also hold: either no wait has
                // expired, or the saved wait time lies more than 30 minutes after currentTime.
                return pair.copy(first = false)
            }

            // 补推，或者直接推

            if (!isMoreThan10Minute) {
                /*******************规则2：每周，星期设置为“每天”*******************/
                val calendar = Calendar.getInstance()
                calendar.time = Date(currentTime)
                // Calendar counts Sunday as 1 and Saturday as 7. After subtracting 1, Sunday
                // becomes 0 and is mapped to 7, so Monday is 1 and Sunday 7; Wednesday, 4, becomes
                // 3 before the lookup in loadPushWeekDays().
                val dayOfWeekInt = calendar.get(Calendar.DAY_OF_WEEK) - 1
                val currentWeekDays = if (dayOfWeekInt == 0) 7 else dayOfWeekInt
                val pushDays = HeartRateRepository.loadPushWeekDays()
                val index = pushDays.indexOf(currentWeekDays)
                if (index == -1) {
                    return pair.copy(first = false)
                }

                /******************* 本质就是被动推送。不需要做其他处理*******************/
                if (now > currentTime) {
                    // If the built time is still after currentTime, no push is sent yet.
                    return pair.copy(first = false)
                }


            }

            val supplementMute = isSuppleMuted(this@run)
            // The reminder is shown on the main thread, and the push is recorded with the same
            // mute flag that is passed to the lambda.
            withContext(Dispatchers.Main) {
                HeartRateExecuteLambda(now, this@HeartRateImpl, supplementMute, this@run,
                    shouldSupplementPush, shouldPush).invoke()
            }
            recordPushScreen(this@run.id, supplementMute)

            /*******************处理补推*******************/
            if (!isMoreThan10Minute && !shouldSupplementPush) {
                // A normal push without a supplementary flag arms the wait, making a retry
                // possible ten minutes later. A supplementary push, or one flagged by
                // checkPushAllowed, clears the wait, so each arming allows one retry.
                saveWaitTime(currentTime)
            } else {
                saveWaitTime(0)
            }
            // Reaching this point reports success even when the base selection refused.
            pair = pair.copy(first = true)
        } ?: return pair
        return pair
    }

    private fun saveWaitTime(time: Long) {
        waitSupplementTime = time
        try {
            // MMKV failures are only printed; the in-memory value has already been updated.
            MMKV.defaultMMKV().encode(WAIT_SUPPLEMENT, waitSupplementTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
