// Stand-in for com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest (Pangle SDK, not
// served by Maven Central).
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGInterstitialRequest extends PAGRequest {
}
