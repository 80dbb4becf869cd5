// Stand-in for firebase-messaging's shrunk class com.google.firebase.messaging.q_2 (firebase-messaging
// is not served by Maven Central). Only its type is used here: app.events.ClipboardHelper keeps a
// field of it that nothing sets.
package com.google.firebase.messaging;

public final class q_2 {
}
