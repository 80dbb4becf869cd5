// Stand-in for com.google.firebase.messaging.d_2, an internal part of the Firebase Messaging SDK
// (not served by Maven Central), under its shrunk name: only what the app's own files name. A
// stream that the SDK reads with a limit.
package com.google.firebase.messaging;

import java.io.InputStream;

public abstract class d_2 extends InputStream {
}
