// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (the AppLovin SDK, not served by
// Maven Central). Its members with shrunk names are what the app's shared dispatch classes name;
// they do nothing, as no ad is ever filled here.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public static void b(MaxNativeAd nativeAd, View view) {
    }

    public static void c(MaxNativeAdView view) {
    }
}
