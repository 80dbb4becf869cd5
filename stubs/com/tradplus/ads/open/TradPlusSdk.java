// Stand-in for com.tradplus.ads.open.TradPlusSdk (the TradPlus SDK, not served by Maven Central).
package com.tradplus.ads.open;

public final class TradPlusSdk {
    private TradPlusSdk() {
    }

    public interface TradPlusInitListener {
        void onInitSuccess();
    }
}
