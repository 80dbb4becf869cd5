// Stand-in for com.tradplus.ads.base.bean.TPAdInfo (the TradPlus SDK, not served by Maven Central).
// No ad is ever filled here, so only the loaders' own callbacks make one.
package com.tradplus.ads.base.bean;

import com.tradplus.ads.base.network.response.ConfigResponse;

public class TPAdInfo {
    public String tpAdUnitId;
    public String adSourceId;
    public String adNetworkId;
    public String ecpm;
    public String ecpmExact;
    public String ecpmPrecision;
    public boolean isBiddingNetwork;
    /** The paid event's values (paid_valueMicros, paid_precision); no ad is paid here. */
    public java.util.Map<String, Object> impPaidData;

    public TPAdInfo() {
    }

    public TPAdInfo(String tpAdUnitId, ConfigResponse.WaterfallBean waterfallBean, long loadTime, String bidPayload, boolean isBiddingNetwork) {
        this.tpAdUnitId = tpAdUnitId;
        this.adSourceId = waterfallBean == null ? null : waterfallBean.getId();
        this.isBiddingNetwork = isBiddingNetwork;
    }
}
