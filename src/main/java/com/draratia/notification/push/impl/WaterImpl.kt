/*
 * Decides whether a drink-water reminder is shown now and builds its text. selectPushEntity takes
 * the entity picked by BasePush, then checks install-day confirmation, the user's drinking window
 * and frequency, and a pending supplement time, before calling getPushContent and handing the
 * result to WaterNotifyLambda on the main thread. supplementTime is restored from MMKV at
 * construction, set to the current time by cancelNotification and cleared by resetPushState. Once
 * it is nonzero and at least 10 minutes old, the window and interval checks are skipped.
 * getPushContent keeps a daily rotation through the tip strings in preferences.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.events.TabLocation
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder as PrefUtils
import time.TimeUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.db.SQLDatabase
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.repository.WaterPushRepository
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.water.BaseWaterActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

class WaterImpl : BasePush() {

    /**
     * The order here is the rotation order, and the last tip is stored by resource entry name, so
     * reordering or renaming entries changes which tip follows.
     */
    val tipResIds = arrayListOf(
        R.string.App_Push_Water1,
        R.string.App_Push_Water2,
        R.string.App_Push_Water3,
        R.string.App_Push_Water4,
        R.string.App_Push_Water5,
        R.string.App_Push_Water6,
        R.string.App_Push_Water7,
        R.string.App_Push_Water8,
    )

    /**
     * Epoch millis of the pending supplement, or 0 when none is pending.
     */
    var supplementTime: Long = 0

    //恢复上次保存的补推时间
    init {
        // The key is built from the runtime class name and must match the one in
        // saveSupplementTime.
        val tag = "${javaClass.simpleName}_wait_supplement"
        try {
            supplementTime = MMKV.defaultMMKV().decodeLong(tag)
        } catch (e: Exception) {
            e.printStackTrace()
            supplementTime = 0
        }
    }

    override fun cancelNotification() {
        super.cancelNotification()
        // Cancelling stamps the supplement time, so a selection 10 or more minutes later can push
        // even outside the window or interval.
        setWaitSuppleMute(false)
        saveSupplementTime(TimeUtils.currentTimeMillis())
    }

    /**
     * Returns the highlighted text and the plain string. When isWaitSuple is set the last tip
     * repeats, otherwise it advances. With 8 tips and last index 7 the next is (7+2)%8 = 1. An
     * unknown stored name gives -1, which leads to index 0.
     */
    suspend fun getPushContent(isWaitSuple: Boolean): Pair<CharSequence, String> {

        val tipList = tipResIds.map {
            Ktx.appContext.resources.getResourceEntryName(it)
        }
        val time = PrefUtils.getLong("waterTipContent_date", false)
        val lastPush = tipList.indexOf(PrefUtils.getString("waterTipContent", "", false))

        val index = if (isWaitSuple) {
            max(lastPush, 0) % tipList.size
        } else {
            if (lastPush == tipList.size - 1) {
                max(lastPush + 2, 0) % tipList.size
            } else {
                max(lastPush + 1, 0) % tipList.size
            }
        }

        val validIndex = when {
            // The first push of a new day starts again at tip 0, whatever the rotation reached.
            !DateUtils.isSameDay(time, TimeUtils.currentTimeMillis()) -> 0
            index >= tipList.size -> 0
            else -> index
        }
        val tip = if (tipList.isNotEmpty()) tipList[validIndex] else ""
        // The chosen name and today's time are stored so the next call can continue the rotation.
        PrefUtils.putString("waterTipContent", tip, false)
        PrefUtils.putLong("waterTipContent_date", TimeUtils.currentTimeMillis(), false)

        LogUtil.log(Log.ASSERT, "getPushContent=====================$validIndex", null, false)

        val dateStr = DateUtils.formatIsoDate(Date(TimeUtils.currentTimeMillis()))
        // Today's drink records are looked up by ISO date, and a null result counts as 0. With 3
        // records the text shows "4", the upcoming cup.
        val drinkWads = SQLDatabase.getInstance().getDrinkWaterDao().query(dateStr)?.size ?: 0
        val formatNumber = (drinkWads + 1).toString()
        return if (tipResIds.isNotEmpty()) {
            val string = Ktx.appContext.resources.getString(tipResIds[validIndex], formatNumber)
            // The same number string is given for highlighting, so the first element marks the
            // inserted count.
            val value = highlightTextWithColorDefault(string, formatNumber)
            value to string
        } else {
            "" to ""
        }
    }

    /**
     * If the MMKV write fails, the error is only printed and the in-memory value stays updated, so
     * it can differ from what is stored.
     */
    fun saveSupplementTime(time: Long) {
        supplementTime = time
        //save to mmkv
        val tag = "${javaClass.simpleName}_wait_supplement"
        try {
            MMKV.defaultMMKV().encode(tag, supplementTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun resetPushState() {
        super.resetPushState()
        saveSupplementTime(0)
    }

    /**
     * Returns the base response when the notification is shown, or false with the entity when it
     * is suppressed.
     */
    override suspend fun selectPushEntity(
        source: Source,
        lastPushTime: Long
    ): Pair<Boolean, PloyEntity?> {

        val response = super.selectPushEntity(source, lastPushTime)
        val entity = response.second ?: return response
        val now = TimeUtils.currentTimeMillis()
        // For example, cancelled at 12:00 means true from 12:10 on.
        val waitSuple = supplementTime != 0L && (now - supplementTime) >= TimeUnit.MINUTES.toMillis(10)

        val isConfirm = WaterPushRepository.isUserConfirmed()
        // Before the user confirms, nothing is pushed on the day the app was first installed.
        if (!isConfirm && DateUtils.isSameDay(
                TimeUtils.currentTimeMillis(),
                AppPrefs.getAppFirstInstallTime()
            )
        ) {
            return false to response.second
        }

        //补推或唤醒保底时不受推送间隔限制
        var isNormalPush = true
        var waitSuple2 = false
        val isWakeGuarantee = isSuppleMuted(entity)
        // A shouldSuppleOnUnlock entity counts as a supplement, not a normal push. A muted entity
        // keeps normal status but still counts as a supplement.
        if (shouldSuppleOnUnlock(entity)) {
            isNormalPush = false
            waitSuple2 = true
        } else if (isWakeGuarantee) {
            waitSuple2 = true
        }

        // Continue only if the base allowed the push or a supplement of either kind is due.
        if (!response.first && !waitSuple && !waitSuple2) {
            return response
        }
        // Missing drink settings or a switched-off reminder suppress the push.
        val water = WaterPushRepository.drinkTime ?: return false to response.second
        if (!water.switch) return false to response.second

        val waterStartTime = water.startTime

        val waitSuple3 = supplementTime != 0L && (now - supplementTime) >= TimeUnit.MINUTES.toMillis(10)
        // Takes the hour and minute of the stored start and places them on today's date.
        val startWhenTime =
            DateUtils.toHourMinuteMillis(
                DateUtils.getHourFromDate(Date(waterStartTime)), DateUtils.getMinuteOfHour(waterStartTime), now
            )

        if (!waitSuple3) {
            val waterEndTime = water.endTime
            val endWhenTime = DateUtils.toHourMinuteMillis(
                DateUtils.getHourFromDate(Date(waterEndTime)), DateUtils.getMinuteOfHour(waterEndTime), now
            )
            //在时间窗口外
            if (now < startWhenTime) return false to response.second
            // There is a 2-minute grace after the end. With an end of 21:00, pushes are allowed
            // until just before 21:02.
            if (now >= endWhenTime + TimeUnit.MINUTES.toMillis(2)) return false to response.second

            //未达到推送间隔
            val duration = getLastPushTime(response.second?.id ?: 0)
            // With a frequency of 60, a last push at 10:30 and now 11:15, 45 minutes is below 60
            // and blocks the push unless a supplement applies.
            val result = now - duration < TimeUnit.MINUTES.toMillis(water.frequency.toLong())
            if (result && !waitSuple2) return false to response.second
        }

        val pair = getPushContent(waitSuple2)
        // The notification is built on the main thread after content loading finishes off it.
        withContext(Dispatchers.Main) {
            WaterNotifyLambda(pair, isWakeGuarantee, this@WaterImpl, entity, isNormalPush, response, waitSuple2).invoke()
        }
        recordPushScreen(response.second?.id ?: 0, isWakeGuarantee)
        return response
    }

    override fun isForcePush(): Boolean {
        // Forced only when the stored preference equals 1.
        return AppPrefs.waterNormalPush == 1
    }

    override fun isFallbackPush(): Boolean {
        return true
    }

    override fun isDirectPush(): Boolean {
        return true
    }

    override fun getPushType2(): PushType = PushObject.WATER_REWIND

    /**
     * Posts a TabLocation event so the main screen switches to the STEP tab, then opens the water
     * screen with the Push source. It returns true regardless of the super result.
     */
    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        val event = TabLocation(MainBaseActivity.MainTab.STEP)
        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        core.postEvent(event, TabLocation::class.java.name)
        BaseWaterActivity.start(activity, BaseWaterActivity.Companion.Source.Push)
        return true
    }
}
