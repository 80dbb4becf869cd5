package ad.pricing;

/**
 * The fill record of one price bucket of PriceBucketManager: how many bids at the price filled
 * and how many did not. A bucket is reliable once it has seen MIN_SAMPLES outcomes, and stale
 * when its last outcome is older than STALE_MILLIS (so a higher price may be tried again).
 */
public final class SuccessRateTracker {
    public static final int MIN_SAMPLES = 5;
    public static final long STALE_MILLIS = 24L * 60 * 60 * 1000;

    public final double price;
    public int successes;
    public int failures;
    public long lastUpdate;

    public SuccessRateTracker(double price) {
        this.price = price;
        this.lastUpdate = System.currentTimeMillis();
    }

    public synchronized void recordSuccess() {
        successes++;
        lastUpdate = System.currentTimeMillis();
    }

    public synchronized void recordFailure() {
        failures++;
        lastUpdate = System.currentTimeMillis();
    }

    /** Fills over all outcomes; 0 before any. */
    public synchronized double getSuccessRate() {
        int total = successes + failures;
        return total == 0 ? 0.0 : (double) successes / total;
    }

    public synchronized boolean isReliable() {
        return successes + failures >= MIN_SAMPLES;
    }

    public synchronized boolean isStale() {
        return System.currentTimeMillis() - lastUpdate > STALE_MILLIS;
    }
}
