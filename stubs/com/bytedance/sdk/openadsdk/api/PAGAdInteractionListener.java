// Stand-in for com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener (Pangle SDK, not served by
// Maven Central).
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdInteractionListener {

    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
