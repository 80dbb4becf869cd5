/*
 * Decides whether to show a local push and dispatches it, and keeps the state and helpers that
 * push handling shares. triggerPushCheck runs a trigger through channel, activation, foreground,
 * rotation and permission checks. It then hands the trigger to a single-thread executor that runs
 * notifySource, and isPushing keeps at most one run in flight. The first-push flag, the last push
 * time and the ploy config with its fetch time are read from MMKV when the object is first used,
 * and the matching save methods write them back. Other helpers look up processors, test screen
 * state, set a one-hour wake alarm, report shown pushes and post or cancel the version-update
 * notification.
 */
package com.draratia.notification.push

import app.activity.ActivityTracker
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.text.TextUtils
import android.view.Surface
import android.view.WindowManager
import app.network.ApiClient
import com.frame.work.base.Ktx
import com.frame.work.ext.util.loge
import com.frame.work.ext.util.logi
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.CheckVersionResp
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.network.entity.resp.PushPloyResp
import com.draratia.notification.AlarmReceiver
import com.draratia.notification.push.impl.AchievePushImpl
import com.draratia.notification.push.impl.BasePush
import com.draratia.notification.push.impl.BmiPushImpl
import com.draratia.notification.push.impl.ExerciseCoursesPush
import com.draratia.notification.push.impl.FitnessPush
import com.draratia.notification.push.impl.HealthFaqImpl
import com.draratia.notification.push.impl.HeartRateImpl
import com.draratia.notification.push.impl.MedicineReminderImpl
import com.draratia.notification.push.impl.PlanCoursesPush
import com.draratia.notification.push.impl.PressurePush
import com.draratia.notification.push.impl.RecipeImpl
import com.draratia.notification.push.impl.ReportProImpl
import com.draratia.notification.push.impl.ReportImpl
import com.draratia.notification.push.impl.ScienceImpl
import com.draratia.notification.push.impl.StepNewPush
import com.draratia.notification.push.impl.StepImpl
import com.draratia.notification.push.impl.SupplementActImpl
import com.draratia.notification.push.impl.ScanFoodImpl
import com.draratia.notification.push.impl.WaterImpl
import com.draratia.notification.push.impl.WeatherCombinationImpl
import com.draratia.notification.push.impl.WeatherEveningImpl
import com.draratia.notification.push.impl.WeatherMorningImpl
import com.draratia.notification.push.impl.YoutubeImpl
import com.draratia.report.EventReport
import com.draratia.repository.UpdateRepository
import com.tencent.mmkv.MMKV
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notification.NotificationUtil
import app.ploy.PloyEntityList
import app.prefs.AppPrefs
import app.notification.push.PlanRecipeVersionNotification
import app.ui.AppDispatchers as AppScope
import time.TimeUtils
import app.storage.DateUtils
import app.storage.MmkvHolder

object PushControl {
    private const val TAG_OUT = "scpbOut_StepNotifyPush"

    /**
     * Read once when the object initializes and stays true until markFirstPushDone flips and
     * persists it.
     */
    var isFirstPush =
        MmkvHolder.getBoolean("${PushControl::class.java.simpleName}_isFirstPush", true, true)
    /**
     * 上一次弹窗的时间
     */
    var lastPushTime =
        MmkvHolder.getLongOrZero("${PushControl::class.java.simpleName}_last_push_time", true)

    /**
     * Set by triggerPushCheck before submitting and cleared in the executor's finally block, so a
     * trigger arriving while a run is queued or executing is dropped rather than queued.
     */
    var isPushing = false

    /**
     * While true, every trigger that reaches this check in triggerPushCheck returns without
     * pushing.
     */
    var isPushBlocked = false

    /**
     * Epoch millis of the last stored ploy config; checkPloyConfig skips the request while this is
     * under six hours old and the list is non-empty.
     */
    var ployConfigUpdateTime =
        MmkvHolder.getLongOrZero("${PushControl::class.java.simpleName}_ploy_config_update_time", true)

    /**
     * Loaded from MMKV with an empty-list fallback and replaced as a whole by checkPloyConfig;
     * hasPloyConfig filters a copy of it.
     */
    var ployConfigList: ArrayList<PloyEntity> = MmkvHolder.getObject(
        "${PushControl::class.java.simpleName}_ploy_config",
        PloyEntityList(),
        true
    ) { ArrayList<PloyEntity>() } as ArrayList<PloyEntity>

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single thread, so submitted push runs execute one after another in submission order.
     */
    private val pushExecutor = Executors.newSingleThreadExecutor()
    /**
     * Delayed show reports keyed by PushType.funName, so schedulePush can cancel one when the same
     * type is reported immediately.
     */
    val pendingPushRunnables = HashMap<String, Runnable>()

    /**
     * getProcessorByType returns the first match, so list order decides which instance answers for
     * a type. Three processors restore a persisted supplement wait from MMKV and fall back to 0 if
     * the read throws.
     */
    val pushProcessors = arrayListOf<BasePush>(
        StepNewPush(),
        HeartRateImpl().apply {
            // Key is the class simpleName plus "_wait_supplement"; PressurePush loads
            // lastSupplementTime under the same pattern.
            waitSupplementTime = try {
                MMKV.defaultMMKV()
                    .decodeLong("${HeartRateImpl::class.java.simpleName}_wait_supplement")
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        },
        PressurePush().apply {
            lastSupplementTime = try {
                MMKV.defaultMMKV()
                    .decodeLong("${PressurePush::class.java.simpleName}_wait_supplement")
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        },
        MedicineReminderImpl().apply {
            waitSupplementTime = try {
                MMKV.defaultMMKV()
                    .decodeLong("${MedicineReminderImpl::class.java.simpleName}_wait_supplement")
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        },
        AchievePushImpl(), WaterImpl(),
        WeatherCombinationImpl(PushObject.WeatherTodayCombination),
        WeatherCombinationImpl(PushObject.WeatherFutureCombination),
        PlanCoursesPush(), SupplementActImpl(),
        ReportImpl(),
        ReportProImpl(),
        ExerciseCoursesPush(), FitnessPush(), HealthFaqImpl(), WeatherEveningImpl(),
        WeatherMorningImpl(), YoutubeImpl(),
        StepImpl(), BmiPushImpl(), ScienceImpl(), RecipeImpl(),
        ScanFoodImpl(0), ScanFoodImpl(1),
        ScanFoodImpl(2)
    )

    /**
     * Maps a processor's condition code to a screen-state test for this trigger. Code 0 always
     * passes, 1 needs a locked keyguard or a ScreenOn trigger, 2 needs the screen on and unlocked,
     * 3 passes only for ScreenOn and 4 only for Unlock. Any other code fails. Example: code 1 with
     * an Unlock trigger and an unlocked keyguard returns false.
     */
    fun checkCondition(type: Int, source: Source): Boolean {
        when (type) {
            0 -> return true

            1 -> {
                //判断是否锁屏
                val locked =
                    kotlin.runCatching { (Ktx.appContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked }
                        .getOrDefault(false)
                // If the keyguard state can't be read, runCatching yields false, so only a
                // ScreenOn trigger passes.
                return locked || source == Source.ScreenOn
            }

            2 -> {
                //判断是否是亮着屏幕
                val pm = Ktx.appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                // Screen on but keyguard locked is downgraded to false, so code 2 passes only on
                // an interactive, unlocked screen.
                var openStatus = pm.isScreenOn
                //锁屏中
                if (openStatus) {
                    val locked =
                        kotlin.runCatching { (Ktx.appContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked }
                            .getOrDefault(false)
                    if (locked)
                        openStatus = false
                }
                return openStatus
            }

            3 -> {
                // Any other source falls out of the when to the final false.
                if (source == Source.ScreenOn)
                    return true
            }

            4 -> return source == Source.Unlock
        }
        return false
    }

    /**
     * Linear scan over pushProcessors; null when no processor reports pushType.
     */
    fun getProcessorByType(pushType: PushType): BasePush? {
        pushProcessors.forEach {
            if (it.getPushType2() == pushType)
                return it
        }
        return null
    }

    /**
     * True when the media source is empty or contains one of the listed substrings; isPushDisabled
     * combines it with the notice flag.
     */
    val isFromPartnerChannel: Boolean
        get() = AppPrefs.mediaSource.contains("onedigitalturbine_int")
                || AppPrefs.mediaSource.contains("aura_int")
                || AppPrefs.mediaSource.contains("Organic")
                || TextUtils.isEmpty(AppPrefs.mediaSource)

    /**
     * Compares two reminder times of [pushType] by their time of day: 1 when [start] is later than
     * [end], 0 when equal, -1 when earlier.
     */
    fun compareTime(pushType: PushType, start: Long, end: Long): Int {
        // Only hour and minute count, so dates and seconds are ignored. Example: 23:10 yesterday
        // against 08:05 today gives 1390 against 485, so the result is 1.
        val startMinutes = DateUtils.getHourOfDay(start) * 60 + DateUtils.getMinuteOfHour(start)
        val endMinutes = DateUtils.getHourOfDay(end) * 60 + DateUtils.getMinuteOfHour(end)
        return startMinutes.compareTo(endMinutes).coerceIn(-1, 1)
    }

    fun hasPloyConfig(pushType: PushType): Boolean {
        // True when at least one ploy entry's pushType equals pushType.id.
        return ArrayList(PushControl.ployConfigList).filter { it.pushType == pushType.id }
            .isNotEmpty()
    }

    fun isPushDisabled(): Boolean {
        // Pushes are off only when the notice flag is false and the source is a partner channel;
        // other sources ignore isNoticeCanPush here.
        if (!AppPrefs.isNoticeCanPush && isFromPartnerChannel)
            return true
        return false
    }

    //1 3秒内不展示新的推送
    //2 上一个推动任务未执行完毕之前不开展新的推送
    fun triggerPushCheck(source: Source) {
        loge(TAG_OUT, "触发推送检测->${source.name}")
        loge(TAG_OUT, "${AppPrefs.mediaSource} canNotice = ${AppPrefs.isNoticeCanPush},isFromDtOrAura = $isFromPartnerChannel")
        if (isPushDisabled()) return

        // A launch time of 0 is read as never launched, and nothing is pushed.
        if (AppPrefs.launcherAppTimeSplash == 0L) {
            loge(TAG_OUT, "应用还未激活过，不做推送")
            return
        }

        if (isPushing) {
            loge(TAG_OUT, "上一个推送执行中")
            return
        }
        val timeOffset = TimeUtils.currentTimeMillis() - AppPrefs.appBackgroundTime
        // Example: the app went to background 2,000 ms ago, the offset 2000 is under 3000, and the
        // trigger is dropped.
        if (timeOffset < 3 * 1000) return

        if (ActivityTracker.isForeground()) return

        if (isPushBlocked)
            return

        //横屏时不推送
        try {
            // A failed rotation read is swallowed, so the push continues as if in portrait.
            val rotation =
                (Ktx.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270)
                return
        } catch (e: Exception) {
        }

        if (!NotificationUtil.isNotificationEnabled(Ktx.appContext))
            return

        // Set on the calling thread before launch, so a second trigger arriving before the
        // executor picks up the task is already rejected.
        isPushing = true
        // The coroutine only submits the task and doesn't wait for it; start is taken here, so the
        // logged task time includes time spent queued.
        AppScope.scope.launch {
            val start = System.currentTimeMillis()
            loge(TAG_OUT, "Push线程准备 ${Thread.currentThread()}")
            pushExecutor.submit {
                loge(TAG_OUT, "Push线程开始 ${Thread.currentThread()}")
                try {
                    // If doExecutePush throws, the finally still clears isPushing, the exception
                    // goes to the discarded Future, and the end log is skipped.
                    doExecutePush(source)
                } finally {
                    //保证最终执行完毕
                    isPushing = false
                }

                val end = System.currentTimeMillis()
                loge(TAG_OUT, "Push线程结束 Task Time = ${end - start}")
            }
        }
    }

    /**
     * Runs on the shared single-thread push executor, so the work here blocks only that thread.
     */
    private fun doExecutePush(trigger: Source) {
        // runBlocking waits for notifySource and any child coroutines before returning, so
        // isPushing stays set until all of that work finishes.
        runBlocking { notifySource(trigger) }
    }

    /**
     * Built once when the object initializes, with request code 0 and an explicit AlarmReceiver
     * intent. Every scheduleAlarm passes this same PendingIntent, so AlarmManager replaces the
     * previous alarm instead of adding another.
     */
    private val alarmPendingIntent = PendingIntent.getBroadcast(
        Ktx.appContext,
        0,
        Intent(Ktx.appContext, AlarmReceiver::class.java),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    fun scheduleAlarm() {
        // On Android 12 and later, returns without scheduling unless the exact-alarm permission is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!com.google.firebase.messaging.PermissionRequestBuilder.isGranted(Ktx.appContext, "android.permission.SCHEDULE_EXACT_ALARM"))
                return
        }

        kotlin.runCatching {
            val alarmManager =
                Ktx.appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // One hour from now in wall-clock millis, matching RTC_WAKEUP.
            val wakeAtTime = System.currentTimeMillis() + 60 * 60 * 1000

            loge("TAGAlarmManager", "=productAlarm=")
            // Uses an exact idle-capable alarm when allowed, setExact below Android 12, and an
            // inexact set otherwise. runCatching swallows any failure.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, wakeAtTime,
                    alarmPendingIntent
                )
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, wakeAtTime, alarmPendingIntent)
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, wakeAtTime, alarmPendingIntent)
            }
        }
    }

    fun schedulePush(style: String, pushType: PushType, isDelay: Boolean, params: Map<*, *>?) {
        // Counted on every call, delayed or not.
        AppPrefs.pushShowNoClickCount++
        // Reports the push as shown, and from where; a delayed report is replaced when the push's
        // own page opens first.
        val runnable = Runnable {
            EventReport.reportEvent("Push_Show", "type" to pushType.funName, "from" to style, "params" to params?.toString())
        }
        // Example: a delayed call at t reports at t+3000, but an immediate call for the same
        // funName at t+1000 cancels it and reports once, with its own style.
        if (isDelay) {
            pendingPushRunnables[pushType.funName] = runnable
            mainHandler.postDelayed(runnable, 3000)
        } else {
            // The cancelled runnable stays in the map; a later delayed call overwrites it.
            pendingPushRunnables[pushType.funName]?.let { mainHandler.removeCallbacks(it) }
            runnable.run()
        }
    }

    fun markFirstPushDone() {
        // Memory is updated before the write, so this process stops treating pushes as first even
        // if persisting throws.
        isFirstPush = false
        try {
            MMKV.defaultMMKV().putBoolean("${PushControl::class.java.simpleName}_isFirstPush", isFirstPush)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveLastPushTime(time: Long) {
        // Memory is updated first, so a failed MMKV write loses the value only for the next start.
        lastPushTime = time
        try {
            MMKV.defaultMMKV().putLong("${PushControl::class.java.simpleName}_last_push_time", lastPushTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun checkPloyConfig() {
        // Example: with a non-empty list fetched 5 hours ago the method returns; at 7 hours, or
        // with an empty list, it requests again.
        if (ployConfigList.isNotEmpty() &&
            (TimeUtils.currentTimeMillis() - ployConfigUpdateTime) < TimeUnit.HOURS.toMillis(6)) return

        // A response whose list is null leaves the config and timestamp unchanged, so the next
        // call requests again.
        val onSuccess: (PushPloyResp) -> Unit = {
            it.list?.let { list ->
                ployConfigList = list
                // Kept under the keys read at start, so the next start has the policy without a request.
                ployConfigUpdateTime = TimeUtils.currentTimeMillis()
                MmkvHolder.putObject(list, "${PushControl::class.java.simpleName}_ploy_config", true)
                MmkvHolder.putLong("${PushControl::class.java.simpleName}_ploy_config_update_time", ployConfigUpdateTime, true)
            }
        }
        val result = ApiClient.request { fetchPloyConfig() }
        // On error nothing changes and the stored config stays in use.
        if (result.error == null) {
            result.data?.let { onSuccess(it) }
        }
    }

    /**
     * Returns true when the update notification is shown. With isCanPushScreen it uses the cached
     * version and skips the once-a-day limit; otherwise it records the check and asks the
     * repository.
     */
    suspend fun dealVersionUpdate(mContext: Context, isCanPushScreen: Boolean): Boolean {
        loge(TAG_OUT, "检测版本更新")
        // Example: checked earlier today and not a screen push, so false is returned with no
        // request.
        if (DateUtils.isSameDay(TimeUtils.currentTimeMillis(), AppPrefs.lastCheckVersion) && !isCanPushScreen) {
            loge(TAG_OUT, "版本更新 今天已检测过")
            return false
        }

        val versionRepository = UpdateRepository()
        var versionCache: CheckVersionResp? = null

        if (isCanPushScreen) {
            versionCache = UpdateRepository.loadCachedVersion()
        } else {
            // 记录检测时间
            val time = TimeUtils.currentTimeMillis()
            // Stored before the network check, so a failed check still counts as today's check.
            AppPrefs.lastCheckVersion = time
            try {
                val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                mmkv.putLong("key_last_check_version", time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            versionCache = versionRepository.checkVersion()
        }
        NotificationUtil.createChannelDefault(
            mContext,
            PushObject.VER_UPDATE.funName,
            PushObject.VER_UPDATE.funName,
            NotificationManager.IMPORTANCE_DEFAULT,
            false
        )

        // The notification is shown only when the response reports a new version and carries info.
        return if (versionCache != null && versionCache.hasNewVersion() && versionCache.info != null) {
            // Forced updates skip the ignore list and are always shown.
            if (versionCache.info.isNotForce()) {
                // 非强制更新才检查忽略列表
                if (UpdateRepository.isVersionIgnored(versionCache.info.versionCode.toString())) {
                    loge(TAG_OUT, "版本更新 已忽略当前版本 ${versionCache.info.versionCode}")
                    return false
                }
            }

            val notification = PlanRecipeVersionNotification(mContext, versionCache.info)
            // The screen path builds the notification and posts it under VER_UPDATE.id * 100, the
            // same id the no-update branch cancels; the other path uses showNotification.
            if (isCanPushScreen) {
                notification.buildNotification(
                    PushObject.VER_UPDATE, false, PushObject.VER_UPDATE.funName,
                    null, null
                ).let { (_, first) ->
                    val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.notify(PushObject.VER_UPDATE.id * 100, first)
                }
            } else {
                notification.showNotification(PushObject.VER_UPDATE, false, PushObject.VER_UPDATE.funName, null)
            }
            true
        } else {
            // 没有新版本，取消通知
            (mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .cancel(PushObject.VER_UPDATE.id * 100)
            false
        }
    }
}
