// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException (firebase-
// config, not served by Maven Central).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigServerException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigServerException(int httpStatusCode, String detailMessage, Code code) {
        super(detailMessage);
    }
}
