package com.mitavio.sdk

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import ads.callback.AdEventListener
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.mitavio.sdk.api.bean.OMAdSceneType

/** Banner ad unit: the loaded banner view is moved into the container it is shown in. */
class BannerAdUnit(adUnitId: String) : AdUnit(adUnitId, OMAdSceneType.BANNER) {
    private var banner: ATBannerView? = null
    private var shown: ads.model.AdInfo? = null

    override fun request(application: Application) {
        val view = banner ?: ATBannerView(application).also { banner = it }
        view.setPlacementId(adUnitId)
        view.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() = onLoaded(null)
            override fun onBannerFailed(adError: AdError) = onLoadFailed(adError)
            override fun onBannerClicked(adInfo: ATAdInfo) = onClicked(shown)
            override fun onBannerShow(adInfo: ATAdInfo) = onShown(adInfo, shown)
            override fun onBannerClose(adInfo: ATAdInfo) = onClosed()
            override fun onBannerAutoRefreshed(adInfo: ATAdInfo) = onShown(adInfo, shown)
            override fun onBannerAutoRefreshFail(adError: AdError) {}
        })
        view.loadAd()
    }

    fun show(activity: Activity, container: ViewGroup, sceneId: String, type: OMAdSceneType, listener: AdEventListener) {
        scene = sceneId
        shown = takeForShow(listener) ?: return
        val view = banner ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
    }
}
