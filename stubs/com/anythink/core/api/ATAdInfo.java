// Stand-in for com.anythink.core.api.ATAdInfo (TopOn SDK, not served by Maven Central). No ad is
// ever filled here, so none is made.
package com.anythink.core.api;

public class ATAdInfo {

    protected ATAdInfo() {
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }
}
