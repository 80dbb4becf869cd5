/*
 * Holds a target object and a kind code, and when run passes the target to the action that the
 * code selects. Most branches only cast the target and make one call on it. A few branches do
 * their work inline: two error-guarded calls into Facebook app-events classes, a locked trim of a
 * cache directory, a synchronized save of a string queue to preferences, and one frame of a chart
 * fling. Both fields are vals, so an instance repeats the same action each time it runs.
 */
package com.applovin.adview

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.video.cache.ExposureCoroutine
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.b_2
import com.applovin.impl.sdk.f
import com.applovin.impl.sdk.k
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.AFLogger
import com.facebook.LoggingBehavior
import com.facebook.appevents.FlushReason
import com.facebook.appevents.r_2
import com.facebook.bolts.Task
import com.facebook.bolts.n_2
import com.facebook.internal.d1
import com.facebook.internal.g0_2
import com.facebook.internal.i0_2
import com.facebook.internal.r0_2
import com.facebook.internal.t_2
import com.facebook.internal.v_2
import com.facebook.internal.w_2
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.messaging.b0_2
import com.draratia.ui.activity.weather.widget.WeatherLineChartView
import com.tradplus.ads.base.network.BaseHttpRequest
import com.tradplus.ads.mgr.interstitial.InterstitialMgr
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector
import java.util.ArrayDeque
import java.util.PriorityQueue

/**
 * Runs one of several unrelated actions chosen by kind. target must have the type that case casts it
 * to, or run throws ClassCastException. Any kind outside 0 to 28 falls to the last case.
 */
class a_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            1 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            2 -> MaxFullscreenAdImpl.i(target as MaxFullscreenAdImpl)
            3 -> MaxFullscreenAdImpl.b_2.d(target as MaxFullscreenAdImpl.b_2)
            4 -> b_2.a(target as b_2)
            5 -> f.a(target as f)
            6 -> k.b(target as k)
            7 -> com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            8 -> MaxNativeAdView.c(target as MaxNativeAdView)
            9 -> MaxAdPlacer.c(target as MaxAdPlacer)
            10 -> @Suppress("UNCHECKED_CAST") AFLogger.b(target as Function1<String, Unit>)
            11 -> (target as com.facebook.k).b()
            12 -> (target as FlushReason).let {
                // When o2.a_2.b returns true for the class, run returns without making the call.
                // Any Throwable from the call goes to o2.a_2.a and does not escape run.
                if (o2.a_2.b(com.facebook.appevents.f::class.java)) return
                try {
                    com.facebook.appevents.f.d(it)
                } catch (e: Throwable) {
                    o2.a_2.a(com.facebook.appevents.f::class.java, e)
                }
            }
            13 -> (target as Bundle).let {
                // This uses the same guard as the previous branch. r_2.a.b() runs first only while
                // r_2.c_3 reads false, so the later calls come after it. The two g calls pass d1.H
                // of r_2.d and r_2.e under two fixed key strings.
                if (o2.a_2.b(r_2::class.java)) return
                try {
                    if (!r_2.c_3.get()) {
                        r_2.a.b()
                    }

                    r_2.a.f(it)
                    r_2.a.g("com.facebook.appevents.UserDataStore.userData", d1.H(r_2.d))
                    r_2.a.g("com.facebook.appevents.UserDataStore.internalUserData", d1.H(r_2.e))
                } catch (e: Throwable) {
                    o2.a_2.a(r_2::class.java, e)
                }
            }
            14 -> Task.Companion.e(target as n_2)
            15 -> t_2.f(target as t_2)
            16 -> (target as v_2).let {
                it.a.d(w_2.b(it.b))
            }
            // Trims the cache directory, oldest files first, until it is within the size and file count limits
            17 -> (target as i0_2).let {
                // enabled is used only in the finally block below, where everything waiting on it
                // is woken under the same lock.
                val enabled = it.e
                val tag = i0_2.h
                val lock = it.d
                lock.lock()

                try {
                    // The flag is cleared under the lock before trimming starts, so any waiter
                    // woken later sees it false.
                    it.c = false
                } finally {
                    lock.unlock()
                }

                // The limits are 1048576 bytes in total and 1024 files, and the loop below runs
                // while either one is exceeded.
                val totalCacheSizeLimit: Long = 1048576L
                val sizeLimit: Long = 1024L

                try {
                    val debugOutput = r0_2.c
                    val loggingBehavior = LoggingBehavior.CACHE
                    debugOutput.log(loggingBehavior, tag, "trim started")
                    val lastModifiedTimes = PriorityQueue<g0_2>()
                    val directory = it.b
                    val files = directory.listFiles(com.facebook.internal.k.b)
                    var totalSize = 0L
                    var numTotalFiles = 0L
                    // If listFiles returns null, both totals stay at zero and nothing is removed.
                    files?.forEach { file ->
                        val time = g0_2(file)
                        lastModifiedTimes.add(time)
                        debugOutput.log(loggingBehavior, tag, "  trim considering time=" + time.u + " name=" + file.name)
                        totalSize += file.length()
                        ++numTotalFiles
                    }
                    // Files come off the head of the queue in g0_2's own order. For example, 1030
                    // files holding 103000 bytes in total are under the byte limit but six over
                    // the count, so six files are deleted and 1024 remain.
                    while (totalSize > totalCacheSizeLimit || numTotalFiles > sizeLimit) {
                        val oldest = lastModifiedTimes.remove()
                        val n = oldest.n
                        debugOutput.log(loggingBehavior, tag, "  trim removing " + n.name)
                        totalSize -= n.length()
                        --numTotalFiles
                        n.delete()
                    }
                } finally {
                    // This runs in finally, so waiters are woken even if listing or deleting
                    // throws.
                    lock.lock()

                    try {
                        enabled.signalAll()
                    } finally {
                        lock.unlock()
                    }

                }

                return
            }
            18 -> BottomAppBar.a(target as View)
            19 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            // Saves the queue under its key, each entry followed by the separator
            20 -> (target as ExposureCoroutine).let {
                @Suppress("UNCHECKED_CAST")
                val queue = it.splashDir as ArrayDeque<String>
                // Code that locks the same deque can't change it during the join. commit() writes
                // before returning. For example, entries x and y with separator ; are saved as
                // x;y;.
                synchronized(queue) {
                    (it.rewardDir as SharedPreferences).edit()
                        .putString(
                            it.rootDir as String?,
                            queue.joinToString("") { s -> s + (it.brandDir as String?) }
                        ).commit()
                }
            }
            21 -> (target as b0_2).let {
                // The action value is read but not used, and then b is completed with a null
                // result.
                it.a.action
                it.b.trySetResult(null)
            }
            // A null target does nothing.
            22 -> (target as Runnable?)?.run()
            23 -> (target as WeatherLineChartView).let {
                // A fling only continues while touchState is 0; any other value ends the frame
                // loop here.
                if (it.touchState != 0) return
                it.scroller.let { scroller ->
                    if (scroller.computeScrollOffset()) {
                        it.scrollOffsetX = scroller.currX
                        it.invalidate()
                        it.postOnAnimation(it.flingRunnable)
                    }
                }
            }
            24 -> BaseHttpRequest.a(target as BaseHttpRequest)
            25 -> InterstitialMgr.i(target as InterstitialMgr)
            26 -> VungleInitializer.b(target as VungleInitializer)
            27 -> BaseAdLoader.a(target as BaseAdLoader)
            28 -> OMInjector.a(target as OMInjector)
            else -> UnclosedAdDetector.c(target as UnclosedAdDetector)
        }
    }
}
