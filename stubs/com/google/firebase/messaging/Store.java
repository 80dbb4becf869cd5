// Stand-in for com.google.firebase.messaging.Store (the Firebase Messaging SDK, not served by Maven
// Central). Where the SDK keeps its tokens: the app's "com.google.android.gms.appid" preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class Store {
    public final SharedPreferences preferences;

    Store(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }
}
