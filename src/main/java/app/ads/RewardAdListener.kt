package app.ads

import ads.callback.AdEventListener
import ads.model.AdInfo
import app.ads.AdManager.describeAdInfo
import com.android.billingclient.api.AdErrorInfo
import com.bumptech.glide.AdShowCallback

//REWARD 广告展示回调
class RewardAdListener(private val callback: AdShowCallback, val adPlatform: AdRouter) : AdEventListener {
    /** Set once the reward is earned; the close passes it on. */
    private var rewarded = false

    /** A rewarded unit reports the earned reward here while its ad is shown. */
    override fun onAdLoaded(info: AdInfo?) {
        rewarded = true
    }

    override fun onAdTick() {
    }

    override fun onAdShown(info: AdInfo?) {
        callback.onClicked(AdManager.platformFromCode(info?.subAdPlatform ?: 0))
        AdManager.logInfo("REWARD onAdClicked ", info?.toString())
    }

    override fun onAdError(info: AdInfo?, error: AdErrorInfo) {
        callback.onNotShown()
        AdManager.logDebug("REWARD onAdShowFailed info:${info?.toString()} error:${error.message}")
    }

    override fun onAdRevenue(ecpm: Double, info: AdInfo?) {
        callback.onShown(
            AdManager.platformFromCode(info?.subAdPlatform ?: 0),
            info?.placementId ?: "",
            ecpm,
            !AdManager.isTargetPlatform(info)
        )
        AdManager.logInfo("onShowed => REWARD ", info?.describeAdInfo())
    }

    override fun onAdClose() {
        callback.onClosed(rewarded)
    }
}
