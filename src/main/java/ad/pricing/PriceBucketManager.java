/*
 * Keeps success statistics per rounded price and picks prices from them. The record methods round
 * the price and update that bucket's tracker, creating the tracker on first use. findBestPrice
 * walks prices in SortComparator(3) order and takes the first one whose success rate is at least
 * 0.35, possibly stepping it up to the next price band. findHighConfidencePrice takes the first
 * price in SortComparator(4) order with a rate of at least 0.7. Both fall back to 0.01, and every
 * method except getOrCreateBucket first replaces a null map with an empty one.
 */
package ad.pricing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import collections.CollectionUtils;

import org.jetbrains.annotations.NotNull;

public final class PriceBucketManager {
    
    /**
     * Keys are written by the record methods already rounded by PriceUtils.round; Double keys
     * match only on exactly equal values.
     */
    @SerializedName("odbJnv9n")
    private Map<Double, SuccessRateTracker> buckets;
    
    @SerializedName("YDDijEPj")
    @NotNull
    private String key;
    
    public PriceBucketManager(String key) {
        this.key = key;
        this.buckets = new HashMap<>();
    }
    
    /**
     * Returns null only when the map is null; otherwise it returns the existing tracker or stores
     * and returns a new one, so repeated calls with one price share a single tracker.
     */
    public final SuccessRateTracker getOrCreateBucket(double price) {
        Map<Double, SuccessRateTracker> map = this.buckets;
        if (map == null) {
            return null;
        }
        if (map.containsKey(price)) {
            return map.get(price);
        }
        SuccessRateTracker tracker = new SuccessRateTracker(price);
        map.put(price, tracker);
        return tracker;
    }
    
    public final double findBestPrice() {
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }
        Map<Double, SuccessRateTracker> map = this.buckets;
        double stepUpPrice = 0.01d;
        if (map != null) {
            ArrayList arrayList = new ArrayList<>(map.keySet());
            for (Number number : (List<Number>) CollectionUtils.sortedWith(new SortComparator(3), arrayList)) {
                double price = number.doubleValue();
                if (map.containsKey(price)) {
                    SuccessRateTracker tracker = map.get(price);
                    // The first price in sorted order with a rate of at least 0.35 decides the
                    // result; if its tracker is not reliable, that price is returned unchanged.
                    if (tracker != null && tracker.getSuccessRate() >= 0.35d) {
                        if (tracker.isReliable()) {
                            int step;
                            double stepValue;
                            double nextPrice;
                            // Round up to the next step of the price band.
                            if (PriceUtils.round(price) >= 80.0d) {
                                // Band of 10, the only band tested on the rounded price: 83 gives
                                // (int)(93/10)*10 = 90, and an exact 80 moves a full step to 90.
                                step = 10;
                                stepValue = step;
                                nextPrice = (int) ((price + stepValue) / stepValue) * step;
                            } else if (price >= 40.0d) {
                                // From 40 up to below 80, steps of 5: 42 gives (int)(47/5)*5 = 45.
                                step = 5;
                                stepValue = step;
                                nextPrice = (int) ((price + stepValue) / stepValue) * step;
                            } else if (price >= 24.0d) {
                                // From 24 up to below 40, steps of 4: 30 gives (int)(34/4)*4 = 32.
                                step = 4;
                                stepValue = step;
                                nextPrice = (int) ((price + stepValue) / stepValue) * step;
                            } else if (!(price >= 9.0d)) {
                                if (price >= 5.0d) {
                                    // From 5 up to below 9, the next whole number: 6.3 gives
                                    // (int)7.3 = 7.
                                    nextPrice = (int) (1 + price);
                                } else {
                                    // Below 5, steps of 0.5: 2.3 gives 0.5*(int)(2.8/0.5) = 0.5*5
                                    // = 2.5, and 0 gives 0.5.
                                    nextPrice = 0.5d * (int) ((price + 0.5d) / 0.5d);
                                }
                            } else {
                                // From 9 up to below 24, steps of 3: 10 gives (int)(13/3)*3 = 12.
                                step = 3;
                                stepValue = step;
                                nextPrice = (int) ((price + stepValue) / stepValue) * step;
                            }
                            // A result below 0.01 is ignored, and stepUpPrice keeps its previous value.
                            if (!(nextPrice < 0.01d)) {
                                stepUpPrice = nextPrice;
                            }
                            // If the stepped price already has a bucket that is not stale, or that
                            // maps to null, the current price is kept; an absent or stale bucket
                            // lets the stepped price be returned instead.
                            if (map.containsKey(stepUpPrice)) {
                                SuccessRateTracker nextTracker = map.get(stepUpPrice);
                                if (nextTracker == null || !nextTracker.isStale()) {
                                    return price;
                                }
                            }
                            price = stepUpPrice;
                        }
                        return price;
                    }
                }
            }
        }
        // Also reached when the map is empty or no price reaches a 0.35 rate.
        return 0.01d;
    }
    
    /**
     * The stricter 0.7 threshold and a separate sort order mean this can return a different price
     * than findBestPrice for the same buckets.
     */
    public final double findHighConfidencePrice() {
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }
        Map<Double, SuccessRateTracker> map = this.buckets;
        if (map == null) {
            return 0.01d;
        }
        ArrayList arrayList = new ArrayList<>(map.keySet());
        for (Number number : (List<Number>) CollectionUtils.sortedWith(new SortComparator(4), arrayList)) {
            double price = number.doubleValue();
            if (map.containsKey(price)) {
                SuccessRateTracker tracker = map.get(price);
                if (tracker != null && tracker.getSuccessRate() >= 0.7d) {
                    return price;
                }
            }
        }
        return 0.01d;
    }
    
    public final void recordImpression(double price) {
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }
        SuccessRateTracker tracker;
        if (this.buckets != null && (tracker = getOrCreateBucket(PriceUtils.round(price))) != null) {
            tracker.recordSuccess();
        }
    }
    
    /**
     * Counts a failure for the rounded price, while recordImpression and recordShow both count a
     * success there, so each of these calls shifts that bucket's success rate.
     */
    public final void recordRequest(double price) {
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }
        SuccessRateTracker tracker;
        if (this.buckets != null && (tracker = getOrCreateBucket(PriceUtils.round(price))) != null) {
            tracker.recordFailure();
        }
    }
    
    public final void recordShow(double price) {
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }
        SuccessRateTracker tracker;
        if (this.buckets != null && (tracker = getOrCreateBucket(PriceUtils.round(price))) != null) {
            tracker.recordSuccess();
        }
    }
}
