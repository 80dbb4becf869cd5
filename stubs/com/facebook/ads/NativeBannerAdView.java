// Stand-in for com.facebook.ads.NativeBannerAdView (Meta Audience Network SDK, not served by Maven
// Central). No ad is ever filled here, so there is nothing to draw.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeBannerAdView {

    private NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type, NativeAdViewAttributes attributes) {
        return new View(context);
    }

    public enum Type {
        HEIGHT_50
    }
}
