/*
 * Keeps one ad wrapper per ad id for a single ad kind fixed at construction, loads ads into that
 * map and shows the one picked by id or by highest ecpm. load creates the wrapper for an id on
 * first use, wrapping the unit type that matches the kind, and passes this router as the listener,
 * whose onAdSuccess and onAdFailure only write logs. isReady, getEcpm, getTopPlatform and show all
 * read the same adsByScene map and count an ad as loaded when loadedInfo() is non-null. show
 * depends on load having filled the map first, because an empty map leaves nothing to pick.
 */
package app.ads

import android.app.Activity
import android.app.Application
import com.healthapplines.android.stepcounter.R
import com.mitavio.sdk.api.bean.OMStatus
import com.mitavio.sdk.BannerAdUnit
import com.mitavio.sdk.SplashAdUnit
import com.mitavio.sdk.RewardedAdUnit
import com.mitavio.sdk.InterstitialAdUnit
import ads.callback.AdLoadListener
import ads.model.AdInfo
import adplatform.AdPlatformController
import com.blankj.utilcode.util.SizeUtils
import display.AdDisplayListener
import wrapper.AdWrapper
import poly.ad.core.ADType
import poly.ad.model.Platform
import java.util.HashMap
import kotlin.math.max

/**
 * 广告路由器，负责广告的加载、展示与加载结果回调
 *
 * adKind：0 banner，1 inter，2 open，其他为 reward
 */
class AdRouter(type: Int) : AdLoadListener, AdPlatformController {
    /**
     * The casts in show assume each entry was created by load for this router's adKind, since load
     * wraps the unit type matching the kind.
     */
    @JvmField
    var adsByScene = HashMap<String, AdWrapper>() // key 为广告 id，每个 id 对应一个广告装饰器

    /**
     * Set once in init. Every branching method below switches on it, and any value other than 0, 1
     * or 2 falls into the reward branch.
     */
    @JvmField
    val adKind: Int

    init {
        adKind = type
    }

    /**
     * Ranks an ad for selection by giving an unloaded ad -1.0. With one loaded ad at 0.5 and one
     * unloaded ad, the loaded ad wins. getTopPlatform and show both rank through this.
     */
    private fun ecpmOf(ad: AdWrapper): Double {
        return ad.loadedInfo()?.ecpm ?: -1.0
    }

    private fun infoOf(ad: AdWrapper): AdInfo? {
        return ad.loadedInfo()
    }

    /**
     * Builds a filtered copy of the map only to test whether it is empty. This is the same
     * loadedInfo() test that show applies to inter and reward ads.
     */
    override fun isReady(): Boolean {
        // 只要有一个已加载的广告即可
        val smallMap = adsByScene.filter { ad ->
            ad.value.loadedInfo() != null
        }
        return smallMap.isNotEmpty()
    }


    override fun hasAds(): Boolean {
        val adStateMap = adsByScene.filter { (_, ad) ->
            when (adKind) {
                0 -> {
                    ad.isLoaded()
                }

                1 -> {
                    ad.isLoaded()
                }

                2 -> {
                    ad.isLoaded()
                }

                else -> {
                    ad.isLoaded()
                }
            }
            true
        }
        return adStateMap.isNotEmpty()
    }


    override fun setScene(sceneId: String) {
        // 只给第一个广告设置场景，banner 没有广告时抛出异常
        if (adKind == 0) {
            // firstNotNullOf stops at the first entry whose setScene result is non-null. Entry
            // order comes from HashMap, which does not keep insertion order.
            adsByScene.firstNotNullOf { it.value.setScene(sceneId) }
            return
        }
        // Only the first entry in HashMap iteration order gets the scene. On an empty map the loop
        // does nothing and, unlike the banner path, does not throw.
        for ((_, ad) in adsByScene) {
            ad.setScene(sceneId)
            break
        }
    }

    override fun load(application: Application, ids: Array<String>, isFirst: Boolean) {
        // 只使用第一个 id
        val id = ids.first()
        when (adKind) {

            0 -> {
                // A wrapper is reused for later calls with the same id, so loading banner id "x"
                // twice keeps one map entry and calls load on it twice.
                if (adsByScene[id] == null) {
                    // 首次加载该 id 时创建对应的广告
                    adsByScene[id] = AdWrapper(BannerAdUnit(id))
                }
                val bannerAd = adsByScene[id]
                // This router is passed as the listener, so load results for this wrapper arrive
                // in onAdSuccess or onAdFailure here.
                bannerAd?.load(application, this)
                AdManager.logInfo("load banner ", id)
            }

            1 -> {
                if (adsByScene[id] == null) {
                    // 首次加载该 id 时创建对应的广告
                    adsByScene[id] = AdWrapper(InterstitialAdUnit(id))

                }
                val ad = adsByScene[id]
                ad?.let {
                    it.load(application, this)
                    AdManager.logInfo("load inter $id")
                }
            }

            2 -> {
                if (adsByScene[id] == null) {
                    // 首次加载该 id 时创建对应的广告
                    adsByScene[id] = AdWrapper(SplashAdUnit(id))
                }
                val ad = adsByScene[id]
                ad?.let {
                    it.load(application, this)
                    AdManager.logInfo("load open $id")
                }
            }

            else -> {
                if (adsByScene[id] == null) {
                    // 首次加载该 id 时创建对应的广告
                    adsByScene[id] = AdWrapper(RewardedAdUnit(id))
                }
                val ad = adsByScene[id]
                ad?.let {
                    it.load(application, this)
                    AdManager.logInfo("load reward $id")
                }
            }
        }

    }

    /**
     * Only logs the result per kind and changes no state. Readiness and ecpm are read later from
     * the wrappers' loadedInfo(), not from this callback.
     */
    override fun onAdSuccess(
        resStatus: OMStatus,
        info: AdInfo?,
        error: com.android.billingclient.api.AdErrorInfo?
    ) {
        when (adKind) {
            0 -> {
                if (resStatus == OMStatus.OM_SUCCESS) {
                    val adExtra = info
                    val adId = adExtra?.adId
                    AdManager.logInfo(
                        "BANNER onAdLoadResult adId:$adId ecpm:${adExtra?.ecpm}"
                    )
                } else AdManager.logInfo(
                    "BANNER onAdLoadResult error ", error?.message
                )
            }

            1 -> {
                if (resStatus == OMStatus.OM_SUCCESS) {
                    val adExtra = info

                    val adId = adExtra?.adId
                    AdManager.logInfo(
                        "INTER onAdLoadResult adId:$adId ecpm:${adExtra?.ecpm}"
                    )
                } else {
                    AdManager.logInfo(
                        "INTER onAdLoadResult error ", error?.message
                    )
                }
            }

            2 -> {
                if (resStatus == OMStatus.OM_SUCCESS) {
                    val adExtra = info

                    val adId = adExtra?.adId
                    AdManager.logInfo(
                        "OPEN onAdLoadResult adId:$adId ecpm:${adExtra?.ecpm}"
                    )
                } else {
                    AdManager.logInfo(
                        "OPEN onAdLoadResult error ", error?.message
                    )
                }
            }

            else -> {
                if (resStatus == OMStatus.OM_SUCCESS) {
                    val adExtra = info

                    val adId = adExtra?.adId
                    AdManager.logInfo(
                        "REWARD onAdLoadResult adId:$adId ecpm:${adExtra?.ecpm}"
                    )
                } else {
                    AdManager.logInfo(
                        "REWARD onAdLoadResult error ", error?.message
                    )
                }
            }
        }
    }


    /**
     * Like onAdSuccess, this only logs, choosing the message by adKind and resStatus.
     */
    override fun onAdFailure(
        resStatus: OMStatus,
        info: AdInfo?,
        error: com.android.billingclient.api.AdErrorInfo?
    ) {
        when (adKind) {
            0 -> {
                if (resStatus == OMStatus.OM_SUCCESS) {
                    val adExtra = info

                    val adId = adExtra?.adId
                    AdManager.logInfo(
                        "BANNER onAdLoadResult 最高的 adId:$adId ecpm:${adExtra?.ecpm}"
                    )
                } else {
                    AdManager.logInfo(
                        "BANNER onAdLoadResult error ", error?.message
                    )
                }
            }

            1 -> {
                if (resStatus == OMStatus.OM_SUCCESS) {
                    val adExtra = info

                    val adId = adExtra?.adId
                    AdManager.logInfo(
                        "INTER onAdLoadResult 最高的 adId:$adId ecpm:${adExtra?.ecpm}"
                    )
                } else {
                    AdManager.logInfo(
                        "INTER onAdLoadResult error ", error?.message
                    )
                }
            }

            2 -> {
                if (resStatus == OMStatus.OM_SUCCESS) {
                    val adExtra = info

                    val adId = adExtra?.adId
                    AdManager.logInfo(
                        "OPEN onAdLoadResult 最高的 adId:$adId ecpm:${adExtra?.ecpm}"
                    )
                } else {
                    AdManager.logInfo(
                        "OPEN onAdLoadResult error ", error?.message
                    )
                }
            }

            else -> {
                if (resStatus == OMStatus.OM_SUCCESS) {
                    val adExtra = info

                    val adId = adExtra?.adId
                    AdManager.logInfo(
                        "REWARD onAdLoadResult 最高的 adId:$adId ecpm:${adExtra?.ecpm}"
                    )
                } else {
                    AdManager.logInfo(
                        "REWARD onAdLoadResult error ", error?.message
                    )
                }
            }
        }
    }


    override fun getTopPlatform(): Platform? {
        // An empty adsByScene gives null. Unloaded ads rank at -1.0,
        // so with only unloaded ads the winner has no info and the result is null.
        if (adsByScene.isEmpty()) return null
        // maxBy throws on an empty map, which the guard above prevents. With ecpm values 0.3 and
        // 1.1, the 1.1 wrapper wins and its subAdPlatform code is mapped to a Platform.
        return infoOf(adsByScene.maxBy {
            ecpmOf(it.value)
        }.value)?.let { AdManager.platformFromCode(it.subAdPlatform) }
    }

    /**
     * With an empty map, or with a given adId that is missing or unloaded, the result is -1.0.
     */
    override fun getEcpm(adId: String?): Double {
        if (adsByScene.isEmpty()) return -1.0
        if (adId != null) {
            return adsByScene[adId]?.loadedInfo()?.ecpm ?: -1.0
        } else {
            // Seeding with the first value and folding with max gives the highest ecpm, counting
            // unloaded ads as -1.0. Values 1.2, unloaded and 0.8 give 1.2, and a map of only
            // unloaded ads gives -1.0.
            var max = adsByScene.values.first().loadedInfo()?.ecpm ?: -1.0
            adsByScene.values.forEach { ad ->
                max = max(max, ad.loadedInfo()?.ecpm ?: -1.0)
            }
            return max
        }
    }

    /**
     * Only writes a debug log naming the kind; no ad state is changed.
     */
    override fun onAdDismissed() {
        when (adKind) {
            0 -> {
                AdManager.logDebug("BANNER cannotLoadAtTheSameTime")
            }

            1 -> {
                AdManager.logDebug("INTER cannotLoadAtTheSameTime")
            }

            2 -> {
                AdManager.logDebug("OPEN cannotLoadAtTheSameTime")
            }

            else -> {
                AdManager.logDebug("REWARD cannotLoadAtTheSameTime")
            }
        }
    }

    override fun show(
        activity: Activity,
        adId: String?,
        sceneId: String,
        sceneType: ADType,
        callback: com.bumptech.glide.AdShowCallback,
        displayTarget: AdDisplayListener?,
        isFirst: Boolean
    ) {
        // 未指定 id 时展示 ecpm 最高的广告
        val ad = if (adId == null) {
            // maxByOrNull returns null on an empty map, and the caller is then told through
            // callback.onNotShown() and nothing is shown.
            adsByScene.maxByOrNull {
                ecpmOf(it.value)
            }?.value ?: run {
                callback.onNotShown()
                return
            }
        } else {

            // A given adId that is not in the map yields null, and the let block below is then
            // skipped without calling the callback.
            adsByScene[adId]
        }
        ad?.let {
            when (adKind) {
                0 -> {
                    // A banner needs a container to fill; without one the caller is told through
                    // callback.onNotShown() and nothing is shown.
                    if (displayTarget == null) {
                        callback.onNotShown()
                        return@let
                    }
                    // The scene is set on the wrapper only when isFirst is false.
                    if (!isFirst) {
                        it.setScene(sceneId)
                    }
                    // 填充 banner 前清空自己的 content ，确保只出现一个广告
                    displayTarget.container.apply {
                        removeAllViewsInLayout()
                        // Top and bottom padding of 2dp is added only when the ad has loaded info.
                        // SizeUtils converts dp to pixels for the screen density.
                        setBackgroundColor(context.getColor(R.color.c1_1_start))
                        if (it.loadedInfo() != null) {
                            setPadding(
                                0,
                                SizeUtils.dp2px(2.0f),
                                0,
                                SizeUtils.dp2px(2.0f)
                            )
                        }
                    }
                    val type = with(AdManager) { sceneType.toOMAdSceneType() }
                    // Wraps the caller's callback together with this router, the activity, the
                    // ids, the scene type and the container that was just prepared.
                    val trueCallback = BannerAdListener(
                        callback, this@AdRouter, activity, adId, sceneId, sceneType, displayTarget
                    )
                    (it.unit as BannerAdUnit).show(
                        activity,
                        displayTarget.container,
                        sceneId,
                        type,
                        trueCallback
                    )
                }

                // Inter ads take the full-screen listener with 0 as its last argument, while open
                // ads pass 1.
                1 -> {
                    // An inter with no loaded info reports through callback.onNotShown() instead of
                    // calling show.
                    if (it.loadedInfo() == null) {
                        callback.onNotShown()
                        return@let
                    }
                    if (!isFirst) {
                        it.setScene(sceneId)
                    }
                    val type = with(AdManager) { sceneType.toOMAdSceneType() }
                    val trueCallback = FullScreenAdListener(callback, this@AdRouter, 0)
                    (it.unit as InterstitialAdUnit).show(activity, sceneId, type, trueCallback)
                }

                // The open kind goes straight to show without the loadedInfo() check that inter
                // and reward apply.
                2 -> {
                    if (!isFirst) {
                        it.setScene(sceneId)
                    }
                    val type = with(AdManager) { sceneType.toOMAdSceneType() }
                    val trueCallback = FullScreenAdListener(callback, this@AdRouter, 1)
                    (it.unit as SplashAdUnit).show(activity, sceneId, type, trueCallback)
                }

                else -> {
                    // Same guard as inter: an unloaded reward ad reports onNotShown instead of
                    // reaching show.
                    if (it.loadedInfo() == null) {
                        callback.onNotShown()
                        return@let
                    }
                    if (!isFirst) {
                        it.setScene(sceneId)
                    }
                    val type = with(AdManager) { sceneType.toOMAdSceneType() }
                    // Wraps the caller's callback together with this router for the rewarded show.
                    val trueCallback = RewardAdListener(callback, this@AdRouter)
                    (it.unit as RewardedAdUnit).show(activity, sceneId, type, trueCallback)
                }
            }
        }
    }

}
