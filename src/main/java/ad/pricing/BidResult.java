/*
 * Immutable holder for a bid price, its currency and the callback wrapper it belongs to.
 */
package ad.pricing;

import app.ads.bridge.CallbackWrapper;

public final class BidResult {
    
    public final double price;
    
    public final String currency;
    
    public final CallbackWrapper info;
    
    public BidResult(double price, String currency, CallbackWrapper callbackWrapper) {
        this.price = price;
        this.currency = currency;
        this.info = callbackWrapper;
    }
}
