// Stand-in for com.google.firebase.messaging.i, an internal part of the Firebase Messaging SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name. The map of
// pending token requests (b, which the app's dispatch class locks), and the hand-over of a
// broadcast intent to the app's messaging service.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import androidx.collection.ArrayMap;

public final class i {
    public final ArrayMap<String, Object> b = new ArrayMap<>();
    private final Context context;

    public i(Context context) {
        this.context = context;
    }

    /** A NEW_TOKEN broadcast goes to the app's messaging service as a new token. */
    public void b(Intent intent) {
        String token = intent.getStringExtra("token");
        if (token != null) {
            FirebaseMessaging.deliverNewToken(context, token);
        }
    }
}
