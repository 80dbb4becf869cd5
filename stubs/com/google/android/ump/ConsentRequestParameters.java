// Stand-in for com.google.android.ump.ConsentRequestParameters of Google's User Messaging Platform
// SDK (not served by Maven Central).
package com.google.android.ump;

public class ConsentRequestParameters {

    ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
