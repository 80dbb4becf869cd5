// Stand-in for com.google.android.gms.ads.AdValue (the Google Mobile Ads SDK and its mediation
// adapters, not served by Maven Central).
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}
