package com.mitavio.sdk

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.callback.AdEventListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.mitavio.sdk.api.bean.OMAdSceneType

/** App-open (splash) ad unit: the ad is drawn over the activity's content. */
class SplashAdUnit(adUnitId: String) : AdUnit(adUnitId, OMAdSceneType.OPEN) {
    private var ad: ATSplashAd? = null
    private var shown: ads.model.AdInfo? = null
    private var container: ViewGroup? = null

    override fun request(application: Application) {
        val splash = ad ?: ATSplashAd(application, adUnitId, null, 20000).also { ad = it }
        splash.setAdListener(object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) = onLoaded(null)
            override fun onAdLoadTimeout() = onLoadFailed(AdError("-1", "load timeout"))
            override fun onNoAdError(adError: AdError) = onLoadFailed(adError)
            override fun onAdShow(adInfo: ATAdInfo) = onShown(adInfo, shown)
            override fun onAdClick(adInfo: ATAdInfo) = onClicked(shown)
            override fun onAdDismiss(adInfo: ATAdInfo, splashAdExtraInfo: ATSplashAdExtraInfo?) {
                (container?.parent as? ViewGroup)?.removeView(container)
                container = null
                onClosed()
            }
        })
        splash.loadAd()
    }

    fun show(activity: Activity, sceneId: String, type: OMAdSceneType, listener: AdEventListener) {
        scene = sceneId
        shown = takeForShow(listener) ?: return
        val host = FrameLayout(activity)
        activity.findViewById<ViewGroup>(android.R.id.content)?.addView(host)
        container = host
        ad?.show(activity, host)
    }
}
