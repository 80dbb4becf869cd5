package com.bumptech.glide

import poly.ad.model.Platform

/**
 * [d_2] under readable names: a subclass overrides these, and the ad layer's calls of the short
 * names reach them.
 */
abstract class AdCallback : d_2() {
    open fun onAdLoaded(platform: Platform, place: String, revenue: Double) {}
    open fun onAdShowed(platform: Platform, place: String, revenue: Double, isClick: Boolean) {}
    open fun onAdClosed(isClick: Boolean) {}
    open fun onAdRewarded(platform: Platform) {}
    open fun onAdFailed() {}

    final override fun e(platform: Platform, adId: String, ecpm: Double) = onAdLoaded(platform, adId, ecpm)
    final override fun f(platform: Platform, adId: String, revenue: Double, counted: Boolean) =
        onAdShowed(platform, adId, revenue, counted)
    final override fun g(flag: Boolean) = onAdClosed(flag)
    final override fun h(platform: Platform) = onAdRewarded(platform)
    final override fun b() = onAdFailed()
}
