// Stand-in for the mediation ad SDK's shrunk adapter com.mitavio.sdk.j0 (TradPlus banner; the SDK is not
// served). Its network never fills here: a load ends in no-fill through the ad unit's callback.
package com.mitavio.sdk;

import java.util.HashMap;

import ad.pricing.AdapterBase;

public final class j0 extends AdapterBase {
    /** The banner height in dp. */
    public float v = 50.0F;
    public String w = "";
    public String x = "";

    public j0(Object callback) {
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
