// Stand-in for com.facebook.ads.RewardedVideoAd (Meta Audience Network SDK, not served by Maven
// Central). No ad is ever filled here: a load ends in a no-fill error, and there is nothing to
// show.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        AdError.postNoFill(this, config.listener);
    }

    /** Nothing was loaded, so nothing shows. */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
    }

    public static final class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        RewardedVideoAdLoadConfigBuilder() {
        }

        public RewardedVideoAdLoadConfigBuilder withBid(String bidPayload) {
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withFailOnCacheFailureEnabled(boolean failOnCacheFailureEnabled) {
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }
}
