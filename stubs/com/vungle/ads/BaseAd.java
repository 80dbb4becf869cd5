// Stand-in for com.vungle.ads.BaseAd (the Vungle (Liftoff) SDK, not served by Maven Central). No ad
// is ever filled here: a load ends in a no-fill error on the main looper.
package com.vungle.ads;

import android.os.Handler;
import android.os.Looper;

public interface BaseAd {
    void load(String adMarkup);

    /** How every load ends here. */
    static void postNoFill(BaseAd ad, BaseAdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ad,
                    new VungleError(VungleError.NO_SERVE, "No advertisement for the placement.")));
        }
    }
}
