/*
 * A billing command that queries purchases of one product type and reports them to its listener.
 */
package app.pay;

import app.payment.PurchasesListener;

public final class ProductTypeQueryCommand implements BillingCommand {
    public final String productType;
    public final PurchasesListener callback;

    /**
     * The tag is accepted but not kept.
     */
    public ProductTypeQueryCommand(String productType, PurchasesListener callback, String tag) {
        this.productType = productType;
        this.callback = callback;
    }

    @Override
    public final void run(BillingConnection billingConnection) {
        billingConnection.queryPurchasesByType(this);
    }
}
