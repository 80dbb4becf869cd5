// Stand-in for com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData (Pangle SDK, not served by
// Maven Central).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {

    String getTitle();

    String getDescription();

    String getButtonText();

    View getMediaView();

    PAGImageItem getIcon();
}
