// Stand-in for com.google.android.gms.internal.play_billing.zzgr, the protobuf output stream shaded
// into the Google Play Billing Library (not served by Maven Central), under its shrunk name: the
// size of a value written as a varint.
package com.google.android.gms.internal.play_billing;

public final class zzgr {

    private zzgr() {
    }

    /** Bytes taken by value as an unsigned varint: one per 7 bits. */
    public static int zzz(int value) {
        int bits = 32 - Integer.numberOfLeadingZeros(value);
        return bits == 0 ? 1 : (bits + 6) / 7;
    }
}
