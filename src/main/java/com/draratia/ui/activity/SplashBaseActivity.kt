/*
 * Runs the app's launch screen. It records where the launch came from (notification, widget, icon
 * or a return from background), initializes or refreshes the user session, starts ad loading, then
 * either finishes or opens the next screen and finishes itself. onCreate inflates a base binding
 * and, when a subclass supplies an extra binding, hosts it and calls initView, which reports the
 * source and starts ad initialization. startSplashAction then runs either a short progress
 * animation or a launch task, and startMain picks the next screen. The two animators, the loading
 * flags and the companion isShowing flag are shared state, and cancelAnimators clears the
 * animators on destroy, on a new intent, on a resumed restart and after startMain.
 */
package com.draratia.ui.activity

import android.util.Log
import app.events.CommonUtils
import v.DensityUtils as EventSender
import app.animation.DispatchAnimatorUpdateListener
import app.network.ApiClient
import app.core.ActivityCallback
import app.common.CoroutineUtil
import app.ads.AdManager
import device.DeviceInfo
import app.dialog.GuideDialogQueue
import app.ui.utils.DensityUtils
import statusbar.StatusBarUtils as NumberUtils
import app.prefs.AppPrefs
import app.ad.callback.SplashAdWaiter
import app.ad.callback.SplashLaunchTask
import app.ad.callback.StringMapTypeToken
import app.train.TrainDetailRunnable
import time.TimeUtils
import app.activity.ActivityTracker
import app.storage.DateUtils
import app.storage.ViewUtils
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.ext.util.LogUtil
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivitySplashBaseBinding
import com.draratia.databinding.ActivitySplashBinding
import com.draratia.db.SQLDatabase
import com.draratia.firebase.FirebaseHelper
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.model.RetentionData
import com.draratia.network.UserCenter
import com.draratia.network.entity.req.InitReq
import com.draratia.network.entity.resp.AuthResp
import com.draratia.notification.activity.NoticeConfirmActivity
import com.draratia.notification.push.PushControl
import com.draratia.repository.QuoteOfDayRepository
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import com.draratia.ui.MainDialogPriority
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.tencent.mmkv.MMKV
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.NotificationUtil
import poly.ad.core.ADType
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque

open class SplashBaseActivity : AppCompatActivity() {
    private var adShown = false
    /**
     * Set by startSplashAction to a 0 to 100 animator lasting 100 ms. cancelAnimators cancels it
     * and removes its listeners.
     */
    internal var progressAnimator: ValueAnimator? = null
    /**
     * Cancelled, with its listeners removed, before the short progress animator starts and in
     * cancelAnimators.
     */
    internal var timeoutAnimator: ValueAnimator? = null

    internal var startTime = 0L
    internal var pendingJob: SplashAdWaiter? = null

    /**
     * Assigned in onCreate. consentSetup posts its timeout on this root, so onCreate must have run
     * before consentSetup.
     */
    internal lateinit var mViewBind: ActivitySplashBaseBinding
    /**
     * When true at onResume, the splash flow restarts after 400 ms and the flag is cleared.
     */
    internal var openReadyShow = false
    internal var pendingBoolean: Boolean? = null
    /** Open-ad state read by the splash branch of AdEventHandler. */
    internal var canJump = true
    internal var isAdLoading = false
    internal var shouldShowOpenAd = true
    /**
     * Marks whether initAds has run for this launch. initAds sets it true, initView and
     * onNewIntent reset it, and startMain calls initAds only while it is false.
     */
    private var isNewUser: Boolean = false

    internal val delayMillis = 3000
    internal val timeoutMillis = 6000
    internal val maxTimeoutMillis = 12000

    // Back presses are ignored on the splash screen
    final override fun onBackPressed() {}

    /**
     * The order matters here: density adaptation and immersive bars are applied before
     * super.onCreate and setContentView. When createExtraBinding returns null, as the base version
     * does, nothing is added and initView is never called. The cast means an override must return
     * an ActivitySplashBinding, or a ClassCastException is thrown.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        isShowing = true

        DensityUtils.adapt(window, true)

        ViewUtils.hideNavigationBar(this)
        ViewUtils.setImmersiveStatusBar(this)
        super.onCreate(savedInstanceState)
        PushControl.scheduleAlarm()

        mViewBind = ActivitySplashBaseBinding.inflate(layoutInflater)
        setContentView(mViewBind.root)

        val childBinding = createExtraBinding()
        childBinding?.let {
            mViewBind.flContent.addView((it as ActivitySplashBinding).root)
            initView()
        }
    }

    /**
     * Clears the shared isShowing flag and stops both animators once the activity is gone.
     */
    final override fun onDestroy() {
        super.onDestroy()
        isShowing = false
        cancelAnimators()
    }

    fun initUser() {
        val doInit = if (UserCenter.isLoggedIn) {
            val ver = AppPrefs.previousVerCode
            // A cached version of 0 is treated as not loaded yet, so it is filled in before the
            // comparison below.
            if (CoroutineUtil.cachedVersion == 0) {
                CoroutineUtil.initCachedVersion(this)
            }
            // A logged-in user is re-initialized only when the stored version differs from
            // CoroutineUtil.cachedVersion or the last successful init is older than 8 hours (8 * 3600 *
            // 1000 = 28,800,000 ms). A user who is not logged in is always initialized.
            ver != CoroutineUtil.cachedVersion || System.currentTimeMillis() - AppPrefs.lastInitTime > 8 * 3600 * 1000
        } else {
            true
        }
        // When no re-init is needed, only the config check runs.
        if (!doInit) {
            UserCenter.checkConfig()
            return
        }

        CommonUtils.fetchAdvertisingId(this, null)

        val action = InitUserRunnable(this)
        // If no advertising ID is known yet, the init action is wrapped in ActivityCallback and
        // handed to a second fetch instead of running now.
        if (DeviceInfo.current.advertisingId() == null) {
            CommonUtils.fetchAdvertisingId(this, ActivityCallback(action, 23))
        } else {
            action.run()
        }
    }

    /**
     * 打点上报启动页来源等数据
     */
    private fun checkSourceReport() {
        // key_push_type holds a PushType as JSON. A non-null key_push_from marks a launch from a
        // notification-style entry point.
        val typeStr = intent?.getStringExtra("key_push_type")
        val pushType = typeStr?.let { GsonUtils.getGson().fromJson(typeStr, PushType::class.java) }
        val pushFrom = intent?.getStringExtra("key_push_from")
        // This stays true only while launcherAppTime is 0. startMain sets launcherAppTime on both
        // of its branches, so only launches before that count as first.
        val first = AppPrefs.launcherAppTime == 0L
        var from = ""
        LogUtil.log(Log.ERROR, "=checkSourceReport=", "SplashAd", false)
        if (pushFrom != null) {
            LogUtil.log(Log.ASSERT, "来自通知栏点击", null, false)

            if (pushType != null) {
                when {
                    pushType.id == PushObject.RESIDENT.id || pushFrom == "Resident" -> {
                        if (pushType.id == PushObject.MOTION.id) {
                            EventReport.report("MotionStepPush_Click")
                        } else {
                            // 常驻通知點擊
                            LogUtil.log(Log.ERROR, "residentPushClick subID:", "EventReport", false)
                            EventSender.track("ejan", "", null, false)
                        }
                    }

                    else -> {
                        val params = intent.getStringExtra("key_params")
                        // key_params is parsed as a map. Malformed JSON gives null, and the extras
                        // are then skipped.
                        val extras: HashMap<*, *>? = if (params != null) {
                            try {
                                GsonUtils.getGson().fromJson<HashMap<*, *>>(params, StringMapTypeToken().type)
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }

                        // Reset the count of pushes shown without a click
                        AppPrefs.pushShowNoClickCount = 0

                        // 推送通知點擊
                        val subIdPair = arrayListOf<kotlin.Pair<Any?, Any?>>(
                            kotlin.Pair("Function", pushType.funName),
                            kotlin.Pair("Style", pushFrom)
                        )
                        // Extras are appended only for keys not already in the list, so they
                        // cannot override Function or Style. For example, extras {Style=x, id=5}
                        // add only id=5.
                        extras?.let { map ->
                            map.forEach { (key, value) ->
                                if (!subIdPair.any { pair -> pair.first == key }) {
                                    subIdPair.add(kotlin.Pair(key, value))
                                }
                            }
                        }
                        LogUtil.log(
                            6,
                            "pushClick subID:" + pushType.funName + " subPair:" + subIdPair.fold(
                                initial = kotlin.text.StringBuilder(),
                                operation = { sb, pair -> sb.append(pair.first).append(":").append(pair.second).append(" ") }),
                            "EventReport",
                            false
                        )
                        val notificationPairs = subIdPair.toTypedArray()
                        // With funName "steps", pushFrom "Banner" and no extras, this gives
                        // "Function=steps,Style=Banner".
                        val dl2qParam = if (notificationPairs.isNotEmpty()) {
                            notificationPairs.joinToString(",") { pair -> "${pair.first}=${pair.second}" }
                        } else {
                            ""
                        }
                        EventSender.track("dl2q", dl2qParam, null, false)

                        // Every registered processor whose push type id matches the clicked type
                        // records the click time.
                        PushControl.pushProcessors.forEach {
                            if (it.getPushType2().id == pushType.id) {
                                it.recordClickTime()
                            }
                        }
                    }
                }
            }

            LogUtil.log(Log.ASSERT, "pushFrom $pushFrom", null, false)
            // 点击的位置
            when (pushFrom) {
                "Resident" -> {
                    from = "NotificationBar"
                }

                "Widget" -> {
                    from = "Widget"
                }

                "Activity" -> {
                    from = "Activity_" + pushType?.funName
                }

                "LockScreen_Set" -> {
                    from = "Activity_" + pushType?.funName + "_Set"
                }

                else -> {
                    from = "Push_${pushFrom}_${pushType?.funName}"
                }
            }
        } else {
            // Without a push source, the isForeground extra marks a return from background.
            // Otherwise this is an icon launch.
            from = if (intent.getBooleanExtra("isForeground", false)) {
                "BackToFont"
            } else {
                // The day check must use the old icon-launch time, so it runs before
                // launcherAppTimeIcon is overwritten.
                val isSameDay = DateUtils.isSameDay(AppPrefs.launcherAppTimeIcon, TimeUtils.currentTime())
                saveDayFirstLauncher(!isSameDay)
                val launchTime = TimeUtils.currentTime()
                AppPrefs.launcherAppTimeIcon = launchTime
                try {
                    val mmkv =
                        MMKV.defaultMMKV()
                    // Mirrors the launch time into MMKV. Failures are only printed, and the label
                    // is still returned.
                    mmkv.encode("key_launcher_app_time_icon", launchTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                "ICON"
            }
        }
        // Overwrites key_push_from in the intent, and startMain forwards these extras to the next
        // screen. A first launch is passed on as "NewGuid", while the report below still uses the
        // computed label.
        intent.putExtra("key_push_from", if (first) "NewGuid" else from)
        intent.putExtra("key_IS_NEW_USER", first)
        EventReport.reportWithParams("OpenScreen_Show", kotlin.Pair("From", from))
        if (first) {
            EventReport.report("NewUser_OpenScreen_Show")
        }
    }

    /**
     * Stores the first-launch-of-day flag in the default MMKV. Exceptions are printed and
     * swallowed.
     */
    private fun saveDayFirstLauncher(isFirstDay: Boolean) {
        try {
            val mmkv =
                MMKV.defaultMMKV()
            mmkv.encode("key_is_day_first_launcher", isFirstDay)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads ads in two waves: open and interstitial immediately, then native and banner 1.5 s
     * later. Because this runs in lifecycleScope, the second wave is dropped if the activity is
     * destroyed first.
     */
    private fun initAds() {
        AdControl.initAds(this.application, null)
        lifecycleScope.launch {
            AdControl.loadAd(ADType.OPEN, 2)
            AdControl.loadAd(ADType.INTER, 2)
            delay(1500)
            AdControl.loadAd(ADType.NATIVE, 2)
            AdControl.loadAd(ADType.BANNER, 2)
        }
        isNewUser = true
        // The extra load runs only while the main screen is not destroyed.
        if (!MainBaseActivity.isDestroy()) {
            AdControl.loadAd(null, 3)
        }
    }

    /**
     * Resets per-launch state and reruns the flow. The intent is replaced first so that
     * checkSourceReport reads the new extras. Other activities except SplashSecondActivity are
     * finished, and the animators are cancelled before startSplashAction creates new ones.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.log(Log.ERROR, "=onNewIntent=", "SplashAd", false)
        this.setIntent(intent)
        checkSourceReport()
        isNewUser = false
        adShown = false
        ActivityTracker.finishOtherActivities(SplashSecondActivity::class.java.name)
        cancelAnimators()
        startSplashAction(this)
    }

    final override fun onResume() {
        super.onResume()
        ActivityTracker.currentActivity = this
        // In dark mode the status bar is set to non-light; otherwise it is set to light.
        val inDarkMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        NumberUtils.setLightStatusBar(window, !inDarkMode)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.navigationBarColor = Color.TRANSPARENT
        actionBar?.hide()
        AdControl.retentionShown = false

        // The restart waits 400 ms in lifecycleScope, so it is dropped if the activity is
        // destroyed during the wait.
        lifecycleScope.launch {
            if (openReadyShow) {
                LogUtil.log(Log.ERROR, "onResume openReadyShow", "SplashAd", false)
                delay(400)
                openReadyShow = false
                cancelAnimators()
                startSplashAction(this@SplashBaseActivity)
            }
        }
    }

    final override fun onStop() {
        super.onStop()
        // Clears the tracker only if it still points here, so an activity that registered itself
        // afterwards is not cleared.
        if (ActivityTracker.currentActivity === this) {
            ActivityTracker.currentActivity = null
        }
    }

    // Does not call super, so no instance state is saved
    final override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Subclass hook. Returning non-null makes onCreate host the view and call initView.
     */
    protected open fun createExtraBinding(): ViewBinding? {
        return null
    }

    /**
     * Reports the launch source, resets isNewUser so that ads are initialized again later, and
     * passes an ActivityCallback to AdControl.initAds.
     */
    protected open fun initView() {
        LogUtil.log(Log.ERROR, "=initView=", "SplashAd", false)
        checkSourceReport()

        isNewUser = false

        val openPresent = ActivityCallback(this, 24)
        AdControl.initAds(this@SplashBaseActivity.application, openPresent)
    }

    /**
     * Waits for a login (or gives up), then routes with isPermissionRequested set to false.
     */
    suspend fun runLoadingAction(activity: SplashBaseActivity) {
        activity.checkLoginBase()
        activity.startMain(false)
    }

    /**
     * Polls up to 51 times with 100 ms delays, so at most about 5.1 s. Logged in means a non-null
     * user with a nonzero regTime. While not logged in, initUser is retried at i = 0, 10, 20, 30,
     * 40 and 50. hasLogin is sampled before the delay, so a login during the delay is seen on the
     * next pass.
     */
    private suspend fun checkLoginBase() {
        for (i in 0..50) {
            val user = UserCenter.user
            val hasLogin = user != null && user.regTime != 0L
            delay(100)
            if (!hasLogin && i % 10 == 0) {
                initUser()
            }
            if (hasLogin || i > 50) {
                break
            }
        }
    }

    /**
     * Uses today's sensor count. If that is 0, it sums today's rows from the walk table instead;
     * rows of 1200 and 800 give 2000f. If both sources are empty, the result is 0f.
     */
    open suspend fun getMaxStep(): Float {
        var count = StepCountControl.control.getTodaySteps().toFloat()
        if (count == 0f) {
            val start = DateUtils.formatDate("yyyy-MM-dd", Date(System.currentTimeMillis()))
            val walkDb = SQLDatabase.getInstance().getWalkDao().queryStep(start)
            count = 0f
            if (walkDb.isNotEmpty()) {
                var total = 0
                walkDb.forEach {
                    total += it.step
                }
                count = total.toFloat()
            }
        }
        return count
    }

    /**
     * Listeners are removed before cancel, so no cancel or end callbacks reach them. Any exception
     * is swallowed.
     */
    internal fun cancelAnimators() {
        try {
            timeoutAnimator?.removeAllListeners()
            timeoutAnimator?.cancel()
            progressAnimator?.removeAllListeners()
            progressAnimator?.cancel()
        } catch (e: Exception) {
        }
    }

    internal fun startSplashAction(activity: SplashBaseActivity) {
        // Read before anything in this flow sets launcherAppTime, so it reflects the state at the
        // start of the flow.
        val firstEnter = AppPrefs.launcherAppTime == 0L
        LogUtil.log(Log.ERROR, "loading action", "SplashAd", false)
        EventReport.onSplashLoading()
        activity.initUser()

        activity.initAds()
        // When notifications are off and the new-user notify guide is enabled, the open-screen
        // placement is marked as shown. A 100 ms progress animation then runs instead of the
        // launch task.
        if (!NotificationUtil.isNotificationEnabled(activity) && AppPrefs.enterNewUserGuideNotify) {
            activity.timeoutAnimator?.removeAllListeners()
            activity.timeoutAnimator?.cancel()
            AdControl.shownPlaceIds.add("OpenScreen")
            activity.progressAnimator = ValueAnimator.ofInt(0, 100).apply {
                duration = 100
                interpolator = LinearInterpolator()
                addUpdateListener(
                    DispatchAnimatorUpdateListener(activity, 7)
                )
            }
            activity.progressAnimator?.start()
        } else {
            if (firstEnter) {
                // A first launch sets retention data for the splash push type.
                AdControl.retentionData = RetentionData(PushObject.RETENTION_SPLASH)
            }
            val action = SplashLaunchTask(activity, firstEnter, 0)

            // Before permission has been requested, the task is wrapped in TrainDetailRunnable and
            // run in lifecycleScope. Otherwise it runs directly.
            if (!AppPrefs.isRequestPermission) {
                val useAction = TrainDetailRunnable(action, 5)
                activity.lifecycleScope.launch {
                    useAction.run()
                }
            } else {
                action.run()
            }
        }
    }

    /**
     * Calls initAds only if it has not run yet. It also replaces the guide dialog queue with a
     * fresh copy of the lazy queue on every call.
     */
    fun startMain(isPermissionRequested: Boolean) {
        if (!isNewUser) {
            initAds()
        }
        @Suppress("UNCHECKED_CAST")
        GuideDialogQueue.queue = LinkedBlockingDeque(GuideDialogQueue.lazyQueue.value as LinkedBlockingDeque<MainDialogPriority.Action>)
        // The activity-count threshold is 2 when permission was requested and 1 otherwise. When
        // the count does not exceed it, RESET_MAIN is dropped from the queue.
        val microMotionShowing = ActivityTracker.allActivities.size > if (isPermissionRequested) {
            2
        } else {
            1
        }
        if (!microMotionShowing) {
            GuideDialogQueue.queue?.remove(MainDialogPriority.Action.RESET_MAIN)
        }
        // True only after more than 60 s (60,000 ms) in background, with neither the track nor the
        // fitness screen open and no motion in progress.
        val isAutoStep = (System.currentTimeMillis() - AppPrefs.appBackgroundTime > 60 * 1000) &&
            !ActivityTracker.containsActivity(MotionTrackActivity::class.java.name) &&
            !ActivityTracker.containsActivity(FitnessGoActivity::class.java.name) &&
            !MotionTrackActivity.isMotioning()

        val pushTypeItem = intent.getStringExtra("key_push_type")
        val pushType = if (pushTypeItem != null) {
            GsonUtils.getGson().fromJson(pushTypeItem, PushType::class.java)
        } else {
            null
        }
        // Set for any push type except MOTION, RETENTION_SPLASH and RETENTION_AD.
        val isGuideShow = pushType != null && (pushType.id != PushObject.MOTION.id) &&
            (pushType.id != PushObject.RETENTION_SPLASH.id) && (pushType.id != PushObject.RETENTION_AD.id)
        val isWidgetShow = intent.getIntExtra("key_widget_type", -1) != -1
        val hasMain = ActivityTracker.containsActivity(MainActivity::class.java.name) ||
            !MainBaseActivity.isDestroy()

        // The splash only finishes in place when a main screen exists and none of the three
        // conditions holds. For example, an icon return after 30 s with the main screen alive
        // finishes here, while the same return after 90 s opens a new screen.
        if (hasMain && !isGuideShow && !isAutoStep && !isWidgetShow) {
            if (hasMain) {
                LogUtil.log(Log.ERROR, "has main finish", "SplashAd", false)
                AppPrefs.setLaunchAppCount3(AppPrefs.launcherAppCount3 + 1)
                GuideDialogQueue.showNext()
                AppPrefs.launcherAppTime = System.currentTimeMillis()
                finish()
            }
        } else {
            AdControl.loadAd(null, 3)
            LogUtil.log(Log.ERROR, "start net page", "SplashAd", false)
            val newIntent = Intent()
            // The notice-confirm flag defaults to true, and it is also true when MMKV throws.
            val agreeNotice: Boolean = try {
                val mmkv =
                    MMKV.defaultMMKV()
                mmkv.decodeBool("key_notice_confirm_page", true)
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }

            // Screen order: notice confirm if it is enabled and notifications are on, then the
            // notify guide if notifications are off, then gender select until the new-user guide
            // is done, and otherwise the main screen.
            if (agreeNotice && NotificationUtil.isNotificationEnabled(this)) {
                newIntent.setClass(this, NoticeConfirmActivity::class.java)
            } else if (AppPrefs.enterNewUserGuideNotify && !NotificationUtil.isNotificationEnabled(this)) {
                newIntent.setClass(this, NoticeGuideActivity::class.java)
            } else {
                if (AppPrefs.goToNotificationSettingFsiShow && NotificationUtil.isNotificationEnabled(this) &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    !NotificationManagerCompat.from(StepApp.instance).canUseFullScreenIntent()
                ) {
                    // Nothing is opened when full-screen intents are not allowed
                }
                if (!AppPrefs.newUserGuide) {
                    newIntent.setClass(this, GenderSelectActivity::class.java)
                } else {
                    newIntent.setClass(this, MainActivity::class.java)
                }
            }
            // All splash extras, including the rewritten key_push_from, are forwarded to the next
            // screen.
            newIntent.putExtras(intent)
            // Push and widget launches start a new, cleared task. Other launches only clear the
            // activities above the target.
            newIntent.flags = if (isGuideShow || isWidgetShow) {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            } else {
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(newIntent)
            // Setting this ends the first-launch state read by checkSourceReport and
            // startSplashAction.
            AppPrefs.launcherAppTime = System.currentTimeMillis()
            // finish is delayed 300 ms inside lifecycleScope.
            lifecycleScope.launch {
                delay(300)
                finish()
            }
        }
        cancelAnimators()
    }

    /**
     * Sends initApp with the third-party login type, or 0 when there is none. Only a success with
     * data refreshes auth and the daily quote, stores the init time, checks push config, syncs
     * achievements and re-registers the step counter. The stored init time feeds the 8-hour check
     * in initUser. Errors are only logged.
     */
    suspend fun syncUser() {
        val result = ApiClient.request {
            initApp(
                InitReq(
                    UserCenter.thirdLoginUserEntity?.type ?: 0
                )
            )
        }
        if (result.error == null) {
            result.data?.let {
                // Throws if the returned data is not an AuthResp.
                UserCenter.refreshAuthResp(it as AuthResp)
                QuoteOfDayRepository.check()
                val initTime = System.currentTimeMillis()
                AppPrefs.lastInitTime = initTime
                try {
                    val mmkv =
                        MMKV.defaultMMKV()
                    mmkv.encode("key_last_init_time_20250110", initTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                PushControl.checkPloyConfig()
                AchieveRepository.syncServer()
                // The step counter is unregistered before it is registered again.
                StepCountControl.control.unregister()
                StepCountControl.control.register()
            }
        }
        val errorMsg = result.error?.message

        errorMsg?.let {
            LogUtil.log(Log.ASSERT, it, null, false)
        }
    }

    /**
     * Empty default progress hook for subclasses.
     */
    open fun onLoadProgress(progress: Int) {

    }

    /**
     * Waits 500 ms, then requests consent only if consent is needed and the device country appears
     * in the comma-separated remote list. For example, "US,GB" with locale US matches, while " GB"
     * with its leading space would not. Otherwise the splash proceeds immediately.
     */
    internal suspend fun consentSetup(activity: SplashBaseActivity, needConsent: Boolean, isPermissionRequested: Boolean) {
        delay(500)
        val splashStartLambda = androidx.room.coroutines.ProceedAction(1, activity, isPermissionRequested)
        var countryCheck = false
        val vip = FirebaseHelper.getString("news_sustain_country_new")
        if (!TextUtils.isEmpty(vip)) {
            LogUtil.log(Log.ASSERT, "country:${vip}", null, false)
            val country = Locale.getDefault().country
            vip.split(",").forEach {
                if (it == country) {
                    countryCheck = true
                }
            }
        }
        EventReport.monitorConsentString(activity)
        if (needConsent && countryCheck) {
            var consentStarted = false
            val timeOut = TrainDetailRunnable(splashStartLambda, 6)
            // The consentStarted flag lets only one path proceed: either the 5 s timeout, through
            // TrainDetailRunnable, or the consent callback.
            val guardedTimeOut = Runnable {
                if (!consentStarted) {
                    consentStarted = true
                    timeOut.run()
                }
            }
            activity.mViewBind.root.postDelayed(guardedTimeOut, 5000)
            AdManager.requestConsent(activity) {
                // The callback also removes the pending timeout before proceeding.
                activity.mViewBind.root.removeCallbacks(guardedTimeOut)
                if (!consentStarted) {
                    consentStarted = true
                    splashStartLambda.invoke()
                }
            }
        } else {
            splashStartLambda.invoke()
        }
    }

    companion object {
        /**
         * Set true in onCreate and false in onDestroy. It is shared by every instance of this
         * class.
         */
        var isShowing = false
    }
}
