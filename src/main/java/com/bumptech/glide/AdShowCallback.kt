package com.bumptech.glide

import poly.ad.model.Platform

/**
 * The app's callback for one ad request or show (the ad layer's own class, not Glide's). The ad
 * layer calls [canShow] before showing, then [onBeforeShow] when a loaded ad is about to be drawn,
 * [onLoaded] on load, [onShown] on show ([onRefreshed] on each banner refresh), [onClicked] on
 * click, [onClosed] on close and [onNotShown] when nothing can be shown.
 */
abstract class AdShowCallback {
    /** Whether the host can still show the ad. */
    open fun canShow(): Boolean = true

    /** No ad was shown: none was ready, the host refused it, or the show failed. */
    open fun onNotShown() {}

    /** A loaded ad is about to be drawn into its container. */
    open fun onBeforeShow() {}

    /** An ad of [platform] loaded for [adId] at [ecpm]. */
    open fun onLoaded(platform: Platform, adId: String, ecpm: Double) {}

    /** The ad was shown; [counted] is false for impressions the layer does not count. */
    open fun onShown(platform: Platform, adId: String, revenue: Double, counted: Boolean) {}

    /** A shown banner refreshed itself and earned again. */
    open fun onRefreshed(platform: Platform, adId: String, revenue: Double, counted: Boolean) {}

    /** The ad was closed; [completed] is true once it had loaded or paid its reward. */
    open fun onClosed(completed: Boolean) {}

    /** The ad was clicked (a rewarded ad also reports its reward here). */
    open fun onClicked(platform: Platform) {}
}
