// Stand-in for com.google.firebase.messaging.r_2, an internal part of the Firebase Messaging SDK
// (not served by Maven Central), under its shrunk name: only what the app's own files name. A
// stored token.
package com.google.firebase.messaging;

public final class r_2 {
    public static final long e = 604800000L;

    public final String a;

    public r_2(String token) {
        this.a = token;
    }
}
