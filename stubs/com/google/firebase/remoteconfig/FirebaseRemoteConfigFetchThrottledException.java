// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
// (firebase-config, not served by Maven Central). Nothing is fetched here, so none is thrown.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {

    public FirebaseRemoteConfigFetchThrottledException(String detailMessage) {
        super(detailMessage);
    }
}
