/*
 * A unit of billing work that runs against a BillingConnection.
 */
package app.pay;

public interface BillingCommand {
    void run(BillingConnection connection);
}
