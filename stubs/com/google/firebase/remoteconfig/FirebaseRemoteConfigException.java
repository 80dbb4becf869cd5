// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config, not
// served by Maven Central).
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {

    public enum Code {
        UNKNOWN
    }

    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
