// Stand-in for com.tradplus.ads.base.adapter.reward.TPRewardAdapter (the TradPlus SDK, not served
// by Maven Central).
package com.tradplus.ads.base.adapter.reward;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPRewardAdapter extends TPBaseAdapter {
    public abstract void showAd();
}
