/*
 * Passes a native ad's close-button click to the listener's I0 method; close clicks are the only
 * event this class overrides.
 */
package ad.pricing;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class NativeDislikeListener extends ATNativeDislikeListener {
    
    public final com.mitavio.sdk.c adListener;
    
    public NativeDislikeListener(com.mitavio.sdk.c listener) {
        this.adListener = listener;
    }
    
    @Override
    public final void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        this.adListener.I0();
    }
}
