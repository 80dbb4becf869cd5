// Stand-in for the mediation ad SDK's shrunk adapter com.mitavio.sdk.s (AdMob native, bidding; the SDK is not
// served). Its network never fills here: a load ends in no-fill through the ad unit's callback.
package com.mitavio.sdk;

import java.util.HashMap;

import ad.pricing.AdapterBase;

public final class s extends AdapterBase {
    /** The loaded ad; never set here. */
    public com.google.android.gms.ads.nativead.NativeAd u;
    public String v = "";
    public double w = -1.0;
    public String x = "";
    public double y = -1.0;
    public String A = "";

    public s(Object callback) {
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
