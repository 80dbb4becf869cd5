/*
 * Forwards native ad events to an AdShowCallback. A delayed-ready event re-shows through
 * NativeAdManager, but only if the callback still allows it. Show failures are sent to the shared
 * AnalyticsTracker before onNotShown, and every revenue event becomes onShown.
 */
package app.ads

import android.app.Activity
import ads.callback.AdShowListener
import app.ads.AdManager.describeAdInfo
import com.android.billingclient.api.AdErrorInfo
import com.bumptech.glide.AdShowCallback
import display.AdDisplayListener
import poly.ad.core.ADType
import ads.model.AdInfo

//NATIVE 广告展示回调
class NativeAdListener(private val callback: AdShowCallback, private val adHolder: NativeAdManager,
                        private val activity: Activity,
                        private val placementId: String?,
                        private val sceneId: String,
                        private val adType: ADType,
                        private val listener: AdDisplayListener?,) : AdShowListener {


    override fun onAdLoaded(info: AdInfo?) {

    }

    override fun onAdReady() {
        AdManager.logDebug("NATIVE onAdDelayReady")
        // Re-shows only when the callback's canShow() check allows it; otherwise the delayed ready
        // is dropped.
        if (callback.canShow()) {
                // Passes true as the last argument, the same as the banner listener's re-show.
                adHolder.show(activity, placementId, sceneId, adType, callback, listener,true)

        }
    }

    override fun onAdTick() {

    }

    override fun onAdShown(info: AdInfo?) {
            val platform  = AdManager.platformFromCode(info?.subAdPlatform ?: 0)
            callback.onClicked(platform)
            AdManager.logInfo("NATIVE onAdClicked ", info?.toString())
    }

    /**
     * 上报展示失败后通知回调
     */
    override fun onAdError(info: AdInfo?, error: AdErrorInfo) {
        // A null error message is sent as "". The value named sceneType is the constructor's
        // sceneId, so the SceneId field carries that id.
        val errorCode = error.code
        val msg =  error.message ?: ""
        val sceneType = sceneId
        // When no tracker is set, the event is skipped, but onNotShown below still runs.
        AdManager.analyticsTracker?.logEvent(
            "AD_Show_Fail",
            "Code" to errorCode.toString(),
            "Msg" to msg,
            "AdType" to "NATIVE",
            "SceneId" to sceneType
        )
        callback.onNotShown()

        AdManager.logDebug("NATIVE onAdShowFailed info:${info?.toString()} error:${error.message}")
    }

    override fun onAdRevenue(ecpm: Double, info: AdInfo?) {
            // Every revenue event goes to onShown, so repeated native impressions are each reported
            // as first shows.
            callback.onShown(
                AdManager.platformFromCode(info?.subAdPlatform ?: 0),
                info?.placementId ?: "",
                ecpm,
                !AdManager.isTargetPlatform(info))
            // The last flag passed above is false only for adPlatform 4.
            AdManager.logInfo("onShowed => NATIVE ", info?.describeAdInfo())
    }

    override fun onAdClose() {
        // Always reports true to onClosed.
        callback.onClosed(true)
    }
}
