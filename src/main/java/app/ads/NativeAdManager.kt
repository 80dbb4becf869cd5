/*
 * Keeps native ad units keyed by unit id and serves them to the shared ad controller. load creates
 * one wrapper per id on first request and starts loading with this object as the load listener,
 * whose callbacks only log the outcome. Readiness, top platform and eCPM queries all read the
 * loaded info of the stored wrappers, ranking an unloaded wrapper as -1.0. show picks a wrapper,
 * inflates the layout chosen by the holder, binds its views into an SDK NativeAdView and hands
 * that to the unit with a NativeAdListener, so load must have stored a wrapper before show can
 * display anything.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.AdErrorInfo
import com.bumptech.glide.AdShowCallback
import com.healthapplines.android.stepcounter.R
import com.mitavio.sdk.api.bean.OMStatus
import com.mitavio.sdk.api.nativead.AdIconView
import com.mitavio.sdk.api.nativead.MediaView
import com.mitavio.sdk.api.nativead.NativeAdView
import com.mitavio.sdk.NativeAdUnit
import poly.ad.core.ADType
import poly.ad.model.Platform
import ads.callback.AdLoadListener
import adplatform.AdPlatformController
import display.AdDisplayListener
import display.NativeAdHolder
import wrapper.AdWrapper
import ads.model.AdInfo

class NativeAdManager : AdPlatformController,
    AdLoadListener {
    /**
     * Keyed by the id passed to load; entries are only added in this class, never removed, and
     * every query and show reads from this map.
     */
    @JvmField
    val ads: HashMap<String, AdWrapper> = HashMap()

    /**
     * Logs only: on success the adId and ecpm come from adInfo, otherwise the error message is
     * logged.
     */
    override fun onAdFailure(event: OMStatus?, adInfo: AdInfo?, error: AdErrorInfo?) {
        if (event == OMStatus.OM_SUCCESS)
            AdManager.logDebug("NATIVE onAdLoadResult 最高的 adId:${adInfo?.adId} ecpm:${adInfo?.ecpm}")
        else AdManager.logInfo("NATIVE onAdLoadResult error ", error?.message)
    }

    /**
     * Same logging as onAdFailure; neither callback changes the map or notifies a show caller.
     */
    override fun onAdSuccess(event: OMStatus?, adInfo: AdInfo?, error: AdErrorInfo?) {
        if (event == OMStatus.OM_SUCCESS)
            AdManager.logDebug("NATIVE onAdLoadResult adId:${adInfo?.adId} ecpm:${adInfo?.ecpm}")
        else AdManager.logInfo("NATIVE onAdLoadResult error ", error?.message)
    }

    /**
     * True as soon as one wrapper has loaded info, so one loaded and two pending gives true, while
     * an empty map gives false.
     */
    override fun isReady(): Boolean {
        return ads.filterValues { wrapper ->
            wrapper.loadedInfo() != null
        }.isNotEmpty()
    }


    override fun getTopPlatform(): Platform? {
        // An empty map gives null. A wrapper whose T0() is null ranks as -1.0 and yields a null
        // platform.
        if (ads.isEmpty()) return null
        // maxBy throws on an empty map, which is why the emptiness check comes first; with ecpm
        // 0.8 and 1.5 the 1.5 wrapper wins and its subAdPlatform code is mapped through
        // AdManager.platformFromCode.
        return ads.maxBy { it.value.loadedInfo()?.ecpm ?: -1.0 }.value.loadedInfo()?.let {
            AdManager.platformFromCode(it.subAdPlatform)
        }
    }

    override fun hasAds(): Boolean {
        return ads.filterValues { wrapper ->
            wrapper.isLoaded()
            true
        }.isNotEmpty()

    }

    override fun show(
        context: Activity,
        adId: String?,
        sceneId: String,
        sceneType: ADType,
        callback: AdShowCallback,
        adDisplay: AdDisplayListener?,
        isShout: Boolean
    ) {
        // With no adId the wrapper with the highest ecpm is used, and wrappers without a loaded ad
        // rank as -1.0; with none stored the caller is told through callback.onNotShown(). An
        // unknown adId finds nothing, and then nothing is shown and the callback is never called.
        val ad = if (adId == null) ads.maxByOrNull { it.value.loadedInfo()?.ecpm ?: -1.0 }?.value
            ?: run {
                callback.onNotShown()
                return
            }
        else ads[adId]
        if (ad != null) {
            // The ad view is added to the holder's container, so a display target is required;
            // without one the caller gets onNotShown.
            if (null == adDisplay) {
                callback.onNotShown()
                return
            }
            val holder = adDisplay as NativeAdHolder
            // Each holder layout type maps to one layout file; the when is used as a value with no
            // else, so adding a LayoutType needs a new branch here.
            val layoutRes = when (holder.layoutType) {
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD1 -> R.layout.layout_native_ad1
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD1_LIGHT -> R.layout.layout_native_ad1_light
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD1_1 -> R.layout.layout_native_ad1_1
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD2 -> R.layout.layout_native_ad2
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD3 -> R.layout.layout_native_ad3
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD4 -> R.layout.layout_native_ad4
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD5 -> R.layout.layout_native_ad5
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD6 -> R.layout.layout_native_ad6
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD7 -> R.layout.layout_native_ad7
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD7_R20 -> R.layout.layout_native_ad7_r20
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD8 -> R.layout.layout_native_ad8
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD9 -> R.layout.layout_native_ad9
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD10 -> R.layout.layout_native_ad10
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD11 -> R.layout.layout_native_ad11
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD11_1 -> R.layout.layout_native_ad11_1
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD12 -> R.layout.layout_native_ad12
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD13 -> R.layout.layout_native_ad13
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD14 -> R.layout.layout_native_ad14
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD15 -> R.layout.layout_native_ad15
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD16 -> R.layout.layout_native_ad16
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD16_LIGHT -> R.layout.layout_native_ad16_light
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD17 -> R.layout.layout_native_ad17
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD18 -> R.layout.layout_native_ad18
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD19 -> R.layout.layout_native_ad19
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD20 -> R.layout.layout_native_ad20
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD21 -> R.layout.layout_native_ad21
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD22 -> R.layout.layout_native_ad22
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD_VIDEO -> R.layout.layout_native_ad_video
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_BANNER -> R.layout.layout_native_banner
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD_BIG1 -> R.layout.layout_native_ad_big1
                NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD_BIG2 -> R.layout.layout_native_ad_big2
            }
            // Inflated without a parent, so the root's own layout params are dropped; they are
            // supplied when it is added to the NativeAdView below.
            val adView = LayoutInflater.from(context).inflate(layoutRes, null)
            // Title, description and button may be absent from a layout and are then bound as
            // null.
            val adTilteView: TextView? = adView.findViewById(R.id.ad_title)
            val adBodyView: TextView? = adView.findViewById(R.id.ad_desc)
            val adCallToActionView: TextView? = adView.findViewById(R.id.ad_btn)
            // Media, flag and icon lookups use !!, so every layout listed above must contain
            // ad_media, iv_ad and ad_icon_media or show throws.
            val mediaView: MediaView = adView.findViewById(R.id.ad_media)!!
            val advFlagView: View = adView.findViewById(R.id.iv_ad)!!
            val nativeAdView = NativeAdView(context)
            val contentView: AdIconView = adView.findViewById(R.id.ad_icon_media)!!
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            nativeAdView.addView(adView, ConstraintLayout.LayoutParams(-1, -2))
            // Each inflated child is given its role on the NativeAdView before the view is passed
            // to NativeAdUnit.show.
            nativeAdView.titleView = adTilteView
            nativeAdView.descView = adBodyView
            nativeAdView.adIconView = contentView
            nativeAdView.callToActionView = adCallToActionView
            nativeAdView.mediaView = mediaView
            nativeAdView.adFlagView = advFlagView
            // The container is cleared only when the wrapper has a loaded ad, so an earlier ad
            // stays in place otherwise; onBeforeShow is likewise reported only then.
            if (ad.loadedInfo() != null) {
                callback.onBeforeShow()
                holder.container.removeAllViewsInLayout()
            }
            // With isShout set the wrapper keeps whatever scene it had before.
            if (!isShout) ad.setScene(sceneId)
            // The start event is logged whether or not an ad is loaded, and IsReady records 1 or 0
            // for that.
            AdManager.analyticsTracker?.logEvent(
                "AD_Start_Show",
                Pair("IsReady", if (ad.loadedInfo() != null) "1" else "0"),
                Pair("AdType", ADType.NATIVE.name),
                Pair("SceneId", sceneId)
            )
            (ad.unit as NativeAdUnit).show(
                context, holder.container,
                nativeAdView, sceneId,
                with(AdManager) { sceneType.toOMAdSceneType() },
                NativeAdListener(callback, this, context, adId, sceneId, sceneType, adDisplay)
            )
        }

    }

    /**
     * Returns -1.0 for an empty map, an unknown id or an unloaded wrapper.
     */
    override fun getEcpm(adId: String?): Double {
        if (ads.isEmpty()) return -1.0
        if (adId != null) {
            return ads[adId]?.loadedInfo()?.ecpm ?: -1.0
        } else {
            // maxOf throws on an empty collection, hence the check above; with one wrapper at ecpm
            // 2.0 and one unloaded the result is 2.0.
            return ads.values.maxOf { it.loadedInfo()?.ecpm ?: -1.0 }
        }
    }

    override fun setScene(sceneId: String) {
        // Only the first stored ad receives the scene.
        ads.entries.firstNotNullOfOrNull { (_, ad) ->
            ad?.setScene(sceneId)
        }
    }

    /**
     * ids.first() throws on an empty array, and any ids after the first are ignored.
     */
    override fun load(context: Application, ids: Array<String>, isShout: Boolean) {
        val id = ids.first()
        // A wrapper is built once per id and reused, so repeated loads of the same id go through
        // the same NativeAdUnit.
        if (ads[id] == null)
            ads[id] = AdWrapper(NativeAdUnit(id))
        ads[id]?.let {
            // This manager is passed as the listener, so load results arrive at the logging
            // callbacks above.
            it.load(context, this)
            AdManager.logInfo("load native ", id)
        }
    }

    override fun onAdDismissed() {
        // Called when a load is refused because another one is running; nothing to do.
    }
}
