package app.payment;

import java.util.List;

/**
 * How a restore picks the product it restores, among the subscriptions Google Play still holds for
 * the account. Without one (PayParams.restoreStrategy null) the requested product is restored.
 */
public interface RestoreStrategy {
    /** The product id to restore; cached is the ids of the active, auto-renewing subscriptions. */
    String choose(String requestedProductId, List<String> cached);
}
