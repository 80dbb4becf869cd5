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
    @JvmField val listener: AdEventListener?
) {
    /** The unit's reports while it loads and bids: the stand-in keeps none of them. */
    @JvmField val reportProgress = Progress()

    /** Starts the unit's load with the caller's parameters. */
    abstract fun d(params: java.util.HashMap<*, *>)

    /** Releases the unit; true once it may be dropped. */
    open fun i(): Boolean = true

    fun dispatchSuccess() { listener?.onAdLoaded(this, a_5) }

    fun dispatchError(code: Int, message: String?) { listener?.onAdFailed(this, a_5, code, message) }

    fun dispatchLoadError(code: Int, message: String?) { listener?.onAdFailed(this, a_5, code, message) }

    fun dispatchStatus(code: Int) {}

    /** The ad was shown. */
    fun p() { listener?.onAdShown(this) }

    /** The price the network reported for the shown ad. */
    fun f(price: Double) { listener?.onPriceReport(price, "USD") }

    fun dispatchReward(amount: Int) {}

    fun dispatchResult(result: PriceValue?) {}

    fun dispatchClicked() { listener?.onAdClicked(this, a_5) }

    fun dispatchClosed() { listener?.onAdClosed(this) }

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
