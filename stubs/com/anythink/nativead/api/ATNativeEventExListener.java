// Stand-in for com.anythink.nativead.api.ATNativeEventExListener (TopOn SDK, not served by Maven
// Central).
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventExListener extends ATNativeEventListener {

    void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean isSuccess);
}
