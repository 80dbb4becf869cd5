package com.bumptech.glide

import poly.ad.model.Platform

/**
 * The app's callback for one ad request or show (the ad layer's own class, not Glide's). The ad
 * layer calls [a] before showing, then [c] when a loaded ad is about to be drawn, [e] on load,
 * [f] on show ([d] on each banner refresh), [h] on click, [g] on close and [b] when nothing can be shown.
 */
abstract class d_2 {
    /** Whether the host can still show the ad. */
    open fun a(): Boolean = true

    /** No ad was shown: none was ready, the host refused it, or the show failed. */
    open fun b() {}

    /** A loaded ad is about to be drawn into its container. */
    open fun c() {}

    /** An ad of [platform] loaded for [adId] at [ecpm]. */
    open fun e(platform: Platform, adId: String, ecpm: Double) {}

    /** The ad was shown; [counted] is false for impressions the layer does not count. */
    open fun f(platform: Platform, adId: String, revenue: Double, counted: Boolean) {}

    /** A shown banner refreshed itself and earned again. */
    open fun d(platform: Platform, adId: String, revenue: Double, counted: Boolean) {}

    /** The ad was closed; [flag] is true once it had loaded or paid its reward. */
    open fun g(flag: Boolean) {}

    /** The ad was clicked (a rewarded ad also reports its reward here). */
    open fun h(platform: Platform) {}
}
