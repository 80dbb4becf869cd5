package com.bumptech.glide

import poly.ad.model.Platform

/**
 * [AdShowCallback] under the onAd... names: a subclass overrides these, and the ad layer's calls
 * of the base class's members reach them.
 */
abstract class AdCallback : AdShowCallback() {
    open fun onAdLoaded(platform: Platform, place: String, revenue: Double) {}
    open fun onAdShowed(platform: Platform, place: String, revenue: Double, isClick: Boolean) {}
    open fun onAdClosed(isClick: Boolean) {}
    open fun onAdRewarded(platform: Platform) {}
    open fun onAdFailed() {}

    final override fun onLoaded(platform: Platform, adId: String, ecpm: Double) =
        onAdLoaded(platform, adId, ecpm)
    final override fun onShown(platform: Platform, adId: String, revenue: Double, counted: Boolean) =
        onAdShowed(platform, adId, revenue, counted)
    final override fun onClosed(completed: Boolean) = onAdClosed(completed)
    final override fun onClicked(platform: Platform) = onAdRewarded(platform)
    final override fun onNotShown() = onAdFailed()
}
