/*
 * Holds the process-wide application and runs SDK startup and cleanup of cached ad sources.
 * initSdk stores the application, starts MMKV behind a compare-and-set flag, and calls load on
 * lock1 to lock6. It then builds a StepPickerPopup, publishes it as SdkState.loader and
 * initializes it. Ten seconds later it initializes LazyConfigHolder.config on GlobalScope.
 * resetCaches may report the last error click through the activity callback, then releases the
 * loaded sources in five caches.
 */
package com.mitavio.sdk.api

import android.app.Application
import android.content.Context
import com.google.gson.JsonObject
import com.mitavio.sdk.SdkState
import com.mitavio.sdk.StepPickerPopup
import com.tencent.mmkv.MMKV
import utils.DensityUtils
import app.ads3.AdEventLogger
import ad.pricing.AdapterFactory
import ad.pricing.BannerCache
import ad.pricing.InterstitialSourceFactory
import ad.pricing.LazyConfigHolder
import ad.pricing.LockHolder
import ad.pricing.AdSdkMmkvStore
import ad.pricing.NativeSourceFactory
import ad.pricing.RewardCache
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdSdkCore{
    @JvmField
    var application: Application? = null
    /**
     * Tries ActivityThread.currentApplication, then AppGlobals.getInitialApplication, and caches
     * the first result in application. A failed lookup or a null cast gives null instead of
     * throwing, so the result is null when both fail. The early return hands back the application
     * itself, while the lookup path returns its applicationContext.
     */
    fun getContext(): Context? {
        // An already known application is returned as it is
        application?.let { return it }
        application = kotlin.runCatching {
            Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Application
        }.getOrNull() ?: kotlin.runCatching {
            Class.forName("android.app.AppGlobals")
                .getMethod("getInitialApplication")
                .invoke(null) as Application
        }.getOrNull()
        return application?.applicationContext
    }
    fun initSdk(context:Application){
        application = context
        val sharedPreferences = SdkState.sdkKey
        AdSdkMmkvStore
        getContext()?.let {
            // The flag lets MMKV start only once per process. A failure resets it, so a later
            // initSdk call can try again.
            if (AdSdkMmkvStore.initStarted.compareAndSet(false, true)) {
                runCatching { MMKV.initialize(it) }
                    .onFailure { AdSdkMmkvStore.initStarted.set(false) }
            }
        }
        LockHolder.lock1.load()
        LockHolder.lock2.load()
        LockHolder.lock3.load()
        LockHolder.lock4.load()
        LockHolder.lock5.load()
        LockHolder.lock6.load()
        // The popup is published as SdkState.loader before its config is set and before initialize
        // runs.
        val poly = StepPickerPopup()
        SdkState.loader = poly
        poly.config = SdkState.policy
        poly.initialize(context, null)
        if (!DensityUtils.initialized) {
            DensityUtils.initialized = true
        }
        // GlobalScope is not cancelled with any screen. After the 10-second delay the user id is
        // set to empty, then the config's own initSdk runs.
        GlobalScope.launch {
            delay(10000L)
            LazyConfigHolder.config.setUserId("")
            LazyConfigHolder.config.initSdk(context)
        }
    }
    fun resetCaches() {
        SdkState.clickReported = false
        // Milliseconds since the last error click. For example, a click stored 3000 ms ago gives
        // 3000 and is reported, while one 6000 ms ago is not. A lastErrorClickTime of 0 gives the
        // full epoch time, far above 5000.
        val abnormalRaw = System.currentTimeMillis() - SdkState.lastErrorClickTime
        if (abnormalRaw < 5000) {
            SdkState.lastErrorClick?.let { entry ->
                val exceptionalTime = System.currentTimeMillis()
                val userId = SdkState.userId
                val adTypeCode = entry.inventoryId
                val placementId = entry.slotId
                val sceneId = entry.adVersion
                val instanceId = entry.publisherKey

                // The ad type code goes under two keys, and the raw gap in milliseconds is the
                // last property. publisherKey passes through AdEventLogger.parsePublisherId first.
                val json: JsonObject = JsonObject().apply {
                    addProperty("cmi2", "ad_error_click")
                    addProperty("timestamp", exceptionalTime)
                    addProperty("w30g", userId)
                    addProperty("tbki", entry.sessionId)
                    addProperty("iza1", entry.itemId)
                    addProperty("i0ak", adTypeCode)
                    addProperty("fdhj", adTypeCode)
                    addProperty("g8ch", placementId)
                    addProperty("mvrk", sceneId)
                    addProperty("v42t", AdEventLogger.parsePublisherId(instanceId))
                    addProperty("hwfz", abnormalRaw)
                }
                SdkState.activityCallback?.onError(json)
            }
        }
        // Cleared whether or not a report was sent, so a later call cannot report the same click
        // again.
        SdkState.lastErrorClickTime = 0
        // Only sources whose isLoaded is true get release(true). Null and unloaded entries are
        // skipped, and the other four caches below follow the same rule.
        BannerCache.INSTANCE.sources.forEach { (eid, entry) ->
            entry?.takeIf { it.isLoaded }?.release(true)
        }
        InterstitialSourceFactory.DEFAULT.sources.forEach { (eid, entry) ->
            entry?.takeIf { it.isLoaded }?.release(true)
        }
        NativeSourceFactory.DEFAULT.sources.forEach { (eid, entry) ->
            entry?.takeIf { it.isLoaded }?.release(true)
        }
        RewardCache.INSTANCE.sources.forEach { (eid, entry) ->
            entry?.takeIf { it.isLoaded }?.release(true)
        }
        AdapterFactory.instance.sources.forEach { (eid, entry) ->
            entry?.takeIf { it.isLoaded }?.release(true)
        }
    }

}
