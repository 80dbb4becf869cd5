package app.pay;

import androidx.core.util.Consumer;

/**
 * The purchase-verification step of the billing layer: a purchase Google Play reports is checked
 * with the pay server before it is acknowledged. The app's API (StepApiService) has no
 * verification endpoint in this build, so every purchase answers null, "not verified": callers
 * then neither acknowledge it nor grant anything, and the user's entitlement keeps coming from the
 * server (getUserPower) alone.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static void verifyPurchase(PurchaseRecord record, Consumer consumer) {
        PayUtils.handler.post(() -> consumer.accept(null));
    }
}
