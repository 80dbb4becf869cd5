// Stand-in for com.google.firebase.messaging.z_2, an internal part of the Firebase Messaging SDK
// (not served by Maven Central), under its shrunk name: only what the app's own files name. Logs a
// notification event; there is no analytics connection here.
package com.google.firebase.messaging;

import android.content.Intent;

public final class z_2 {
    private z_2() {
    }

    public static void a(Intent intent) {
    }
}
