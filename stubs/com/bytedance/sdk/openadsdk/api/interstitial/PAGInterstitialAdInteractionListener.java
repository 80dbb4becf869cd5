// Stand-in for com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
// (Pangle SDK, not served by Maven Central).
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public interface PAGInterstitialAdInteractionListener extends PAGAdInteractionListener {
}
