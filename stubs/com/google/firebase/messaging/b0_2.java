// Stand-in for com.google.firebase.messaging.b0_2, an internal part of the Firebase Messaging SDK
// (not served by Maven Central), under its shrunk name: only what the app's own files name. A
// delivered intent and the task completed once it is handled.
package com.google.firebase.messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class b0_2 {
    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public b0_2(Intent intent) {
        this.a = intent;
    }
}
