// Stand-in for the mediation ad SDK's ad unit controller (com.mitavio.sdk, not served): the base that
// every ad unit's controller extends (InterstitialMediationAd, RewardedMediationAd, NativeMediationAd,
// BannerAdController). It only holds the unit and hands its adapter's events to the unit's listener;
// the loads themselves go through the network stand-ins, which never fill.
package com.mitavio.sdk

import ad.model.AdEventInfo
import ad.pricing.AdEventListener
import ad.pricing.PriceValue

abstract class n0_2(
    @JvmField val a_5: AdEventInfo,
    @JvmField val price: Double,
    listener: AdEventListener?
) {
    /** The unit's listener; the controllers clear it when they release the unit. */
    @JvmField var d: AdEventListener? = listener

    /** The load state: pending until the unit loads or fails (the load timeout acts only then). */
    @JvmField var e: x4_2 = x4_2.OM_PENDING

    /** The unit's reports while it loads and bids: the stand-in keeps none of them. */
    @JvmField val reportProgress = Progress()

    /** Starts the unit's load with the caller's parameters. */
    abstract fun d(params: java.util.HashMap<*, *>)

    /** True from the load until the unit is closed or released. */
    @JvmField var isLoaded: Boolean = false

    /** Releases the unit; true once it may be dropped. */
    open fun i(): Boolean = true

    /** Releases the unit through i(); [force] drops it even when i() keeps it. */
    fun release(force: Boolean): Boolean {
        val dropped = i() || force
        if (dropped) isLoaded = false
        return dropped
    }

    fun dispatchSuccess() {
        isLoaded = true
        e = x4_2.OM_LOADED
        d?.onAdLoaded(this, a_5)
    }

    fun dispatchError(code: Int, message: String?) { d?.onAdFailed(this, a_5, code, message) }

    fun dispatchLoadError(code: Int, message: String?) {
        e = x4_2.OM_FAILED
        d?.onAdFailed(this, a_5, code, message)
    }

    fun dispatchStatus(code: Int) {}

    /** The load failed or timed out. */
    fun c(code: Int, message: String?) = dispatchLoadError(code, message)

    /** The show failed or timed out. */
    fun g(code: Int, message: String?) = dispatchError(code, message)

    /** The ad was shown. */
    fun p() { d?.onAdShown(this) }

    /** The price the network reported for the shown ad. */
    fun f(price: Double) { d?.onPriceReport(price, "USD") }

    fun dispatchReward(amount: Int) {}

    fun dispatchResult(result: PriceValue?) {}

    fun dispatchClicked() { d?.onAdClicked(this, a_5) }

    fun dispatchClosed() {
        isLoaded = false
        d?.onAdClosed(this)
    }

    class Progress {
        fun reportCode(code: Int) {}
        fun reportDetail(key: String?, value: String?) {}
        fun reportMessage(message: String?) {}
        fun reportValue(value: Double) {}
        fun reportCount(count: Int) {}
        fun reportLabel(label: String?) {}
        fun reportValueWithCode(value: Double, code: Int) {}
        fun reportText(text: String?) {}
        fun reportPrice(price: Double, source: String?) {}
    }
}
