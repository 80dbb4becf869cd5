// Stand-in for com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd (Pangle SDK, not served by Maven
// Central). No ad is ever filled here: a load ends in a no-fill error.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGAd;

public abstract class PAGAppOpenAd extends PAGAd {

    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        postNoFill(listener);
    }

    public abstract PAGAppOpenAdInteractionListener getAdInteractionListener();

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);

    public abstract void show(Activity activity);
}
