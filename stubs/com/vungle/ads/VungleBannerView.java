// Stand-in for com.vungle.ads.VungleBannerView (the Vungle (Liftoff) SDK, not served by Maven
// Central). No ad is ever filled here: a load ends in a no-fill error on the main looper, and the
// view stays empty.
package com.vungle.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class VungleBannerView extends RelativeLayout implements BaseAd {
    private BannerAdListener adListener;

    public VungleBannerView(Context context, String placementId, VungleAdSize adSize) {
        super(context);
    }

    public void setAdListener(BannerAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void load(String adMarkup) {
        BaseAd.postNoFill(this, adListener);
    }
}
