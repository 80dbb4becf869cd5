// Stand-in for the mediation ad SDK's shrunk adapter com.mitavio.sdk.d1 (AdMob banner, bidding; the SDK is not
// served). Its network never fills here: a load ends in no-fill through the ad unit's callback.
package com.mitavio.sdk;

import java.util.HashMap;

import ad.pricing.AdapterBase;

public final class d1 extends AdapterBase {
    public String v = "";
    public double w = -1.0;
    public String x = "";
    public double y = -1.0;
    public String C = "";

    public d1(Object callback) {
        super(callback);
    }

    @Override
    public void loadBidAd(String placementId, boolean enableBid, HashMap<String, Object> params) {
        notifyError(-1, "no fill");
    }

    @Override
    public void destroyAd() {
    }

    @Override
    public boolean isNotLoaded() {
        return true;
    }

    @Override
    public void pauseAd() {
    }
}
