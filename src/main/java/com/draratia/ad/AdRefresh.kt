/*
 * Keeps a list of banner placements waiting to be refreshed, each tied to the Activity class that
 * was on top when it registered. register adds an entry and starts the shared timer. checkRefresh
 * runs each due entry's onRefresh, but only for entries whose Activity is the current top one;
 * onForeground and checkPendingRefreshes call it after a 600 ms delay. restartTimer drops the
 * timer once the list is empty and creates one only when none exists, so repeated registrations
 * never stack timers.
 */
package com.draratia.ad

import app.activity.ActivityTracker
import app.ads.AdManager
import com.draratia.firebase.FirebaseHelper
import com.draratia.report.EventReport
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import poly.ad.core.ADType
import poly.ad.model.Platform
import time.TimeUtils
import java.util.Vector
import v8.BannerRefreshEntry
import v8.RefreshCountDownTimer

/**
 * Banner 定时刷新器。
 * 按当前前台 Activity 检查已登记的 banner，达到刷新间隔后执行 onRefresh。
 */
object BannerRefresher {
    /**
     * Synchronized list; checkRefresh walks a copy of it, so removals made by its launched
     * coroutines do not disturb the loop.
     */
    val pendingRefreshes = Vector<BannerRefreshEntry>()
    var refreshTimer: RefreshCountDownTimer? = null

    fun register(
        placeId: String,
        platform: Platform,
        showType: ADType,
        onRefresh: () -> Boolean
    ) {
        // Without a top Activity nothing is registered and the timer is left as it is.
        val activity = ActivityTracker.getTopActivity() ?: return
        val activityName = activity.javaClass.name
        val nowTime = TimeUtils.nowMillis()
        pendingRefreshes.add(
            BannerRefreshEntry(
                className = activityName,
                placeId = placeId,
                platform = platform,
                showType = showType,
                createdMillis = nowTime,
                onRefresh = onRefresh
            )
        )
        restartTimer()
    }

    fun restartTimer() {
        if (pendingRefreshes.isEmpty()) {
            refreshTimer?.cancel()
            refreshTimer = null
        } else if (refreshTimer == null) {
            refreshTimer = RefreshCountDownTimer(10 * 1000L, 2 * 1000L).apply { start() }
        }
    }

    fun checkRefresh() {
        val currentActivity = ActivityTracker.getTopActivity()
        val isForegroundValue = ActivityTracker.isForeground()

        // In the background or with no Activity, the timer is cancelled and cleared, so
        // restartTimer must run again (as onForeground does) to resume checks.
        if (!isForegroundValue || currentActivity == null) {
            refreshTimer?.cancel()
            refreshTimer = null
            return
        }

        // Both intervals are read in seconds and turned into milliseconds.
        val globalRefreshMillis = FirebaseHelper.getInt("banner_refresh_duration") * 1000L
        val metaRefreshMillis = FirebaseHelper.getInt("banner_meta_refresh_duration") * 1000L
        val nowTime = TimeUtils.nowMillis()
        val currentActivityName = currentActivity.javaClass.name

        val entries = ArrayList(pendingRefreshes)
        entries.forEach { entry ->
            if (currentActivityName != entry.className) return@forEach
            val refreshIntervalBase = nowTime - entry.createdMillis
            // 仅在超过全局刷新间隔时才查询当前 banner 平台
            val supplementPlatform = if (refreshIntervalBase >= globalRefreshMillis) {
                AdManager.getPlatform(ADType.BANNER)
            } else null
            // Example: global is 30 s and meta is 60 s. A Facebook banner entry that is 40 s old,
            // while the current banner platform is Facebook, gets 60 s and keeps waiting. At 20 s
            // old the platform is never queried, so 30 s applies.
            val refreshIntervalMillis = when (entry.platform) {
                Platform.Facebook -> {
                    if (entry.showType == ADType.BANNER && supplementPlatform == Platform.Facebook) {
                        metaRefreshMillis
                    } else {
                        globalRefreshMillis
                    }
                }
                else -> globalRefreshMillis
            }
            if (nowTime - entry.createdMillis < refreshIntervalMillis) return@forEach
            MainScope().launch {
                // onRefresh 返回 true 时不再刷新该条目
                val refreshed = entry.onRefresh()
                if (refreshed) {
                    pendingRefreshes.remove(entry)
                } else if (nowTime - entry.lastRefreshMillis >= refreshIntervalMillis) {
                    val eventValue = ADType.BANNER
                    val eventPlaceId = entry.placeId
                    EventReport.reportAdShouldShow(eventValue, eventPlaceId, false)
                    AdManager.prepareScene(eventValue, eventPlaceId)
                    entry.lastRefreshMillis = nowTime
                }
            }
        }
    }

    fun onForeground() {
        MainScope().launch {
            delay(600)
            checkRefresh()
            restartTimer()
        }
    }

    fun checkPendingRefreshes() {
        MainScope().launch {
            delay(600)
            checkRefresh()
        }
    }
}
