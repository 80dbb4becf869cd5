// Stand-in for com.tradplus.ads.base.adapter.banner.TPBannerAdapter (the TradPlus SDK, not served
// by Maven Central).
package com.tradplus.ads.base.adapter.banner;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPBannerAdapter extends TPBaseAdapter {
}
