// Stand-in for com.anythink.core.api.ATAdStatusInfo (TopOn SDK, not served by Maven Central).
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean isLoading;
    private final boolean isReady;

    public ATAdStatusInfo(boolean isLoading, boolean isReady, ATAdInfo topAdInfo) {
        this.isLoading = isLoading;
        this.isReady = isReady;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isReady() {
        return isReady;
    }
}
