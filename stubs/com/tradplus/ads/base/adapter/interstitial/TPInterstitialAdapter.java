// Stand-in for com.tradplus.ads.base.adapter.interstitial.TPInterstitialAdapter (the TradPlus SDK,
// not served by Maven Central).
package com.tradplus.ads.base.adapter.interstitial;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPInterstitialAdapter extends TPBaseAdapter {
    public abstract void showAd();
}
