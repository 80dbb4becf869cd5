package com.draratia.ad

import android.util.Log
import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import app.activity.ActivityTracker
import app.ads.AdManager
import com.bumptech.glide.AdShowCallback
import com.draratia.firebase.FirebaseHelper
import com.draratia.model.RetentionData
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.frame.work.ext.util.LogUtil
import com.tencent.mmkv.MMKV
import display.AdDisplayListener
import display.NativeAdHolder
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.Platform
import time.TimeUtils
import tracking.AnalyticsTracker

/**
 * 应用自己的广告控制：按 VIP 状态和远程配置决定各广告位能否出广告，加载、展示各类广告，并记录展示次数。
 * An active VIP turns every ad off; a place without a ready ad goes on at once through its
 * callback's onNotShown().
 */
object AdControl {
    /** The same object, for callers that reach it through an instance. */
    val instance: AdControl
        get() = this

    private var application: Application? = null

    /** Place ids of the full-screen ads shown in this run, one entry a show. */
    val placeIdList = ArrayList<String>()

    /** Shows of each native place in this run. */
    val placeCache = HashMap<String, Int>()

    /** Places whose should-show is reported and whose show is pending. */
    val shownPlaceIds = HashSet<String>()

    /** The retention push to send if the user leaves during the first screens. */
    var retentionData: RetentionData? = null
    var retentionShown = false

    /** When the last interstitial (or splash interstitial) was shown. */
    var lastInterTime = 0L
    var lastSplashInterTime = 0L

    /** The place and time of the last ad click, until the user comes back to the app. */
    var sceneName = ""
    var lastCheckTime = 0L
    private var clickType = ADType.INTER
    private var clickPlatform = Platform.UnName

    var preLoadOpenTime = 0L

    var lastSplashDate: String = decode { decodeString(KEY_LAST_SPLASH_DATE) } ?: ""
    private var splashCount: Int = decode { decodeInt(KEY_TODAY_SPLASH_COUNT) } ?: 0
    val todaySplashCount: Int
        get() = splashCount

    fun setTodaySplashCount(count: Int) {
        splashCount = count
        decode { encode(KEY_TODAY_SPLASH_COUNT, count) }
    }

    /** Starts the ad layer; [onReady] runs once it can load ads. */
    fun initAds(application: Application, onReady: (() -> Unit)?) {
        this.application = application
        AdManager.analyticsTracker = object : AnalyticsTracker {
            override fun logEvent(name: String, vararg params: Pair<String, String>) =
                EventReport.reportEventWithPairs(name, *params)
        }
        onReady?.invoke()
    }

    /** Loads every format again, once ads are on (the VIP ended). */
    fun initAd() = loadAd(null, 0)

    fun isAdEnabled(type: ADType, placeId: String): Boolean = FirebaseHelper.shouldShowAd(type, placeId)

    fun isAdReady(type: ADType): Boolean = !UserCenter.isVipActive() && AdManager.isReady(type)

    fun hasAdCache(type: ADType): Boolean = AdManager.hasAds(type)

    /** Loads the ad units of [type] (every format when null); [from] names the caller in the log. */
    fun loadAd(type: ADType?, from: Int) {
        val config = FirebaseHelper.getPolyConfig()
        val types = if (type == null) listOf(ADType.OPEN, ADType.INTER, ADType.NATIVE, ADType.BANNER, ADType.REWARD) else listOf(type)
        for (adType in types) {
            val ids = when (adType) {
                ADType.OPEN -> config.open
                ADType.INTER -> config.inters
                ADType.NATIVE -> config.native
                ADType.BANNER -> config.banner
                else -> config.reward
            }
            LogUtil.log(Log.ERROR, "loadAd ${adType.name} from $from", "AdControl", false)
            loadAds(adType, ids)
        }
    }

    /** Loads the interstitial that [placeId] will show. */
    fun loadAd(placeId: String) {
        loadAd(ADType.INTER, 0)
        AdManager.prepareScene(ADType.INTER, placeId)
    }

    fun loadAds(type: ADType, ids: Array<String>) {
        val app = application ?: return
        if (!isAdEnabled(type, "")) return
        AdManager.initAds(app, false, ids, type)
    }

    fun countPlaceId(placeId: String): Int = placeIdList.count { it == placeId }

    fun removePlaceId(placeId: String) {
        placeIdList.removeAll { it == placeId }
    }

    /**
     * Shows an interstitial at [fbName]; [callback] goes on (onNotShown or onClosed) whether or not
     * one shows.
     */
    fun showInterstitial(activity: Activity, callback: AdShowCallback, fbName: String, ignoreShowCount: Boolean) {
        if (!ignoreShowCount && inCoolDown()) {
            callback.onNotShown()
            return
        }
        show(activity, ADType.INTER, ADType.INTER, fbName, callback, null)
    }

    fun showInterstitial(activity: Activity, onResult: () -> Unit, fbName: String, ignoreShowCount: Boolean) =
        showInterstitial(activity, ContinueCallback(onResult), fbName, ignoreShowCount)

    /** Like [showInterstitial], but none shows within the remote cool-down after the last one. */
    fun showInterWithFrequency(activity: Activity, callback: AdShowCallback, placeId: String, showLoading: Boolean) {
        if (inCoolDown()) {
            callback.onNotShown()
            return
        }
        showInterstitial(activity, callback, placeId, true)
    }

    fun showInterWithFrequency(activity: Activity, onResult: () -> Unit, placeId: String, showLoading: Boolean) =
        showInterWithFrequency(activity, ContinueCallback(onResult), placeId, showLoading)

    private fun inCoolDown(): Boolean {
        val now = TimeUtils.nowMillis()
        return now - lastInterTime < FirebaseHelper.getInt("inters_cd_duration") * 1000L ||
            now - lastSplashInterTime < FirebaseHelper.getInt("splash_inters_cd_duration") * 1000L
    }

    /**
     * Shows a rewarded ad, or an interstitial when that is the better ready ad; [callback] gets
     * onClosed(true) once the reward is earned and onNotShown() when nothing can be shown.
     */
    fun showReward(activity: Activity, placeId: String, callback: AdShowCallback) {
        val type = listOf(ADType.REWARD, ADType.INTER).filter { isAdReady(it) }
            .maxByOrNull { AdManager.getEcpm(it, null) } ?: ADType.REWARD
        show(activity, type, ADType.REWARD, placeId, callback, null)
    }

    fun showReward(activity: Activity, placeId: String, onReward: () -> Unit) =
        showReward(activity, placeId, RewardCallback(onReward))

    /** Shows a native ad of [nativeType] in [container]; [onShow] runs once it shows. */
    fun showNative(container: ViewGroup, nativeType: NativeType, placeId: String, onShow: () -> Any?, callback: AdShowCallback) {
        val activity = container.context as? Activity ?: ActivityTracker.getTopActivity()
        if (activity == null) {
            callback.onNotShown()
            return
        }
        val holder = NativeAdHolder(container, layoutOf(nativeType))
        show(activity, ADType.NATIVE, ADType.NATIVE, placeId, ShownCallback(onShow, callback), holder)
    }

    fun showNative(container: ViewGroup, nativeType: NativeType, placeId: String, onShow: () -> Any?, onFail: () -> Any?) =
        showNative(container, nativeType, placeId, onShow, FailCallback(onFail))

    /** Shows a banner in [container]; the shown banner is refreshed by [BannerRefresher]. */
    fun showBannerDefault(container: ViewGroup, placeId: String, callback: AdShowCallback?) {
        val activity = container.context as? Activity ?: ActivityTracker.getTopActivity() ?: return
        val target = object : AdDisplayListener {
            override val container = container
        }
        show(activity, ADType.BANNER, ADType.BANNER, placeId, callback ?: FailCallback {}, target)
    }

    private fun show(activity: Activity, type: ADType, showType: ADType, placeId: String, callback: AdShowCallback, target: AdDisplayListener?) {
        if (!isAdEnabled(showType, placeId)) {
            callback.onNotShown()
            return
        }
        EventReport.reportAdShouldShow(showType, placeId, shownPlaceIds.add(placeId))
        if (!AdManager.isReady(type) || !callback.canShow()) {
            callback.onNotShown()
            loadAd(type, 1)
            return
        }
        AdManager.showAd(activity, type, null, placeId, showType, PlaceCallback(type, showType, placeId, target, callback), target)
    }

    /** Records a click on an ad, so the return to the app can be reported. */
    fun recordClickJump(platform: Platform, placeId: String, adType: ADType, showType: ADType) {
        sceneName = placeId
        lastCheckTime = TimeUtils.nowMillis()
        clickType = showType
        clickPlatform = platform
        LogUtil.log(Log.ERROR, "click ${adType.name} $placeId ${platform.name}", "AdControl", false)
    }

    /** Back in the app: a return from an ad's page within the remote interval is reported. */
    fun onAppResume() {
        if (lastCheckTime == 0L) return
        val away = TimeUtils.nowMillis() - lastCheckTime
        if (away <= FirebaseHelper.getInt("key_ad_jump_duration_return_report") * 1000L) {
            EventReport.trackCore(
                "ad_jump_return", "Location" to sceneName, "AdType" to clickType.name,
                "Platform" to clickPlatform.name, "Duration" to (away / 1000).toString()
            )
        }
        lastCheckTime = 0L
    }

    /** The ad state of a finished session, or of a user who just became VIP, is dropped. */
    fun resetAdState() {
        shownPlaceIds.clear()
        if (UserCenter.isVipActive()) {
            retentionData = null
        }
    }

    fun clearRetention() {
        retentionData = null
    }

    private fun layoutOf(type: NativeType): NativeAdHolder.LayoutType = when (type) {
        NativeType.Native1 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD1
        NativeType.Native1_1 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD1_1
        NativeType.Native2 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD2
        NativeType.Native3 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD3
        NativeType.Native4 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD4
        NativeType.Native5 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD5
        NativeType.Native6 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD6
        NativeType.Native7 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD7
        NativeType.Native8 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD8
        NativeType.Native9 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD9
        NativeType.Native10 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD10
        NativeType.Native11 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD11
        NativeType.Native12 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD12
        NativeType.Native13 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD13
        NativeType.Native14 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD14
        NativeType.Native15 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD15
        NativeType.Native16 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD16
        NativeType.Native18 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD18
        NativeType.Native19 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD19
        NativeType.Native21 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD21
        NativeType.Native22 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD22
        NativeType.NativeBig1 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD_BIG1
        NativeType.NativeBig2 -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD_BIG2
        NativeType.NativeVideo -> NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD_VIDEO
    }

    private inline fun <T> decode(block: MMKV.() -> T): T? = try {
        MMKV.defaultMMKV().block()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private const val KEY_LAST_SPLASH_DATE = "KEY_LAST_SPLASH_DATE"
    private const val KEY_TODAY_SPLASH_COUNT = "KEY_TODAY_SPLASH_COUNT"

    /** Counts and reports what a place shows, then passes every event on to [target]. */
    private class PlaceCallback(
        val type: ADType,
        val showType: ADType,
        val placeId: String,
        val display: AdDisplayListener?,
        val target: AdShowCallback,
    ) : AdShowCallback() {
        override fun canShow() = target.canShow()
        override fun onNotShown() = target.onNotShown()
        override fun onBeforeShow() = target.onBeforeShow()
        override fun onLoaded(platform: Platform, adId: String, ecpm: Double) =
            target.onLoaded(platform, adId, ecpm)
        override fun onRefreshed(platform: Platform, adId: String, revenue: Double, counted: Boolean) =
            target.onRefreshed(platform, adId, revenue, counted)

        override fun onShown(platform: Platform, adId: String, revenue: Double, counted: Boolean) {
            shownPlaceIds.remove(placeId)
            when (type) {
                ADType.NATIVE -> placeCache[placeId] = (placeCache[placeId] ?: 0) + 1
                ADType.BANNER -> {
                    val container = display?.container
                    BannerRefresher.register(placeId, platform, showType) { container?.isAttachedToWindow != true }
                }
                else -> {
                    placeIdList.add(placeId)
                    lastInterTime = TimeUtils.nowMillis()
                }
            }
            EventReport.reportAdShow(showType, placeId, platform.name, revenue, type)
            target.onShown(platform, adId, revenue, counted)
        }

        override fun onClosed(completed: Boolean) = target.onClosed(completed)

        override fun onClicked(platform: Platform) {
            recordClickJump(platform, placeId, showType, type)
            EventReport.reportAdClick(showType, placeId, platform.name, type)
            target.onClicked(platform)
        }
    }

    /** The flow goes on with [onResult] whether or not an ad shows. */
    private class ContinueCallback(val onResult: () -> Unit) : AdShowCallback() {
        override fun onNotShown() = onResult()
        override fun onClosed(completed: Boolean) = onResult()
    }

    /** [onReward] runs once the reward is earned. */
    private class RewardCallback(val onReward: () -> Unit) : AdShowCallback() {
        override fun onClosed(completed: Boolean) {
            if (completed) onReward()
        }
    }

    /** [onFail] runs when no ad can be shown. */
    private class FailCallback(val onFail: () -> Any?) : AdShowCallback() {
        override fun onNotShown() {
            onFail()
        }
    }

    /** Runs [onShow] when the ad shows, then passes every event on to [target]. */
    private class ShownCallback(val onShow: () -> Any?, val target: AdShowCallback) : AdShowCallback() {
        override fun canShow() = target.canShow()
        override fun onNotShown() = target.onNotShown()
        override fun onBeforeShow() = target.onBeforeShow()
        override fun onShown(platform: Platform, adId: String, revenue: Double, counted: Boolean) {
            onShow()
            target.onShown(platform, adId, revenue, counted)
        }

        override fun onClosed(completed: Boolean) = target.onClosed(completed)
        override fun onClicked(platform: Platform) = target.onClicked(platform)
    }
}
