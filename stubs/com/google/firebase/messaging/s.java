// Stand-in for com.google.firebase.messaging.s, an internal part of the Firebase Messaging SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name. A crash
// report task; nothing is reported here.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public final class s implements Callable<Void> {
    public s(Object crashlyticsCore, long timestamp, Throwable throwable, Thread thread) {
    }

    @Override
    public Void call() {
        return null;
    }
}
