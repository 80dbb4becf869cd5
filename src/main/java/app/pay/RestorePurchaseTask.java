/*
 * A runnable that hands one purchase to PayHelper.handlePurchase as a restore, without forcing
 * verification.
 */
package app.pay;

import com.android.billingclient.api.Purchase;

public final class RestorePurchaseTask implements Runnable {
    public final int mode;
    public final PayHelper payHelper;
    public final Purchase purchase;

    public RestorePurchaseTask(PayHelper payHelper, Purchase purchase, int mode) {
        this.mode = mode;
        this.payHelper = payHelper;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        // Mode 0 treats the purchase as a subscription; every other mode treats it as an in-app
        // purchase.
        switch (mode) {
            case 0:
                payHelper.handlePurchase(purchase, "subs", true, false);
                return;
            default:
                payHelper.handlePurchase(purchase, "inapp", true, false);
                return;
        }
    }
}
