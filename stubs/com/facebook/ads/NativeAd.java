// Stand-in for com.facebook.ads.NativeAd (Meta Audience Network SDK, not served by Maven Central).
// No ad is ever filled here: a load ends in a no-fill error.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }
}
