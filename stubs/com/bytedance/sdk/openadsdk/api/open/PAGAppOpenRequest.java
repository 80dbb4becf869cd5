// Stand-in for com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest (Pangle SDK, not served by
// Maven Central).
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGAppOpenRequest extends PAGRequest {
}
