// Stand-in for the mediation ad SDK's shrunk adapter com.mitavio.sdk.b1_2 (AdMob app-open; the SDK is not
// served). Its network never fills here: a load ends in no-fill through the ad unit's callback.
package com.mitavio.sdk;

import java.util.HashMap;

import ad.pricing.AdapterBase;

public final class b1_2 extends AdapterBase {
    /** The loaded ad; never set here. */
    public com.google.android.gms.ads.appopen.AppOpenAd u;
    public String v = "";
    public String w = "";
    public double x = -1.0;
    public String y = "";
    public double z = -1.0;
    public String A = "";

    public b1_2(Object callback) {
        super(callback);
    }

    @Override
    public void loadAd(String placementId, HashMap<String, Object> params) {
        notifyError(-1, "no fill");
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
