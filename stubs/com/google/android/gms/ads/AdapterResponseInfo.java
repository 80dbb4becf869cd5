// Stand-in for com.google.android.gms.ads.AdapterResponseInfo (the Google Mobile Ads SDK and its
// mediation adapters, not served by Maven Central).
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceId;

    private AdapterResponseInfo(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public String getAdSourceId() {
        return adSourceId;
    }
}
