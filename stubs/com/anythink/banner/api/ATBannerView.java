// Stand-in for com.anythink.banner.api.ATBannerView (TopOn SDK, not served by Maven Central). No ad
// is ever filled here: a load ends in a no-fill error, and the view stays empty.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ErrorCode;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, false, null);
    }

    public void loadAd() {
        ATBannerListener listener = this.listener;
        if (listener != null) {
            ErrorCode.postNoFill(listener::onBannerFailed);
        }
    }

    public void destroy() {
    }
}
