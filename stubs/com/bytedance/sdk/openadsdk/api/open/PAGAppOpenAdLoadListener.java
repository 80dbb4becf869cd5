// Stand-in for com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener (Pangle SDK, not
// served by Maven Central).
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGAppOpenAdLoadListener extends PAGLoadListener<PAGAppOpenAd> {
}
