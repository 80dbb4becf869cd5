package ad.pricing;

/**
 * A price paired with a precision value. Both are fixed once built.
 */
public final class PriceValue {
    
    public final double price;
    
    public final int precision;
    
    public PriceValue(double d, int i) {
        this.price = d;
        this.precision = i;
    }
}
