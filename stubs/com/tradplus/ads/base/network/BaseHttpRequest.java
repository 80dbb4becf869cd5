// Stand-in for com.tradplus.ads.base.network.BaseHttpRequest (the TradPlus SDK, not served by Maven
// Central).
package com.tradplus.ads.base.network;

public final class BaseHttpRequest {
    private BaseHttpRequest() {
    }

    public static void a(BaseHttpRequest request) {
    }
}
