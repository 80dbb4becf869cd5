// Stand-in for com.google.firebase.messaging.h_2, an internal part of the Firebase Messaging SDK
// (not served by Maven Central), under its shrunk name: only what the app's own files name.
// Finishes the handling of an intent; there is no wake lock to release here.
package com.google.firebase.messaging;

import android.content.Intent;

public final class h_2 {
    public void a(Intent intent) {
    }
}
