// Stand-in for the mediation ad SDK's shrunk adapter com.mitavio.sdk.k1 (TradPlus rewarded; the SDK is not
// served). Its network never fills here: a load ends in no-fill through the ad unit's callback.
package com.mitavio.sdk;

import java.util.HashMap;

import ad.pricing.AdapterBase;

public final class k1 extends AdapterBase {
    public String v = "";
    public String w = "";

    public k1(Object callback) {
        super(callback);
    }

    @Override
    public void loadAd(String placementId, HashMap<String, Object> params) {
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
