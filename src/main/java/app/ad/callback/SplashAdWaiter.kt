/*
 * Polls ad readiness while the splash progress bar runs and decides when to stop waiting. It is
 * posted on every progress animator update, so it runs many times and keeps all its memory in the
 * shared Ref holders built by SplashLaunchTask. Each run refreshes the cache and ready flags for
 * open, interstitial and native ads. When all open and interstitial flags hold, or the loaded
 * condition holds past the activity's timeout, it loads type 3 ads, cancels the animators and runs
 * SplashProgressTask to fill the bar.
 */
package app.ad.callback

import android.util.Log
import com.frame.work.ext.util.LogUtil
import com.draratia.ad.AdControl
import com.draratia.ui.activity.LoadingActionCallback
import com.draratia.ui.activity.SplashBaseActivity
import kotlin.jvm.internal.Ref
import poly.ad.core.ADType

/**
 * 启动页广告加载等待器
 */
class SplashAdWaiter(
    private val callbackRef: Ref.ObjectRef<LoadingActionCallback?>,
    private val startTime: Long,
    private val hasGlobalAd: Boolean,
    private val interAdCacheLoaded: Ref.BooleanRef,
    private val nativeAdCacheLoaded: Ref.BooleanRef,
    private val openAdCacheLoaded: Ref.BooleanRef,
    private val updateValue: Ref.IntRef,
    private val maxWaitTime: Ref.IntRef,
    private val activity: SplashBaseActivity,
    private val openFinish: Ref.BooleanRef,
    private val interFinish: Ref.BooleanRef,
    private val nativeFinish: Ref.BooleanRef,
    private val countDoneRef: Ref.ObjectRef<Boolean?>,
    private val countdownRunnable: SplashProgressTask,
    private val doneRef: Ref.ObjectRef<Boolean?>,
) : Runnable {
    override fun run() {
        if (callbackRef.element != null) {
            val diff = System.currentTimeMillis() - startTime
            // With a global ad, loading counts as done when native is ready together with open or
            // interstitial; without one, only native readiness matters. The value is computed
            // before the flags below are refreshed, so it reflects the previous run.
            val isLoaded = if (hasGlobalAd) {
                (openFinish.element && nativeFinish.element) || (interFinish.element && nativeFinish.element)
            } else nativeFinish.element

            // Hands off to FlagTask when progress reaches 100 or elapsed time passes maxWaitTime
            // plus one second; with 14000 that is after 15000 ms. Nothing here stops this from
            // being posted again on later runs.
            if (updateValue.element >= 100 || diff > maxWaitTime.element + 1000L) {
                activity.mViewBind.root.post(androidx.work.impl.FlagTask(activity, callbackRef, isLoaded, 5))
            }
            if (!openAdCacheLoaded.element) {
                // Without a global ad, both open flags count as satisfied, so only the
                // interstitial flags gate the all-complete branch below.
                openAdCacheLoaded.element = AdControl.hasAdCache(ADType.OPEN) || !hasGlobalAd
            }
            if (!openFinish.element) {
                openFinish.element = AdControl.isAdReady(ADType.OPEN) || !hasGlobalAd
            }
            if (!interAdCacheLoaded.element) {
                interAdCacheLoaded.element = AdControl.hasAdCache(ADType.INTER)
            }
            if (!interFinish.element) {
                interFinish.element = AdControl.isAdReady(ADType.INTER)
            }
            if (!nativeAdCacheLoaded.element) {
                nativeAdCacheLoaded.element = AdControl.hasAdCache(ADType.NATIVE)
            }
            if (!nativeFinish.element) {
                nativeFinish.element = AdControl.isAdReady(ADType.NATIVE)
            }
            // countDoneRef is null until the first completion, so the log is written only once.
            // Setting it to true keeps both this branch and the timeout branch from running again.
            if (openAdCacheLoaded.element && interAdCacheLoaded.element && openFinish.element && interFinish.element && countDoneRef.element != true) {
                if (countDoneRef.element == null) {
                    LogUtil.log(Log.ERROR, "all load complete，use duration：${diff}", "SplashAd", false)
                    countDoneRef.element = false
                }
                activity.cancelAnimators()
                countDoneRef.element = true
                AdControl.loadAd(null, 3)
                countdownRunnable.run()
                return
            }
            // The timeout path uses the loaded value from the start of this run and requires that
            // neither completion ref is set. Setting doneRef to true prevents a second timeout
            // pass.
            if (isLoaded && countDoneRef.element != true && doneRef.element != true && diff >= activity.timeoutMillis) {
                LogUtil.log(
                    6,
                    "timeout ${activity.timeoutMillis}s no all load complete，use duration：$diff",
                    "SplashAd",
                    false,
                )
                AdControl.loadAd(null, 3)
                activity.cancelAnimators()
                doneRef.element = true
                countdownRunnable.run()
            }
        }
    }
}
