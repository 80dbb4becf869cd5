// Stand-in for com.facebook.ads.AudienceNetworkAds (Meta Audience Network SDK, not served by Maven
// Central).
package com.facebook.ads;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
