package com.mitavio.sdk

import android.app.Application
import ads.callback.AdEventListener
import ads.callback.AdLoadListener
import ads.model.AdInfo
import com.android.billingclient.api.AdErrorInfo
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.mitavio.sdk.api.bean.OMAdSceneType
import com.mitavio.sdk.api.bean.OMStatus

/**
 * One ad unit of the mediation: it loads an ad of its format through TopOn for [adUnitId] and
 * keeps it until it is shown. Subclasses make the TopOn request and show the ad.
 */
abstract class AdUnit(val adUnitId: String, private val adType: OMAdSceneType) {
    /** The loaded ad, until it is shown. */
    var info: AdInfo? = null
        private set
    var loading = false
        private set
    /** The scene the next show is reported under. */
    var scene = ""
    private var loadListener: AdLoadListener? = null
    /** Receives the events of the ad being shown. */
    protected var showListener: AdEventListener? = null

    /** Starts a load; a load already running refuses it through onAdDismissed. */
    fun load(application: Application, listener: AdLoadListener) {
        if (loading) {
            listener.onAdDismissed()
            return
        }
        loading = true
        loadListener = listener
        request(application)
    }

    protected abstract fun request(application: Application)

    protected fun onLoaded(atAdInfo: ATAdInfo?) {
        loading = false
        val loaded = AdInfo(adUnitId, atAdInfo?.ecpm ?: 0.0, TOPON, atAdInfo?.networkFirmId ?: 0, adType)
        info = loaded
        loadListener?.onAdSuccess(OMStatus.OM_SUCCESS, loaded, null)
    }

    protected fun onLoadFailed(error: AdError) {
        loading = false
        loadListener?.onAdFailure(OMStatus.OM_FAIL, null, AdErrorInfo(error.code.toIntOrNull() ?: -1, error.desc))
    }

    /** Takes the loaded ad for a show, or tells [listener] there is none. */
    protected fun takeForShow(listener: AdEventListener): AdInfo? {
        val shown = info
        if (shown == null) {
            listener.onAdError(null, AdErrorInfo(-20009, "ERROR_AD_SHOW_NO_LOAD"))
            return null
        }
        info = null
        showListener = listener
        return shown
    }

    protected fun onShown(atAdInfo: ATAdInfo?, shown: AdInfo?) {
        showListener?.onAdRevenue(atAdInfo?.ecpm ?: shown?.ecpm ?: 0.0, shown)
    }

    protected fun onClicked(shown: AdInfo?) {
        showListener?.onAdShown(shown)
    }

    protected fun onClosed() {
        showListener?.onAdClose()
        showListener = null
    }

    protected fun onShowFailed(error: AdError, shown: AdInfo?) {
        showListener?.onAdError(shown, AdErrorInfo(error.code.toIntOrNull() ?: -1, error.desc))
        showListener = null
    }

    companion object {
        /** Platform code of TopOn, the mediation the units load through. */
        const val TOPON = 26
    }
}
