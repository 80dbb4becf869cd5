// Stand-in for com.applovin.impl.l2_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdReviewListener;

public class l2_2 {
    private l2_2() {
    }

    public static void A(boolean enabled, MaxAdRevenueListener listener, MaxAd ad) {
    }

    public static void B(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
    }

    public static void H(boolean enabled, MaxAdRequestListener listener, String adUnitId) {
    }
}
