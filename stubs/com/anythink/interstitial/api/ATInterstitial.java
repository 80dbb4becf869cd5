// Stand-in for com.anythink.interstitial.api.ATInterstitial (TopOn SDK, not served by Maven
// Central). No ad is ever filled here: a load ends in a no-fill error.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ErrorCode;

import java.util.Map;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        ATInterstitialListener listener = this.listener;
        if (listener != null) {
            ErrorCode.postNoFill(listener::onInterstitialAdLoadFail);
        }
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing was loaded, so nothing shows. */
    public void show(Activity activity) {
    }
}
