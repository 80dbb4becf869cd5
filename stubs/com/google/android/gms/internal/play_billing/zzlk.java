// Stand-in for com.google.android.gms.internal.play_billing.zzlk, a billing log event of the Google
// Play Billing Library (not served by Maven Central) under its shrunk name. Only its type is used.
package com.google.android.gms.internal.play_billing;

public final class zzlk {

    private zzlk() {
    }
}
