/*
 * Decides whether one kind of push notification may be shown, builds it, and keeps per-type
 * history in the default MMKV store. A subclass supplies getPushType2(). selectPushEntity then
 * picks a matching PloyEntity from PushControl, runs it through the effect, spacing, install-day,
 * screen and time-window checks, and creates the notification channel if it passes.
 * recordPushScreen, recordClickTime and setWaitSuppleMute write the last-push, last-click,
 * locked-screen and mute values. getLastPushTime, shouldSuppleOnUnlock, checkPushAllowed and
 * pushLowPriorityNotification read them back, so a push has to be recorded before the unlock and
 * silent re-show paths can act on it. The companion builds a MessagingStyle notification, plus a
 * long-lived dynamic shortcut on Android 10 and later, and hands it to NormalNotificationBlock on
 * the main dispatcher; it also picks the content function for WeatherCombinationImpl and bolds
 * matched text.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.LocusIdCompat
import androidx.core.os.bundleOf

import app.activity.ActivityTracker
import app.ui.AppDispatchers as AppScope
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.NotificationDispatcher
import com.draratia.notification.NotificationDismissedReceiver
import com.draratia.notification.push.PushControl
import com.draratia.notification.push.Source
import com.draratia.repository.ScienceRepository
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import com.draratia.ui.viewmodel.StepViewModel
import com.tencent.mmkv.MMKV
import app.storage.DateUtils
import app.storage.MmkvHolder
import notification.NotificationData
import notification.NotificationUtil
import app.prefs.AppPrefs
import app.gson.types.FunctionEntry
import app.strings.ResourceHelper
import time.TimeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.Pair

/**
 * Base for one push type's logic. Per-type state lives in the default MMKV under keys suffixed
 * with getPushType2().funName, and key strings must match exactly between writers and readers here.
 * The supple-time key is the exception: it is shared by every type.
 */
abstract class BasePush {
    /**
     * Each BasePush instance lazily creates its own helper on first use. handleClick and
     * getFunction reach these three through the instance rather than through PushControl.
     */
    internal val exerciseRepo by lazy {
        ExerciseCoursesPush()
    }

    internal val youtubeRepo by lazy {
        YoutubeImpl()
    }

    internal val healthFaqRepo by lazy {
        HealthFaqImpl()
    }
    /**
     * Holds the last Function extra seen by handleClick in memory only. getClickedFunction reads
     * the persisted copy instead, which is still there after the process restarts.
     */
    var currentFunction = ""

    /**
     * Every MMKV key and channel id here ends with this type's funName, and its id serves as the
     * notification id and request code, so two subclasses returning the same PushType share all of
     * that state.
     */
    abstract fun getPushType2(): PushType

    /**
     * Stores the push time under a key for this type and ploy, then whether the screen was locked
     * at that moment. A forced push always stores false, so shouldSuppleOnUnlock will not offer it
     * again after an unlock.
     */
    fun recordPushScreen(ployId: Int, isForce: Boolean = false) {
        MmkvHolder.putLong(
            "Push_last_push_time_${getPushType2().funName}_${ployId}", TimeUtils.currentTimeMillis(), true
        )
        // shouldSuppleOnUnlock reads this key with exactly the same string, which has no
        // underscore before funName, unlike the other keys in this class.
        val keyPushPreConditionOK = "Push_last_push_screen" + getPushType2().funName
        // If the keyguard service lookup or cast throws, the screen counts as unlocked and the
        // stored flag becomes false.
        val isLocked = try {
            val keyguardManager =
                Ktx.appContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.isKeyguardLocked
        } catch (e: Exception) {
            false
        }
        MmkvHolder.putBoolean(
            keyPushPreConditionOK,
            isLocked && !isForce,
            true
        )
    }

    /**
     * Reads this type's mute flag written by setWaitSuppleMute and the time of this ploy's last
     * push today.
     */
    fun isSuppleMuted(ploy: PloyEntity): Boolean {
        val lastPushTime = getLastPushTime(ploy.id)
        val nowTime = TimeUtils.currentTimeMillis()
        // Holds 60000 ms, one minute, which is the lower bound of the mute window checked below.
        val second = TimeUnit.MINUTES.toMillis(1)
        val isMute =
            MmkvHolder.getBoolean("Push_Wait_Supple_Mute_" + getPushType2().funName, false, true)
        // True only while muted and the last push is at least 1 and under 10 minutes old. A push 5
        // minutes ago gives true; one 30 seconds ago or 12 minutes ago gives false. No push today
        // makes lastPushTime 0, so the gap is huge and the result is false.
        return isMute && nowTime - lastPushTime < TimeUnit.MINUTES.toMillis(10) && nowTime - lastPushTime >= second
    }

    /**
     * Unless a subclass overrides this, only AchievePushImpl counts as fallback. When no candidate
     * matches, selectPushEntity runs a second search that ignores screen status for these types.
     */
    open fun isFallbackPush(): Boolean {
        return this is AchievePushImpl
    }

    /**
     * Direct types skip the daily start/end window check in selectPushEntity.
     */
    open fun isDirectPush(): Boolean {
        return this is AchievePushImpl
    }

    /**
     * Forced types pass selectPushEntity even when config.isEffect() is false.
     */
    open fun isForcePush(): Boolean {
        return false
    }

    /**
     * Passed as the last argument of NotificationUtil.createChannel; -1 is the default for
     * subclasses that supply nothing.
     */
    open fun getExtraId(): Int {
        return -1
    }

    /**
     * Reads the time written by recordPushScreen for this type and ploy. A missing key or a failed
     * read gives 0.
     */
    fun getLastPushTime(ployId: Int): Long {
        val key = "Push_last_push_time_${getPushType2().funName}_${ployId}"
        val lastPushTime = try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace();
            0L
        }

        // A time from an earlier day is also reported as 0, so spacing checks start fresh each
        // day. For example, a push at 23:50 yesterday reads as 0 at 00:10 today.
        return if (DateUtils.isSameDay(lastPushTime, TimeUtils.currentTimeMillis())) {
            lastPushTime
        } else {
            0
        }
    }

    /**
     * Unlike getLastPushTime, this value is kept across days. recordClickTime writes it; it is 0
     * if the type was never clicked or the read fails.
     */
    fun getLastClickTime(): Long {
        val key = "Push_last_click_push_time_${getPushType2().funName}"
        return try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace();
            0L
        }

    }

    /**
     * Routes a tapped notification by its Function extra. The extra is persisted first, then each
     * branch compares getClickedFunction(), the value read back from storage. The result is true
     * only when the chosen branch reports it handled the tap; an intent without the extra returns
     * false and is left unchanged.
     */
    fun handleClick(activity: MainBaseActivity, intent: Intent): Boolean {
        val function = intent.getStringExtra("Function")
        var hasHandled = false
        if (function != null) {
            currentFunction = function
            val key = "Impl_Fun_Click_" + getPushType2().funName
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, currentFunction)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Both weather variants open the weather detail screen with the source "Push".
            if (getClickedFunction() == PushObject.WeatherTodayCombination.funName || getClickedFunction() == PushObject.WeatherFutureCombination.funName) {
                WeatherParticularsActivity.start(
                    activity,
                    "Push"
                )
                hasHandled = true
            } else if (getClickedFunction() == PushObject.SCIENCE.funName) {
                // Processors are looked up in PushControl. An unregistered type yields false
                // rather than an exception.
                hasHandled =
                    PushControl.getProcessorByType(PushObject.SCIENCE)
                        ?.onNotificationClick(activity, intent) ?: false

            } else if (getClickedFunction() == PushObject.ExerciseCourses.funName) {
                // ExerciseCourses and Youtube use this instance's own lazy helpers instead of
                // PushControl, and the Youtube branch counts as handled whatever its helper
                // returns.
                hasHandled = exerciseRepo.onNotificationClick(activity, intent)
            } else if (getClickedFunction() == PushObject.Youtube.funName) {
                youtubeRepo.onNotificationClick(activity, intent)
                hasHandled = true
            } else if (getClickedFunction() == PushObject.REPORT.funName) {
                hasHandled =
                    PushControl.getProcessorByType(PushObject.REPORT)
                        ?.onNotificationClick(activity, intent) ?: false
            } else if (getClickedFunction() == PushObject.HealthFaq.funName) {
                hasHandled = PushControl.getProcessorByType(PushObject.HealthFaq)
                    ?.onNotificationClick(activity, intent) ?: false
            } else if (getClickedFunction() == PushObject.BMI.funName) {
                hasHandled = PushControl.getProcessorByType(PushObject.BMI)
                    ?.onNotificationClick(activity, intent) ?: false
            } else if (getClickedFunction() == PushObject.HEARTRATE.funName) {
                hasHandled = PushControl.getProcessorByType(PushObject.HEARTRATE)
                    ?.onNotificationClick(activity, intent) ?: false
            } else if (getClickedFunction() == PushObject.WATER_REWIND.funName) {
                hasHandled = PushControl.getProcessorByType(PushObject.WATER_REWIND)
                    ?.onNotificationClick(activity, intent) ?: false
            } else if (getClickedFunction() == PushObject.PlanCourses.funName) {
                hasHandled = PushControl.getProcessorByType(PushObject.PlanCourses)
                    ?.onNotificationClick(activity, intent) ?: false
            }
            // The push content extra is blanked whenever a Function extra was present, whether or
            // not any branch matched.
            intent.putExtra("key_push_content", "")
        }
        return hasHandled
    }

    /**
     * The base version only records the click time and reports the tap as not handled. Subclasses
     * that override it decide what opens.
     */
    open fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        recordClickTime()
        return false
    }

    /**
     * Returns the Function stored by handleClick for this type, or an empty string if none was
     * stored or the read fails. getFunction treats an empty value as no recent click.
     */
    fun getClickedFunction(): String {
        val key = "Impl_Fun_Click_${getPushType2().funName}"
        return try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.decodeString(key) ?: ""
        } catch (e: Exception) {
            e.printStackTrace();
            ""
        }

    }

    /**
     * The supple time is one key shared by all types, so a click on any type clears it and the
     * three-minute gap in shouldSuppleOnUnlock is met at once on its next check.
     */
    fun recordClickTime() {
        saveLastSuppleTime(0)
        val key = "Push_last_click_push_time_${getPushType2().funName}"
        val nowTime = TimeUtils.currentTimeMillis()
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(key, nowTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Android fixes a channel's sound and vibration once it is created, so these switches are
     * built into the id and each combination gets its own channel. A hang-up forces sound to 0.
     * With funName A, lightScreen 1, needSound 1, needVibrate 0 and isHangup true, the id is
     * "A_l1_s0_v0".
     */
    fun buildChannelId(
        config: PloyEntity,
        isHangup: Boolean
    ): String {
        val lightScreen = config.lightScreen
        val sound = if (isHangup) 0 else config.needSound
        val vibrate = config.needVibrate
        return getPushType2().funName + "_l" + lightScreen + "_s" + sound + "_v" + vibrate
    }

    open fun cancelNotification() {
        NotificationDispatcher.cancelNotification(getPushType2().id)
    }

    /**
     * Creates the channel named by buildChannelId at maximum importance and returns its id;
     * nothing is posted here. The switches passed in are the same ones buildChannelId encodes, so
     * the id and the channel's settings stay in step.
     */
    fun sendNotification(
        config: PloyEntity,
        isHangup: Boolean
    ): String {
        val channelId = buildChannelId(config, isHangup)
        NotificationUtil.createChannel(
            Ktx.appContext,
            channelId,
            getPushType2().funName,
            NotificationManager.IMPORTANCE_MAX,
            config.needSound == 0 || isHangup,
            config.needVibrate == 1 && !isHangup,
            config.lightScreen == 1,
            true,
            getExtraId()
        )
        return channelId
    }

    /**
     * 选择当前推送类型的配置：优先取处于时间段内（或未设置开始时间）的配置，否则取第一个。
     * 通过各项检查后创建通知渠道并返回 Pair(true, config)，否则返回 Pair(false, config)。
     */
    open suspend fun selectPushEntity(
        source: Source,
        lastPushTime: Long
    ): Pair<Boolean, PloyEntity?> {
        val pushType = getPushType2()
        // The config list is copied while holding the PushControl monitor, so the filter runs over
        // a fixed snapshot. Any exception during selection yields null.
        val selectedConfig = synchronized(PushControl) {
            try {
                val list = ArrayList(PushControl.ployConfigList)
                val candidates = list.filter {
                    it.pushType == pushType.id && PushControl.checkCondition(
                        it.screenStatus,
                        source
                    )
                }
                // startTime and endTime are seconds after the start of today. For example, 28800
                // and 72000 give 08:00 to 20:00. A startTime of 0 counts as always in the window,
                // and if no candidate is in its window, the first candidate is used.
                candidates.firstOrNull { config ->
                    val startTime = config.startTime * 1000L + DateUtils.startOfDay(TimeUtils.currentTimeMillis())
                    val endTime =
                        DateUtils.startOfDay(TimeUtils.currentTimeMillis()) + config.endTime * 1000L
                    val currentTime = TimeUtils.currentTimeMillis()
                    val isOk =
                        (currentTime in startTime..endTime || config.startTime == 0L)
                    isOk
                }
                    ?: candidates.firstOrNull()
            } catch (w: Exception) {
                null
            }
        }
        // With no candidate, a fallback type searches the full list again by type and window only.
        // Every return on this path carries false, so nothing is sent.
        if (selectedConfig == null) {
            return if (isFallbackPush()) {
                val def = getPushType2()
                val alternativeConfig =
                    PushControl.ployConfigList.find {
                        val startTime = it.startTime * 1000L + DateUtils.startOfDay(TimeUtils.currentTimeMillis())
                        val endTime =
                            it.endTime * 1000L + DateUtils.startOfDay(TimeUtils.currentTimeMillis())
                        val currentTime = TimeUtils.currentTimeMillis()
                        val isOK =
                            (it.pushType == def.id && (currentTime in startTime..endTime || it.startTime == 0L))
                        isOK
                    }
                if (alternativeConfig != null && checkPushAllowed(alternativeConfig).second) {
                    return Pair(false, alternativeConfig)
                }
                Pair(false, alternativeConfig)
            } else {
                Pair(false, selectedConfig)
            }
        }
        val config = selectedConfig
        // From here on the checks run in order: the effect flag (skipped for forced types), the
        // type-wide gap from the caller's lastPushTime, the first-install day, the screen state,
        // the daily window (skipped for direct types) and the per-ploy gap. Each rejection still
        // returns the chosen config.
        if (!config.isEffect() && !isForcePush()) {
            return Pair(false, config)
        }
        val nowTime = TimeUtils.currentTimeMillis()
        // otherShowExpire is in minutes. With 30 and a last push 20 minutes ago, 1,200,000 ms is
        // below 1,800,000 ms, so the push is rejected.
        if (nowTime - lastPushTime < TimeUnit.MINUTES.toMillis(config.otherShowExpire.toLong())) {
            return Pair(false, config)
        }
        val firstDayEffect = config.firstDayEffect
        // firstDayEffect 0 blocks every push on the calendar day the app was first installed.
        if (firstDayEffect == 0 && DateUtils.isSameDay(nowTime, AppPrefs.getAppFirstInstallTime())) {
            return Pair(false, config)
        }

        //判断屏幕状态
        val b = PushControl.checkCondition(config.screenStatus, source)
        if (!b) {
            return Pair(false, config)
        }
        // Here a startTime of 0 is not treated as open. The window runs literally from startTime
        // to endTime seconds after the start of today.
        if (!isDirectPush()) {
            //判断是否在时间段内
            val startTime = config.startTime * 1000L + DateUtils.startOfDay(nowTime)
            val endTime =
                config.endTime * 1000L + DateUtils.startOfDay(nowTime)
            if (nowTime < startTime || nowTime > endTime) {
                return Pair(false, config)
            }
        }

        //判断是否超过展示间隔
        val sinceLastPush = nowTime - getLastPushTime(config.id)
        val showExpire = config.showExpire.toLong()
        if (sinceLastPush < TimeUnit.MINUTES.toMillis(showExpire)) {
            LogUtil.log(
                6,
                "拒上次显示 ${getPushType2().funName} 不足${config.showExpire.toLong()} 分钟，还差${(TimeUnit.MINUTES.toMillis(showExpire) - sinceLastPush).toFloat() / TimeUnit.MINUTES.toMillis(1)}分钟 ",
                "scpbOut_StepNotifyPush",
                false
            )
            return Pair(false, config)
        }
        // This method does not call recordPushScreen, so the gap checks above only see a push once
        // it has been recorded.
        sendNotification(config, false)
        return Pair(true, config)
    }


    /**
     * Turning mute on stamps the shared supple time with now; turning it off leaves that time
     * unchanged. isSuppleMuted reads the per-type flag written below.
     */
    fun setWaitSuppleMute(mute: Boolean) {
        if (mute) {
            saveLastSuppleTime(TimeUtils.currentTimeMillis())
        }
        LogUtil.log(
            6,
            "setWaitSuppleMute ${getPushType2().funName} isSupple:$mute",
            "scpbOut_StepNotifyPush",
            false
        )
        val key = "Push_Wait_Supple_Mute_" + getPushType2().funName
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(key, mute)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows this ploy's notification again, silently, on a low-importance channel. This happens
     * only if the ploy was pushed today after the last click and the app is not in the foreground.
     * The mute flag is cleared before showing.
     */
    fun pushLowPriorityNotification(config: PloyEntity, notificationData: NotificationData, params: Map<String, String>?) {
        val lastClickTime = getLastClickTime()
        val flag = lastClickTime < getLastPushTime(config.id)
        if (flag && !ActivityTracker.isForeground()) {
            setWaitSuppleMute(false)
            // The _low suffix keeps this channel apart from the max-importance channel with the
            // same switches, so the two never share settings.
            val channelId = buildChannelId(config, false) + "_low"
            NotificationUtil.createChannel(
                Ktx.appContext,
                channelId,
                getPushType2().funName,
                NotificationManager.IMPORTANCE_LOW,
                false,
                false,
                config.lightScreen == 1,
                true,
                getExtraId()
            )

            val context = Ktx.app
            val type = getPushType2()
            showNormalNotification(
                this@BasePush,
                context,
                type,
                bundleOf("key_push_from" to "System"),
                notificationData,
                channelId,
                config,
                params,
                isSilent = true
            )
        }
    }

    /**
     * Clears both the shared supple time and this type's mute flag; setWaitSuppleMute also writes
     * its log line as a side effect.
     */
    open fun resetPushState() {
        saveLastSuppleTime(0L)
        setWaitSuppleMute(false)
    }

    /**
     * 检查推送通知是否允许。
     * @param config 推送通知配置
     * @return Pair<isAllow, isSupple> 第一个值表示是否允许推送，第二个值表示是否需要等待补渠恢复
     */

    fun checkPushAllowed(config: PloyEntity): Pair<Boolean, Boolean> {
        // The two results are not mirror images. When an unlock re-show is due, the push is not
        // allowed and supple is true. Otherwise it is allowed, and supple is true only while
        // isSuppleMuted holds.
        val shouldSuppleOnUnlock = shouldSuppleOnUnlock(config)
        val isAllow = when {
            // 如果需要补渠，不立即推送
            shouldSuppleOnUnlock -> false
            else -> true
        }
        return Pair(isAllow, shouldSuppleOnUnlock || isSuppleMuted(config))
    }

    /**
     * 判断在用户解锁时是否应进行补渠；
     * @param config 推送通知配置实体
     * @return 如果在解锁时应进行补渠推荐，返回 true；否则返回 false
     */

    fun shouldSuppleOnUnlock(config: PloyEntity): Boolean {
        // All three must hold: this ploy's push today is newer than the last click, the screen was
        // locked when recordPushScreen ran, and the push came after AppPrefs.launcherAppTime.
        if (getLastClickTime() < getLastPushTime(config.id) && MmkvHolder.getBoolean(
                "Push_last_push_screen" + getPushType2().funName,
                false, true
            ) && getLastPushTime(config.id) > AppPrefs.launcherAppTime
        ) {
            val isLocked = try {
                val keyguardManager =
                    Ktx.appContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                keyguardManager.isKeyguardLocked
            } catch (e: Exception) {
                false
            }
            if (!isLocked && config.unlockSupple == 1) {
                // The device must also be unlocked now and the config must have unlockSupple 1.
                // Then more than 3 minutes must have passed since the shared supple time: a supple
                // 2 minutes ago blocks, while a cleared time of 0 always passes.
                return TimeUtils.currentTimeMillis() - getLastSuppleTime() > TimeUnit.MINUTES.toMillis(3)
            }
        }
        return false
    }

    /**
     * 保存最近一次补渠时间到持久化存储中
     */
    fun saveLastSuppleTime(time: Long) {
        try {
            val mmkv = MMKV.defaultMMKV()
            // One key serves every push type, so a supple or a click on one type moves the
            // three-minute gap for all of them.
            mmkv.encode("Push_last_supple_time", time)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns 0 when the key is absent or the read fails, which shouldSuppleOnUnlock treats as
     * long ago.
     */
    fun getLastSuppleTime(): Long {
        try {
            val mmkv = MMKV.defaultMMKV()
            return mmkv.decodeLong("Push_last_supple_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0L
    }

    companion object {
        /**
         * Builds, but does not post, a MessagingStyle notification for the type and returns it
         * together with the bundle. When params are given, the bundle gains the params JSON and
         * their Function2 value. The builder is also stored in
         * NotificationDispatcher.notificationBuilders under the type id, replacing any earlier
         * builder for that id.
         */
        fun buildNotification(
            context: Application,
            pushType: PushType,
            bundle: Bundle,
            notificationData: NotificationData,
            showInInbox: Boolean,
            channelId: String,
            config: PloyEntity?,
            notifyParams: Map<String, String>?
        ): Pair<Bundle, Notification> {
            if (notifyParams != null) {
                bundle.putString("key_params", com.blankj.utilcode.util.GsonUtils.getGson().toJson(notifyParams))
                // Function2 is copied to the Function extra that handleClick reads on a tap. A map
                // without Function2 stores null there.
                bundle.putString("Function", notifyParams["Function2"])
            }
            // One shortcut id per type; funName A gives "shortcut_A". The notification links to
            // the same id through setShortcutId below.
            val shortcutId = "shortcut_" + pushType.funName
            // A conversation shortcut with a person and LocusId needs Android 10 or later. Any
            // failure while publishing it is printed and ignored, so the notification is still
            // built.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    val personBuilder = Person.Builder()
                    if (pushType.funName == PushObject.SCIENCE.funName) {
                        personBuilder.setName(Ktx.appContext.getString(R.string.App_Push_Tips))
                    } else {
                        personBuilder.setName(notificationData.title)
                    }

                    val shortcutPerson = personBuilder.apply {
                        setIcon(
                            NotificationDispatcher.createIconCompat(
                                context,
                                notificationData.icon
                            )
                        )
                        setKey(pushType.funName ?: "group")
                        setImportant(true)
                    }.build()

                    val builder = ShortcutInfo.Builder(
                        context,
                        shortcutId
                    )
                    builder.apply {
                        setLocusId(LocusIdCompat(pushType.funName ?: "group").toLocusId())

                        // The androidx Person is converted to the platform Person that
                        // ShortcutInfo.Builder.setPerson accepts.
                        val person: android.app.Person? =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                android.app.Person.Builder()
                                    .setName(shortcutPerson.name)
                                    .setKey(shortcutPerson.key)
                                    .setIcon(shortcutPerson.icon?.toIcon())
                                    .setImportant(shortcutPerson.isImportant)
                                    .build()
                            } else null
                        person?.let { setPerson(it) }
                        // Android only shows a notification as a conversation when its shortcut is
                        // long-lived.
                        setLongLived(true)

                        val iconRes = notificationData.icon
                        // An icon id of 0 or less falls back to the round app logo.
                        if (iconRes > 0) {
                            setIcon(
                                NotificationDispatcher.createIcon(
                                    context,
                                    iconRes
                                )
                            )
                        } else {
                            setIcon(
                                NotificationDispatcher.createIcon(
                                    context,
                                    R.drawable.ic_logo_icon_round
                                )
                            )
                        }

                        if (pushType.funName == PushObject.SCIENCE.funName) {
                            setShortLabel(Ktx.appContext.getString(R.string.App_Push_Tips))
                        } else {
                            setShortLabel(notificationData.title)
                        }

                        setCategories(setOf("com.draratia.category.TEXT_SHARE_TARGET"))

                        // Tapping the shortcut opens SplashActivity with the PushType serialized
                        // as JSON under key_push_type.
                        val pendingIntent = Intent(context, SplashActivity::class.java).apply {
                            action = Intent.ACTION_VIEW
                            putExtra("key_push_type", com.blankj.utilcode.util.GsonUtils.getGson().toJson(pushType))
                        }

                        setIntent(pendingIntent)

                    }.build().apply {
                        // addDynamicShortcuts updates an existing shortcut with the same id, so
                        // each type keeps a single shortcut.
                        val shortcutManager =
                            context.getSystemService(ShortcutManager::class.java)
                        shortcutManager?.addDynamicShortcuts(listOf(this))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            val builder = NotificationCompat.Builder(context, channelId)
                .setPriority(5)
            builder.setSmallIcon(NotificationDispatcher.getSmallIcon())

            // A second androidx Person is built here because the one above exists only inside the
            // Android 10 block and its try.
            val personBuilder = Person.Builder()
            if (pushType.funName == PushObject.SCIENCE.funName) {
                personBuilder.setName(Ktx.appContext.getString(R.string.App_Push_Tips))
            } else {
                personBuilder.setName(notificationData.title)
            }

            val person: Person = personBuilder.apply {
                setIcon(
                    NotificationDispatcher.createIconCompat(
                        context,
                        notificationData.icon
                    )
                )
                setKey(pushType.funName)
                setImportant(true)
            }.build()

            val messagingStyle =
                NotificationCompat.MessagingStyle(person)
                    .setConversationTitle(Ktx.appContext.getString(R.string.walk_app_name))
                    .setGroupConversation(false)
            // Science content is cut to its first 80 characters, and "..." is always appended,
            // even to shorter text; 50 characters become 53.
            val message = if (pushType.funName == PushObject.SCIENCE.funName) {
                notificationData.content.subSequence(0, 80.coerceAtMost(notificationData.content.length)).toString() + "..."
            } else notificationData.content
            messagingStyle.addMessage(
                NotificationCompat.MessagingStyle.Message(
                    message, System.currentTimeMillis() + 1, person
                )
            )

            val cover = notificationData.cover

            // With a cover bitmap, a second message repeats the text and carries the image as a
            // content Uri. The file name is fixed, so each cover overwrites the previous one in
            // the cache images folder.
            if (cover != null) {
                val messagePush =
                    NotificationCompat.MessagingStyle.Message(
                        message, System.currentTimeMillis(), person)
                var bitmapUri: Uri? = null

                try {
                    val cachePath = Ktx.appContext.cacheDir
                    val imageFolder = File(cachePath, "images")
                    imageFolder.mkdirs()
                    val targetFile = File(imageFolder, "science_image.jpg")

                    targetFile.outputStream().use { fileOut ->
                        cover.compress(Bitmap.CompressFormat.JPEG, 100, fileOut)
                    }

                    // The authority must match a FileProvider registered for the package,
                    // otherwise getUriForFile throws. If saving or the lookup fails, the message
                    // is still added without image data.
                    bitmapUri = FileProvider.getUriForFile(
                        Ktx.appContext,
                        "${Ktx.appContext.packageName}.fileprovider",
                        targetFile
                    )
                } catch (e: Exception) {
                }

                if (bitmapUri != null) {
                    messagePush.setData("image/jpeg", bitmapUri)
                }
                messagingStyle.addMessage(messagePush)
            }

            builder.setStyle(messagingStyle)
            // This must equal the id published as a dynamic shortcut above for the system to tie
            // the notification to it. Below Android 10 no shortcut is published.
            builder.setShortcutId(shortcutId)
            builder.addPerson(person)
            builder.setLocusId(LocusIdCompat(pushType.funName))
            // 注册消息类别
            builder.setCategory(Notification.CATEGORY_MESSAGE)

            // Without a pushGroup, each notification gets a group named after the current time, so
            // it never bundles with others.
            if (!TextUtils.isEmpty(config?.pushGroup)) {
                builder.setGroup(config?.pushGroup)
            } else {
                builder.setGroup("group_${System.currentTimeMillis()}")
            }

            // The request code is the type id times 100, so id 3 gives 300, unlike the delete
            // intent, which uses the plain id.
            val contentIntent = NotificationDispatcher.createContentIntent(
                context,
                pushType,
                bundle,
                pushType.id * 100,
                channelId,
                true
            )

            builder.setContentIntent(contentIntent)

            // 设置删除通知意图，加入这个，会在通知被清除时调用
            val deleteIntent = Intent(
                context, NotificationDismissedReceiver::class.java
            ).apply {
                action = "${context.packageName}.NOTIFICATION_DISMISSED"
                putExtra("${context.packageName}.notificationId", pushType.id)
            }

            // FLAG_UPDATE_CURRENT replaces the extras of an earlier intent with the same request
            // code, and Android 12 and later require PendingIntents to declare mutability.
            val deletePendingIntent = PendingIntent.getBroadcast(
                context,
                pushType.id,
                deleteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setDeleteIntent(deletePendingIntent)

            // 添加自定义按钮
            notificationData.btnAction1?.let { btnAction1 ->
                val pendingIntent = btnAction1.pendingIntent ?: contentIntent
                // A button without its own PendingIntent reuses the content intent, so tapping it
                // acts like tapping the notification body.
                builder.addAction(
                    NotificationCompat.Action.Builder(
                        null,
                        btnAction1.btn,
                        pendingIntent
                    ).build()
                )
            }

            notificationData.btnAction2?.let {
                val pendingIntent = it.pendingIntent ?: contentIntent
                builder.addAction(
                    NotificationCompat.Action.Builder(
                        null,
                        it.btn,
                        pendingIntent
                    ).build()
                )
            }

            // 设置其他通知属性
            builder.setAutoCancel(showInInbox)

            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            builder.setColor(
                ContextCompat.getColor(
                    context,
                    R.color.c5
                )
            )
            // The notification is ongoing when it is not shown in the inbox or when isHang is 2.
            // showNormalNotification always passes true for showInInbox, so on that path only
            // isHang 2 makes it ongoing.
            builder.setOngoing(showInInbox.not()
                    || (config?.isHang == 2))
            // Keyed by type id, so a later build for the same type replaces this builder.
            NotificationDispatcher.notificationBuilders.put(pushType.id, builder)
            val builtNotification = builder.build()
            return Pair(bundle, builtNotification)
        }

        /**
         * Builds the notification on the calling thread. When a different lock-screen channel is
         * given, it builds a second one from the already filled bundle. Both are then handed, with
         * isSilent, to NormalNotificationBlock on the main dispatcher.
         */
        fun showNormalNotification(
            c: BasePush,
            context: Application,
            pushType: PushType,
            bundle: Bundle,
            notificationData: NotificationData,
            channelId: String,
            config: PloyEntity?,
            notifyParams: Map<String, String>? = null,
            channelIdOnLock: String? = null,
            isSilent: Boolean = false
        ) {
            c.apply {
                val (newParams, notification) = buildNotification(
                    context = context,
                    pushType = pushType,
                    bundle = bundle,
                    notificationData = notificationData,
                    showInInbox = true,
                    channelId = channelId,
                    config = config,
                    notifyParams = notifyParams
                )
                // The second build reuses the same bundle, republishes the shortcut and replaces
                // the stored builder with the lock-screen one. A null lock-screen channel, or one
                // equal to channelId, reuses the first notification.
                val notificationOnLock = if (channelIdOnLock != null && channelIdOnLock != channelId) {
                    buildNotification(
                        context = context,
                        pushType = pushType,
                        bundle = newParams,
                        notificationData = notificationData,
                        showInInbox = true,
                        channelId = channelIdOnLock,
                        config = config,
                        notifyParams = notifyParams
                    ).second
                } else {
                    notification
                }
                // Only the NormalNotificationBlock runs on Main; all building above has already
                // finished on the caller's thread.
                AppScope.scope.launch(Dispatchers.Main) {
                    with(NormalNotificationBlock(config, isSilent, context, pushType, notification, newParams, notifyParams, notificationOnLock, null)) { invoke() }
                }

            }
        }

        /**
         * Chooses the content function for a weather-combination push by walking funList as a
         * ring. Each entry is tried at most once. The first entry that yields content returns a
         * FunctionEntry with Function2 set; if none does, the result is null.
         */
        suspend fun getFunction(self: WeatherCombinationImpl, function: String, funList: ArrayList<String>): FunctionEntry? {
            var tempFunction = function
            val tempFunctionParams = HashMap<String, String>()
            var currentFunction = ""
            val tempFuncList = ArrayList(funList)

            val lastClickedFunction =
                self.getClickedFunction()
            if (!TextUtils.isEmpty(lastClickedFunction)) {
                val lastClickTime =
                    self.getLastClickTime()
                // Elapsed days use integer division, so a click up to just under two days ago
                // passes: 47 hours gives 1 and passes, 48 hours gives 2 and fails. The clicked
                // function must also still be in funList.
                if (((TimeUtils.currentTimeMillis() - lastClickTime) / TimeUnit.DAYS.toMillis(
                        1
                    )).toInt() <= 1 && funList.contains(self.getClickedFunction())) {
                    currentFunction = self.getClickedFunction()
                }
            }

            while (tempFuncList.isNotEmpty()) {
                // An empty function wins over a recent click and picks the first entry. A function
                // missing from the list gives index -1, so the walk also starts at index 0.
                // Example: with [A,B,C], function B and no click, the picks are C, then A, then B.
                val pushFunction =
                    if (tempFunction.isEmpty()) funList.first() else if (currentFunction.isNotEmpty()) currentFunction else {
                        val index1: Int = funList.indexOf(tempFunction)
                        val length = funList.size
                        funList[(index1 + 1) % length]
                    }
                tempFunction = pushFunction
                tempFuncList.remove(pushFunction)
                LogUtil.log(Log.ERROR, "${self.getPushType2().funName} check $pushFunction", "scpbOut_StepNotifyPush", false)
                when {
                    // REPORT is skipped on the first-install day. Otherwise the details for the
                    // day 24 hours ago are requested through a new StepViewModel before returning.
                    pushFunction == PushObject.REPORT.funName -> {
                        if (!DateUtils.isSameDay(
                                TimeUtils.currentTimeMillis(),
                                AppPrefs.getAppFirstInstallTime()
                            )
                        ) {
                            tempFunctionParams["Function2"] = PushObject.REPORT.funName
                            val dayInfoRequest = TimeUtils.currentTimeMillis() - TimeUnit.HOURS.toMillis(24)
                            val dayInfoTime = DateUtils.format(dayInfoRequest, DateUtils.dayFormat)
                            StepViewModel().detailsPageData(dayInfoTime)
                            return FunctionEntry(
                                pushFunction,
                                tempFunctionParams,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }

                    pushFunction == PushObject.ExerciseCourses.funName -> {
                        val pair =
                            self.exerciseRepo.getExerciseCourse()
                        if (pair != null) {
                            tempFunctionParams["Function2"] = PushObject.ExerciseCourses.funName
                            return FunctionEntry(pushFunction, tempFunctionParams, pair, null, null, null)
                        }
                    }

                    pushFunction == PushObject.Youtube.funName -> {
                        val pair =
                            self.youtubeRepo.getVideoInfo()
                        if (pair != null) {
                            tempFunctionParams["Function2"] = PushObject.Youtube.funName
                            return FunctionEntry(pushFunction, tempFunctionParams, null, pair, null, null)
                        }
                    }

                    pushFunction == PushObject.SCIENCE.funName -> {
                        val article = ScienceRepository.getPushData().first
                        if (article != null) {
                            tempFunctionParams["Function2"] = PushObject.SCIENCE.funName
                            return FunctionEntry(pushFunction, tempFunctionParams, null, null, article, null)
                        }
                    }

                    pushFunction == PushObject.HealthFaq.funName -> {
                        val healthFaq =
                            self.healthFaqRepo.getHealthFaq()
                        if (healthFaq != null) {
                            tempFunctionParams["Function2"] = PushObject.HealthFaq.funName
                            return FunctionEntry(pushFunction, tempFunctionParams, null, null, null, healthFaq)
                        }
                    }


                    else -> {
                        // Entries with no handler here are skipped. The click preference is
                        // cleared so the ring walk continues from this entry.
                        currentFunction = ""
                        continue
                    }
                }
                // A handled type that produced no content also drops the click preference, so the
                // next pick steps on from it.
                currentFunction = ""
            }
            return null
        }

        /**
         * Colors and bolds the first case-sensitive match of formatArgs and, when it is non-empty,
         * of formatArgs2. An exception leaves whatever spans were set before it and returns the
         * text.
         */
        fun highlightText(color: Int, text: String, formatArgs: String, formatArgs2: String): SpannableString {
            val spannableString: SpannableString = SpannableString(text)
            try {
                val index: Int = text.indexOf(formatArgs, 0, false)
                val length: Int = formatArgs.length + index
                if (index != -1) {
                    // Only the first occurrence of each query is highlighted, and a query that is
                    // not found is skipped.
                    spannableString.setSpan(ForegroundColorSpan(color), index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (!TextUtils.isEmpty(formatArgs2)) {
                    val index2: Int = text.indexOf(formatArgs2, 0, false)
                    if (index2 != -1) {
                        val length2: Int = formatArgs2.length + index2
                        spannableString.setSpan(
                            ForegroundColorSpan(color),
                            index2,
                            length2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), index2, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            } catch (e: Exception) {
            }
            return spannableString
        }

        /**
         * The highlight color defaults to c5, the same resource used as the notification accent
         * color. query2 defaults to empty, so only query is highlighted.
         */
        fun highlightTextWithColorDefault(
            text: String,
            query: String,
            query2: String = "",
            color: Int = ResourceHelper.getColor(R.color.c5)
        ): SpannableString {
            return highlightText(color, text, query, query2);
        }
    }

}
