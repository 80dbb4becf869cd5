/*
 * Immutable pair of a double price and an int precision, as returned by
 * AdRequestFactory.toRevenueInfo.
 */
package ad.pricing;

public final class PriceValue {
    
    public final double price;
    
    public final int precision;
    
    public PriceValue(double price, int precision) {
        this.price = price;
        this.precision = precision;
    }
}
