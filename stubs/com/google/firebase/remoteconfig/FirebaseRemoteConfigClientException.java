// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException (firebase-
// config, not served by Maven Central).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {

    public FirebaseRemoteConfigClientException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
