package com.mitavio.sdk

import android.app.Activity
import android.app.Application
import ads.callback.AdEventListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.mitavio.sdk.api.bean.OMAdSceneType

/**
 * Rewarded ad unit. While its ad is shown, the earned reward reaches the listener as onAdLoaded.
 */
class RewardedAdUnit(adUnitId: String) : AdUnit(adUnitId, OMAdSceneType.REWARD) {
    private var ad: ATRewardVideoAd? = null
    private var shown: ads.model.AdInfo? = null

    override fun request(application: Application) {
        val rewardVideo = ad ?: ATRewardVideoAd(application, adUnitId).also { ad = it }
        rewardVideo.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() = onLoaded(null)
            override fun onRewardedVideoAdFailed(adError: AdError) = onLoadFailed(adError)
            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) = onShown(adInfo, shown)
            override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {}
            override fun onRewardedVideoAdPlayFailed(adError: AdError, adInfo: ATAdInfo) = onShowFailed(adError, shown)
            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) = onClosed()
            override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) = onClicked(shown)
            override fun onReward(adInfo: ATAdInfo) {
                showListener?.onAdLoaded(shown)
            }
        })
        rewardVideo.load()
    }

    fun show(activity: Activity, sceneId: String, type: OMAdSceneType, listener: AdEventListener) {
        scene = sceneId
        shown = takeForShow(listener) ?: return
        ad?.show(activity)
    }
}
