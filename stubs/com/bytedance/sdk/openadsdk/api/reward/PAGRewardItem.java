// Stand-in for com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem (Pangle SDK, not served by
// Maven Central).
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    private final int rewardAmount;

    public PAGRewardItem(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
