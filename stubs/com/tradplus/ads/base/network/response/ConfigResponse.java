// Stand-in for com.tradplus.ads.base.network.response.ConfigResponse (the TradPlus SDK, not served
// by Maven Central).
package com.tradplus.ads.base.network.response;

public class ConfigResponse {
    public static class WaterfallBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
