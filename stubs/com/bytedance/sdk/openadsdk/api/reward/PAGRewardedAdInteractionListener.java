// Stand-in for com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener (Pangle SDK,
// not served by Maven Central).
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public interface PAGRewardedAdInteractionListener extends PAGAdInteractionListener {

    void onUserEarnedReward(PAGRewardItem rewardItem);

    void onUserEarnedRewardFail(int code, String message);
}
