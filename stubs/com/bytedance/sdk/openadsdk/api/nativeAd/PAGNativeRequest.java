// Stand-in for com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest (Pangle SDK, not served by
// Maven Central).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGNativeRequest extends PAGRequest {
}
