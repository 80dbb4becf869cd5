/*
 * Turns the ad SDK's events for one banner show into calls on the caller's AdShowCallback. A
 * delayed-ready event re-enters AdRouter.show with the flag set to true. The shown field splits
 * the first revenue event, reported as a show, from later ones, reported as refreshes. Close and
 * error events map straight to onClosed and onNotShown.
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

//BANNER 广告展示回调
class BannerAdListener(
    private val callback: AdShowCallback,
    val adPlatform: AdRouter,
    private val activity: Activity,
    private val placementId: String?,
    private val sceneId: String,
    private val adType: ADType,
    private val listener: AdDisplayListener?,
) : AdShowListener {
    /**
     * Set by the first onAdRevenue and never reset, so all later revenue on this instance counts
     * as refreshes.
     */
    private var shown: Boolean = false

    override fun onAdLoaded(info: AdInfo?) {
    }

    override fun onAdReady() {
        AdManager.logDebug("BANNER onAdDelayReady 2")
        // Re-enters the same AdRouter with true as the last argument, whereas AdManager.showAd
        // passes false.
        adPlatform.show(activity, placementId, sceneId, adType, callback, listener, true)
    }

    override fun onAdTick() {

    }

    override fun onAdShown(info: AdInfo?) {
        // Null info gives code 0, which maps to Platform.UnName.
        val platform = AdManager.platformFromCode( info?.subAdPlatform ?: 0)
        callback.onClicked(platform)
        AdManager.logInfo("BANNER onAdClicked ", info?.toString())
    }


    override fun onAdError(info: AdInfo?, error: AdErrorInfo) {
        callback.onNotShown()
        AdManager.logDebug("BANNER onAdShowFailed info:${info?.toString()} error:${error.message}")

    }

    override fun onAdRevenue(ecpm: Double, info: AdInfo?) {
        // The first revenue event goes to onShown, and every later banner refresh goes to
        // onRefreshed.
        if (!shown) {
            shown = true
            // With null info, the placement is "" and the last flag is true, because
            // isTargetPlatform is false for null info.
            callback.onShown(
                AdManager.platformFromCode(info?.subAdPlatform ?: 0),
                info?.placementId ?: "",
                ecpm,
                !AdManager.isTargetPlatform(info)
            )
            AdManager.logInfo("onShowed => BANNER ", info?.describeAdInfo())
        }else {
            AdManager.logInfo("onShowed => BANNER ", info?.describeAdInfo())
            callback.onRefreshed(
                AdManager.platformFromCode(info?.subAdPlatform ?: 0),
                info?.placementId ?: "",
                ecpm,
                !AdManager.isTargetPlatform(info)
            )
        }
    }

    override fun onAdClose() {
        // Always reports true, whatever the close event carried.
        callback.onClosed(true)
    }
}
