// Stand-in for com.google.android.gms.internal.play_billing.zze, an internal helper of the Google
// Play Billing Library (not served by Maven Central) under its shrunk name: a warning log and the
// response code and debug message of a billing service bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zze {

    private zze() {
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }

    /** The bundle's RESPONSE_CODE; 6 (error) when it has none. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return ((Long) code).intValue();
        }
        return code == null ? 0 : 6;
    }

    public static String zzh(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }
}
