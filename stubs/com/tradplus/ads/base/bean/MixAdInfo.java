// Stand-in for com.tradplus.ads.base.bean.MixAdInfo (the TradPlus SDK, not served by Maven
// Central).
package com.tradplus.ads.base.bean;

public class MixAdInfo {
    public String adUnitId;
    public double ecpm;
}
