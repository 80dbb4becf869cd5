// Stand-in for com.google.android.gms.internal.ads.zzgym, an internal part of the Google Mobile Ads
// SDK and its mediation adapters (not served by Maven Central), under its shrunk name: only what
// the app's own files name, doing nothing, as no ad is ever filled here. The shaded protobuf output
// stream: the size of a value written as a varint.
package com.google.android.gms.internal.ads;

public final class zzgym {
    private zzgym() {
    }

    /** Bytes taken by value as an unsigned varint: one per 7 bits. */
    public static int zzD(int value) {
        int bits = 32 - Integer.numberOfLeadingZeros(value);
        return bits == 0 ? 1 : (bits + 6) / 7;
    }
}
