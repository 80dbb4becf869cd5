// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (the Google Mobile Ads SDK and its
// mediation adapters, not served by Maven Central).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();
}
