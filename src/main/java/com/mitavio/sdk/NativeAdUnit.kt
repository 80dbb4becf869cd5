package com.mitavio.sdk

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import ads.callback.AdEventListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.mitavio.sdk.api.bean.OMAdSceneType
import com.mitavio.sdk.api.nativead.NativeAdView

/** Native ad unit: the ad is drawn into the app's own layout, held by a [NativeAdView]. */
class NativeAdUnit(adUnitId: String) : AdUnit(adUnitId, OMAdSceneType.NATIVE) {
    private var native: ATNative? = null
    private var shown: ads.model.AdInfo? = null

    override fun request(application: Application) {
        val request = native ?: ATNative(application, adUnitId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() = onLoaded(null)
            override fun onNativeAdLoadFail(adError: AdError) = onLoadFailed(adError)
        }).also { native = it }
        request.makeAdRequest()
    }

    fun show(
        activity: Activity,
        container: ViewGroup,
        adView: NativeAdView,
        sceneId: String,
        type: OMAdSceneType,
        listener: AdEventListener
    ) {
        scene = sceneId
        val nativeAd = native?.nativeAd
        if (nativeAd == null) {
            takeForShow(listener)
            return
        }
        shown = takeForShow(listener) ?: return
        nativeAd.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(view: ATNativeAdView, adInfo: ATAdInfo) = onShown(adInfo, shown)
            override fun onAdClicked(view: ATNativeAdView, adInfo: ATAdInfo) = onClicked(shown)
            override fun onAdVideoStart(view: ATNativeAdView) {}
            override fun onAdVideoEnd(view: ATNativeAdView) {}
            override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {}
        })
        (adView.parent as? ViewGroup)?.removeView(adView)
        container.addView(adView)
        nativeAd.renderAdContainer(adView, adView.getChildAt(0))
    }
}
