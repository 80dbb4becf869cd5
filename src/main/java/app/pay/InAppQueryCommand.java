/*
 * A billing command that asks the connection for the account's in-app purchases and reports them
 * to its listener.
 */
package app.pay;

public final class InAppQueryCommand implements BillingCommand {
    public final PurchaseQueryListener listener;

    public InAppQueryCommand(PurchaseQueryListener purchaseQueryListener) {
        this.listener = purchaseQueryListener;
    }

    @Override // app.pay.BillingCommand
    public final void run(BillingConnection billingConnection) {
        billingConnection.queryInAppPurchases(this);
    }
}
