// Stand-in for com.anythink.rewardvideo.api.ATRewardVideoAd (TopOn SDK, not served by Maven
// Central). No ad is ever filled here: a load ends in a no-fill error.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ErrorCode;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void load() {
        ATRewardVideoListener listener = this.listener;
        if (listener != null) {
            ErrorCode.postNoFill(listener::onRewardedVideoAdFailed);
        }
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing was loaded, so nothing shows. */
    public void show(Activity activity) {
    }
}
