package ad.pricing;

/** Prices of the bidding layer are compared and bucketed at two decimals (cents). */
public final class PriceUtils {
    private PriceUtils() {
    }

    public static double round(double price) {
        return Math.round(price * 100.0) / 100.0;
    }
}
