// Stand-in for com.facebook.ads.NativeBannerAd (Meta Audience Network SDK, not served by Maven
// Central). No ad is ever filled here: a load ends in a no-fill error.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
