// Stand-in for com.tradplus.ads.base.common.NetworkSourceManager (the TradPlus SDK, not served by
// Maven Central). No ad networks are set up here, so a source has no value.
package com.tradplus.ads.base.common;

import com.tradplus.ads.base.network.response.ConfigResponse;

public final class NetworkSourceManager {
    private NetworkSourceManager() {
    }

    public static String getNetworkValue(ConfigResponse.WaterfallBean waterfallBean) {
        return null;
    }
}
