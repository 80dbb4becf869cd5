// Stand-in for com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem (Pangle SDK, not served by
// Maven Central).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGImageItem {
    private final String imageUrl;

    public PAGImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
