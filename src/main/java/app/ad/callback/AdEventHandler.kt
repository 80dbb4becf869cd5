/*
 * Routes ad SDK lifecycle callbacks to per-slot behaviour, with owner, argument and action cast to
 * different types depending on kind. For the splash slot, it cancels a pending timeout runnable on
 * the activity's root view and continues the launch through SplashLaunchTask on close or failure.
 * For list natives, it hides the placeholder and, for some native layouts, posts an
 * AdViewRunnable. For the remaining kinds, it forwards events to a wrapped AdCallback, reports
 * show, click and revenue events, and updates shared AdControl state.
 */
package app.ad.callback

import android.util.Log
import android.view.View
import com.bumptech.glide.AdCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.report.EventReport
import com.draratia.ui.activity.SplashBaseActivity
import com.draratia.ui.adapter.BaseDataAdapter
import com.tencent.mmkv.MMKV
import app.prefs.AppPrefs
import layout.AdViewRunnable
import app.activity.ActivityTracker
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.Platform
import app.ads2.AdRevenueReporter as AdStatistics

/**
 * Ad callback shared by several ad slots; [kind] selects the slot:
 * 0 = splash ad, 1 = native ad inside a list item, 2 = rewarded ad.
 */
class AdEventHandler(val owner: Any?, val argument: Any?, val kind: Int, val action: Any?) : AdCallback() {

    override fun onAdLoaded(platform: Platform, place: String, revenue: Double) {
        super.onAdLoaded(platform, place, revenue)
    }

    override fun onAdShowed(platform: Platform, place: String, revenue: Double, isClick: Boolean) {
        // Kinds 0 and 1 pass isClick to super as true regardless of the caller's value; only the
        // fallback branch forwards it unchanged.
        when (kind) {
            0 -> {
                super.onAdShowed(platform, place, revenue, true)
                LogUtil.log(Log.ERROR, "ad showed", "SplashAd", false)
                val activity = owner as SplashBaseActivity
                // For kind 0, argument must be a Runnable and owner a SplashBaseActivity,
                // otherwise these casts throw ClassCastException.
                val timeoutTask = argument as Runnable
                // Cancelling the timeout here keeps it from firing while the ad is already on
                // screen.
                activity.mViewBind.root.removeCallbacks(timeoutTask)
                activity.shouldShowOpenAd = false
                val currentTimeMillis = System.currentTimeMillis()
                // A failing MMKV write is only printed, so the push count reset below still runs.
                try {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.encode("key_last_show_open_ad_time", currentTimeMillis)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppPrefs.resetPushCount()
            }

            1 -> {
                super.onAdShowed(platform, place, revenue, true)
                val holder = owner as BaseViewHolder
                holder.getView<View>(R.id.placeholderAd).visibility = View.INVISIBLE
                val nativeType = argument as NativeType?
                if (nativeType == NativeType.Native6 || nativeType == NativeType.Native9 || nativeType == NativeType.Native13 || nativeType == NativeType.Native14 || nativeType == NativeType.Native15) {
                    // Any exception from the view lookup, the adapter cast or the post is
                    // swallowed silently.
                    try {
                        val view = holder.getView<View>(R.id.cl_ad)
                        val adapter = action as BaseDataAdapter<*, *>
                        view.post(AdViewRunnable(0, holder, adapter))
                    } catch (_: Exception) {
                    }
                }
            }

            else -> {
                // Handles kind 2 and any kind not listed above; action must be a Map.Entry whose
                // key is an ADType.
                super.onAdShowed(platform, place, revenue, isClick)
                val callback = owner as AdCallback?
                callback?.onAdShowed(platform, place, revenue, isClick)
                val entry = action as Map.Entry<*, *>
                val placeId = argument as String
                EventReport.reportAdShow(ADType.REWARD, placeId, platform.name, revenue, entry.key as ADType)
                AdStatistics.reportRevenue(revenue)
                AdStatistics.reportAdImpression(platform, entry.key as ADType, place, revenue, isClick)

                AdControl.placeIdList.add(placeId)
                // The per-place show counter starts from 0 when absent, so the first show stores 1
                // and the next stores 2.
                AdControl.placeCache[placeId] = (AdControl.placeCache[placeId] ?: 0) + 1
                AdControl.shownPlaceIds.remove(placeId)
            }
        }
    }

    override fun onAdClosed(isClick: Boolean) {
        when (kind) {
            0 -> {
                val activity = owner as SplashBaseActivity
                val timeoutTask = argument as Runnable
                activity.mViewBind.root.removeCallbacks(timeoutTask)
                // When canJump is false, a close only cancels the timeout and the launch does not
                // continue from here.
                if (activity.canJump) {
                    activity.isAdLoading = false
                    activity.mViewBind.root.removeCallbacks(timeoutTask)
                    LogUtil.log(Log.ERROR, "ad closed ${System.currentTimeMillis() - ActivityTracker.lastResumedTime}", "SplashAd", false)
                    // The launch task runs only once ActivityTracker has recorded a resume; the
                    // log above shows milliseconds since that resume.
                    if (ActivityTracker.lastResumedTime != 0L) {
                        (action as SplashLaunchTask).run()
                    }
                }
            }

            // Kind 1 has no close handling, and the wrapped callback is optional, so a null owner
            // makes this a no-op.
            2 -> {
                val rewardCallback = owner as AdCallback?
                rewardCallback?.onAdClosed(isClick)
            }
        }
    }

    override fun onAdRewarded(platform: Platform) {
        when (kind) {
            2 -> {
                super.onAdRewarded(platform)
                val entry = action as Map.Entry<*, *>
                val placeId = argument as String
                // Before the reward reaches the wrapped callback, a click jump is recorded, and
                // afterwards a click event is reported for the same place.
                AdControl.recordClickJump(platform, placeId, ADType.REWARD, entry.key as ADType)
                val clickCallback = owner as AdCallback?
                clickCallback?.onAdRewarded(platform)
                EventReport.reportAdClick(ADType.REWARD, placeId, platform.name, entry.key as ADType)
            }

            else -> super.onAdRewarded(platform)
        }
    }

    override fun onAdFailed() {
        when (kind) {
            0 -> {
                val activity = owner as SplashBaseActivity
                val timeoutTask = argument as Runnable
                activity.mViewBind.root.removeCallbacks(timeoutTask)
                LogUtil.log(Log.ERROR, "ad fail", "SplashAd", false)
                // Unlike onAdClosed, the failure path continues the launch without checking
                // canJump or the resume time.
                activity.isAdLoading = false
                (action as SplashLaunchTask).run()
            }

            2 -> {
                val rewardCallback = owner as AdCallback?
                rewardCallback?.onAdFailed()
            }
        }
    }
}
