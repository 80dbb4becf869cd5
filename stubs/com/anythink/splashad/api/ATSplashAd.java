// Stand-in for com.anythink.splashad.api.ATSplashAd (TopOn SDK, not served by Maven Central). No ad
// is ever filled here: a load ends in a no-fill error.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ErrorCode;

import java.util.Map;

public class ATSplashAd {
    private ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        ATSplashAdListener listener = this.listener;
        if (listener != null) {
            ErrorCode.postNoFill(listener::onNoAdError);
        }
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing was loaded, so nothing shows. */
    public void show(Activity activity, ViewGroup container) {
    }
}
