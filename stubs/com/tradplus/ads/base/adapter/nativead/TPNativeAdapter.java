// Stand-in for com.tradplus.ads.base.adapter.nativead.TPNativeAdapter (the TradPlus SDK, not served
// by Maven Central).
package com.tradplus.ads.base.adapter.nativead;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPNativeAdapter extends TPBaseAdapter {
}
