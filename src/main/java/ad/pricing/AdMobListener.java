/*
 * Relays Google Mobile Ads callbacks for one ad unit to an s instance, using a clicked flag so a
 * click followed by an open calls B0 only once.
 */
package ad.pricing;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

public final class AdMobListener extends AdListener {

    public AdMobListener(com.mitavio.sdk.s listener, String unitId) {
        this.unitId = unitId;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        clicked = true;
        listener.B0();
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        clicked = false;
        listener.I0();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        com.mitavio.sdk.s adapter = listener;
        double price = adapter.w;
        // Only a w above 1e-9 reaches StatsStore.decrease, so zero or the -1.0 that
        // NativeMediationAd assigns to w is skipped; the error still goes to E0 either way.
        if (price > 1.0E-9D) {
            HashMap stats = StatsStore.cache;
            StatsStore.decrease(price, unitId);
        }

        int code = error.getCode();
        String message = error.getMessage();
        adapter.E0(code, message);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        clicked = false;
        listener.P0();
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        // An open right after a click skips B0, which the click already called; the flag is
        // cleared on every open, close and impression.
        if (!clicked) {
            listener.B0();
        }

        clicked = false;
    }

    public boolean clicked;
    public final String unitId;
    public final com.mitavio.sdk.s listener;
}
