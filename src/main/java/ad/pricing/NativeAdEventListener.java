/*
 * Forwards AnyThink native ad events to a listener. A click calls B0. An impression calls P0 and
 * then, when ad info is present, H0 with the price that AdInfoMapper derives from that info. Video
 * and deeplink events are ignored.
 */
package ad.pricing;

import adinfo.AdInfoMapper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

public final class NativeAdEventListener implements ATNativeEventExListener {
    
    public final com.mitavio.sdk.c adListener;
    
    public NativeAdEventListener(com.mitavio.sdk.c listener) {
        this.adListener = listener;
    }
    
    @Override
    public final void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        this.adListener.B0();
    }
    
    @Override
    public final void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        com.mitavio.sdk.c listener = this.adListener;
        listener.P0();
        // The impression is reported even without ad info; only the price step is skipped when the
        // info is null.
        if (aTAdInfo != null) {
            listener.H0(AdInfoMapper.toPriceValue(aTAdInfo));
        }
    }
    
    @Override
    public final void onAdVideoEnd(ATNativeAdView aTNativeAdView) {
    }
    
    @Override
    public final void onAdVideoProgress(ATNativeAdView aTNativeAdView, int i) {
    }
    
    @Override
    public final void onAdVideoStart(ATNativeAdView aTNativeAdView) {
    }
    
    @Override
    public final void onDeeplinkCallback(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo, boolean success) {
    }
}
