// Stand-in for com.google.android.gms.ads.AdValue (the Google Mobile Ads SDK and its mediation
// adapters, not served by Maven Central).
package com.google.android.gms.ads;

public final class AdValue {
    private final int precisionType;
    private final long valueMicros;

    private AdValue(int precisionType, long valueMicros) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
