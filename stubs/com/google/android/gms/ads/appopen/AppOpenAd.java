// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (the Google Mobile Ads SDK, not served by Maven
// Central). No ad is ever filled here, so none is made.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.ResponseInfo;

public abstract class AppOpenAd {
    public abstract ResponseInfo getResponseInfo();
}
