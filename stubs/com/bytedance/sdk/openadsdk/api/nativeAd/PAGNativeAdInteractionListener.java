// Stand-in for com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener (Pangle SDK,
// not served by Maven Central).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public interface PAGNativeAdInteractionListener extends PAGAdInteractionListener {
}
