// Stand-in for com.tradplus.ads.base.adapter.splash.TPSplashAdapter (the TradPlus SDK, not served
// by Maven Central).
package com.tradplus.ads.base.adapter.splash;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPSplashAdapter extends TPBaseAdapter {
    public abstract void showAd();
}
