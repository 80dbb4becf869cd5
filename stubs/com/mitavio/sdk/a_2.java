// Stand-in for the mediation ad SDK's shrunk com.mitavio.sdk.a_2 (the SDK is not served): the one
// object behind the SdkApi proxy that ServiceFactory builds (ProxyHandler forwards each call to a).
// No network is set up here: the setup calls keep nothing and no banner is ever served.
package com.mitavio.sdk;

import android.content.Context;

import ad.pricing.AdConfig;
import ad.pricing.SdkApi;

public final class a_2 implements SdkApi {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    @Override
    public void initSdk(Context context) {
    }

    @Override
    public void setUserId(String userId) {
    }

    @Override
    public void setConsent(boolean consent) {
    }

    @Override
    public AdConfig requestBanner(Object container, o6_2 size, m0_2 callback) {
        return null;
    }
}
