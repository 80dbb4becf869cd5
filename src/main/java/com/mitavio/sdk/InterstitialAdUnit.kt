package com.mitavio.sdk

import android.app.Activity
import android.app.Application
import ads.callback.AdEventListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.mitavio.sdk.api.bean.OMAdSceneType

/** Interstitial ad unit. */
class InterstitialAdUnit(adUnitId: String) : AdUnit(adUnitId, OMAdSceneType.INTER) {
    private var ad: ATInterstitial? = null
    private var shown: ads.model.AdInfo? = null

    override fun request(application: Application) {
        val interstitial = ad ?: ATInterstitial(application, adUnitId).also { ad = it }
        interstitial.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() = onLoaded(null)
            override fun onInterstitialAdLoadFail(adError: AdError) = onLoadFailed(adError)
            override fun onInterstitialAdClicked(adInfo: ATAdInfo) = onClicked(shown)
            override fun onInterstitialAdShow(adInfo: ATAdInfo) = onShown(adInfo, shown)
            override fun onInterstitialAdClose(adInfo: ATAdInfo) = onClosed()
            override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {}
            override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {}
            override fun onInterstitialAdVideoError(adError: AdError) = onShowFailed(adError, shown)
        })
        interstitial.load()
    }

    fun show(activity: Activity, sceneId: String, type: OMAdSceneType, listener: AdEventListener) {
        scene = sceneId
        shown = takeForShow(listener) ?: return
        ad?.show(activity)
    }
}
