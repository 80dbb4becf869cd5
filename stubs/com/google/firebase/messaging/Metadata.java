// Stand-in for com.google.firebase.messaging.Metadata (the Firebase Messaging SDK, not served by
// Maven Central). The app's version code, as the SDK stores it with a token.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Metadata {
    private final Context context;

    Metadata(Context context) {
        this.context = context;
    }

    public String a() {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
