/*
 * Routes Google Mobile Ads full-screen callbacks to one of three wrapper types chosen by kind: 0
 * casts the wrapper to j, 1 casts it to y, and any other value casts it to b1_2. A dismiss, a show
 * failure, a click and an impression each call the matching method on the wrapper. Only kind 1
 * also drives AdLifecycle: it resets the flags on dismiss, calls onResume on a click and schedules
 * the 30-second timeout on an impression.
 */
package ad.pricing;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenListener extends FullScreenContentCallback {

    public final int kind;
    public final AdapterBase adWrapper;

    /**
     * kind must match the runtime type of wrapper, because every callback casts by kind and a
     * mismatch throws ClassCastException.
     */
    public FullScreenListener(AdapterBase wrapper, int kind) {
        super();
        this.kind = kind;
        this.adWrapper = wrapper;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                ((com.mitavio.sdk.j) adWrapper).I0();
                break;
            case 1:
                ((com.mitavio.sdk.y) adWrapper).I0();
                // Resetting after I0 clears the kind-1 flags and any pending timeout once the ad
                // is dismissed.
                AdLifecycle.resetState();
                break;
            default:
                ((com.mitavio.sdk.b1_2) adWrapper).I0();
                break;
        }
    }

    private void onShowStart() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        switch (kind) {
            case 0:
                ((com.mitavio.sdk.j) adWrapper).K0(error.getCode(), error.getMessage());
                break;
            case 1:
                ((com.mitavio.sdk.y) adWrapper).K0(error.getCode(), error.getMessage());
                break;
            default:
                ((com.mitavio.sdk.b1_2) adWrapper).K0(error.getCode(), error.getMessage());
                break;
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0:
                ((com.mitavio.sdk.j) adWrapper).B0();
                break;
            case 1:
                ((com.mitavio.sdk.y) adWrapper).B0();
                // This has an effect only after an impression has called scheduleTimeout, since
                // onResume returns early unless isPaused is set.
                AdLifecycle.onResume();
                break;
            default:
                ((com.mitavio.sdk.b1_2) adWrapper).B0();
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 0:
                ((com.mitavio.sdk.j) adWrapper).P0();
                break;
            case 1:
                ((com.mitavio.sdk.y) adWrapper).P0();
                // Sets isPaused and starts the 30-second timer, which later kind-1 clicks rely on.
                AdLifecycle.scheduleTimeout((com.mitavio.sdk.y) adWrapper);
                break;
            default:
                ((com.mitavio.sdk.b1_2) adWrapper).P0();
                break;
        }
    }

    private void onRewardEarned() {
    }

    private void onLoadFailed() {
    }
}
