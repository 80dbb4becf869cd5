/*
 * Starts the splash screen flow. Kind 0 decides whether an open ad may show. If it may, kind 0
 * builds shared Ref holders, a SplashAdWaiter stored as the activity's pendingJob, and a
 * SplashProgressTask, then starts a linear 0 to 100 timeout animator whose updates post that
 * waiter. Without an ad it runs a 2 second progress animation, or goes straight to main for
 * retention push types. Any other kind calls startMain directly.
 */
package app.ad.callback

import android.util.Log
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import app.prefs.AppPrefs
import app.storage.DateUtils
import time.TimeUtils
import com.frame.work.ext.util.LogUtil
import com.draratia.ad.AdControl
import com.draratia.firebase.FirebaseHelper
import com.draratia.model.PushObject
import com.draratia.network.UserCenter
import com.draratia.ui.activity.LoadingActionCallback
import com.draratia.ui.activity.SplashBaseActivity
import kotlin.jvm.internal.Ref
import poly.ad.core.ADType

/**
 * 启动页分发任务
 * kind=0: 初始化并开启加载流程
 * kind=1: 直接跳转主页
 */
class SplashLaunchTask(
    private val activity: SplashBaseActivity,
    private val autoMoveToNext: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val intentType = activity.intent.getStringExtra("key_push_type")
                // A push type matching one of the three retention funName values, ignoring case,
                // skips the ad; a missing extra never skips.
                val shouldSkipAd = intentType != null && (
                        intentType.equals(PushObject.RETENTION_AD.funName, false) ||
                        intentType.equals(PushObject.RETENTION_SPLASH.funName, false) ||
                        intentType.equals(PushObject.RETENTION_NO_AD.funName, false)
                    )
                // An ad needs the open ad enabled for OpenScreen, no active VIP, and no skipping
                // push type.
                val showAd = AdControl.isAdEnabled(ADType.OPEN, "OpenScreen") &&
                        !UserCenter.isVipActive() && !shouldSkipAd
                if (showAd) {
                    val callback = LoadingActionCallback(activity, autoMoveToNext)
                    LogUtil.log(Log.ERROR, "loading 1", "SplashAd", false)
                    val callbackRef = Ref.ObjectRef<LoadingActionCallback?>()
                    callbackRef.element = callback
                    val maxWaitTime = Ref.IntRef()
                    maxWaitTime.element = activity.maxTimeoutMillis
                    // The wait limit rises to 14000 ms when the stored launch time is positive and
                    // more than 3 days away by maxAbsoluteDaysBetween. A zero launch time keeps
                    // the activity's maximum.
                    if (DateUtils.maxAbsoluteDaysBetween(
                            AppPrefs.launcherAppTime,
                            TimeUtils.currentTime(),
                        ) > 3 && AppPrefs.launcherAppTime > 0L
                    ) {
                        maxWaitTime.element = 14_000
                    }
                    val startTime = System.currentTimeMillis()
                    // Both refs start null: countDoneRef marks the all-loaded path and doneRef the
                    // timeout path in SplashAdWaiter.
                    val doneRef = Ref.ObjectRef<Boolean?>()
                    val countDoneRef = Ref.ObjectRef<Boolean?>()
                    activity.openReadyShow = false
                    activity.pendingBoolean = false
                    val openAdCacheLoaded = Ref.BooleanRef()
                    val openFinish = Ref.BooleanRef()
                    val interAdCacheLoaded = Ref.BooleanRef()
                    val interFinish = Ref.BooleanRef()
                    val nativeAdCacheLoaded = Ref.BooleanRef()
                    val nativeFinish = Ref.BooleanRef()
                    activity.startTime = System.currentTimeMillis()
                    val updateValue = Ref.IntRef()
                    activity.cancelAnimators()
                    // Whether a global open ad is allowed decides which ad flags SplashAdWaiter
                    // requires, and it adds 500 ms to the fill animation.
                    val hasGlobalAd = FirebaseHelper.shouldShowAd(ADType.OPEN, "")
                    // Foreground launches fill the bar within 1000 ms of the start instead of the
                    // activity's delayMillis.
                    val time = if (activity.intent.getBooleanExtra("isForeground", false)) 1000 else activity.delayMillis
                    val countdownRunnable = SplashProgressTask(activity, updateValue, time, startTime, hasGlobalAd)
                    // The waiter is not started here; it runs each time SplashProgressListener
                    // posts pendingJob on an animator update.
                    activity.pendingJob = SplashAdWaiter(
                        callbackRef,
                        startTime,
                        hasGlobalAd,
                        interAdCacheLoaded,
                        nativeAdCacheLoaded,
                        openAdCacheLoaded,
                        updateValue,
                        maxWaitTime,
                        activity,
                        openFinish,
                        interFinish,
                        nativeFinish,
                        countDoneRef,
                        countdownRunnable,
                        doneRef,
                    )
                    // Cancels any earlier timeout animator before replacing it, so the old one
                    // stops driving progress.
                    activity.timeoutAnimator?.cancel()
                    val valueAnimator = ValueAnimator.ofInt(0, 100)
                    // 动画时长使用原始超时，不受 14 秒延长影响
                    valueAnimator.setDuration(activity.maxTimeoutMillis.toLong())
                    valueAnimator.setInterpolator(LinearInterpolator())
                    valueAnimator.addUpdateListener(SplashProgressListener(updateValue, activity, 0))
                    activity.timeoutAnimator = valueAnimator
                    valueAnimator.start()
                } else {
                    // Without an ad, a 2000 ms progress bar runs with no ad polling; retention
                    // pushes skip it and open main with false.
                    if (!shouldSkipAd) {
                        val valueAnimator = ValueAnimator.ofInt(0, 100)
                        valueAnimator.setDuration(2000L)
                        valueAnimator.setInterpolator(LinearInterpolator())
                        valueAnimator.addUpdateListener(com.draratia.ui.activity.SplashProgressListener(activity))
                        activity.progressAnimator = valueAnimator
                        valueAnimator.start()
                    } else {
                        activity.startMain(false)
                    }
                }
            }
            else -> activity.startMain(autoMoveToNext)
        }
    }
}
