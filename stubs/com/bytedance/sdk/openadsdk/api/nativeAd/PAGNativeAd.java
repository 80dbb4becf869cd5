// Stand-in for com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd (Pangle SDK, not served by
// Maven Central). No ad is ever filled here: a load ends in a no-fill error.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PAGAd;

import java.util.List;

public abstract class PAGNativeAd extends PAGAd {

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        postNoFill(listener);
    }

    public abstract PAGNativeAdData getNativeAdData();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            View dislikeView, PAGNativeAdInteractionListener listener);

    public abstract void showPrivacyActivity();
}
