/*
 * Handles the server's answer to a purchase verification started by PayHelper.handlePurchase. A
 * null answer does nothing. Otherwise the restore mode stored for the product is cleared from the
 * preferences. Then, on the main handler, a verified purchase is passed to the draratia pay helper
 * and every PayHelper listener is told the outcome.
 */
package app.pay;

import androidx.core.util.Consumer;

import app.prefs.PermissionResultHandler;

import com.android.billingclient.api.Purchase;
import com.draratia.googlepay.model.AckGoogleParams;
import com.draratia.googlepay.model.PayProductType;

public final class AckResultConsumer implements Consumer {

    public final PayHelper payHelper;
    public final PurchaseRecord purchaseInfo;
    public final Purchase purchase;
    /**
     * Filled by handlePurchase with the product type, not a product id; accept passes it as the
     * type part of the cache key.
     */
    public final String productId;
    public final int payMode;

    public AckResultConsumer(PayHelper payHelper, PurchaseRecord purchaseInfo, Purchase purchase,
                             String productId, int payMode) {
        this.payHelper = payHelper;
        this.purchaseInfo = purchaseInfo;
        this.purchase = purchase;
        this.productId = productId;
        this.payMode = payMode;
    }

    @Override
    public final void accept(Object obj) {
        RestoreResult result = (RestoreResult) obj;
        PayHelper payHelper = this.payHelper;
        payHelper.getClass();
        // A null result returns without clearing the stored mode or notifying any listener.
        if (result != null) {
            PurchaseRecord purchaseInfo = this.purchaseInfo;
            AckGoogleParams ackGoogleParams = new AckGoogleParams(
                    purchaseInfo.productType, purchaseInfo.purchaseToken, purchaseInfo.productId);
            String productType = (String) this.purchase.getProducts().get(0);
            String cacheKey = app.pay.PayHelper.getPurchaseCacheKey(productId, productType);
            // Removes the restore mode that launchPurchaseFlow stored under the same key, so a
            // later handlePurchase for this product reads 0 again.
            PermissionResultHandler.instance.remove(cacheKey);
            // Only response code 0 counts as verified; any other code is reported as error -1003,
            // with the server's code as the sub-code.
            boolean success = result.responseCode == 0;
            // A verified purchase is acknowledged with Google Play and the listeners hear of it; a refused one is reported as failed.
            payHelper.handler.post(() -> {
                if (success) com.draratia.pay.PayHelper.INSTANCE.consumePurchase(ackGoogleParams,
                        "subs".equals(purchaseInfo.productType) ? PayProductType.SUBS : PayProductType.INAPP_NON_CONSUME);
                payHelper.notifyPayResult(null, success ? 0 : -1003, result.responseCode, success ? "" : "Verify Purchase Fail");
            });
        }
    }
}
