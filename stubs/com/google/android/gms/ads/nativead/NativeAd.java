// Stand-in for com.google.android.gms.ads.nativead.NativeAd (the Google Mobile Ads SDK, not served by Maven
// Central). No ad is ever filled here, so none is made.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();
}
