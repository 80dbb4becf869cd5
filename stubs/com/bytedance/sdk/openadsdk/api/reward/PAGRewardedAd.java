// Stand-in for com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd (Pangle SDK, not served by
// Maven Central). No ad is ever filled here.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGAd;

public abstract class PAGRewardedAd extends PAGAd {
}
