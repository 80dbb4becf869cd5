package app.payment;

import java.util.List;

/** Hears the purchases of one product type that the billing client found, with its answer code. */
public interface PurchasesListener {
    void onPurchasesResult(int code, String message, List purchases);
}
