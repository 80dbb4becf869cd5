/*
 * Puts several sort orders in one comparator, chosen by the order value given at construction. The
 * caller has to pass elements of the type that order expects; otherwise the casts throw
 * ClassCastException.
 */
package ad.pricing;

import java.util.Comparator;

import kotlin.Pair;

import ad.model.AdEventInfo;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int order;

    public SortComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.order) {
            case 0:
                // Order 0 compares b against a, so AdEventInfo items sort by score, highest first.
                return ComparisonsKt.compareValues(((AdEventInfo)b).score, ((AdEventInfo)a).score);
            case 1:
                // Order 1 sorts AdEventInfo by timestamp, oldest first.
                return ComparisonsKt.compareValues(((AdEventInfo)a).timestamp, ((AdEventInfo)b).timestamp);
            case 2: {
                // Order 2 compares Pairs by the bid price of their first AdEventInfo, highest
                // first, with a missing bidResult counting as 0.0; so prices 2.0 and none put the
                // 2.0 pair first.
                AdEventInfo left = (AdEventInfo)((Pair)b).getFirst();
                double leftVal = left.bidResult != null ? left.bidResult.price : 0.0;
                AdEventInfo right = (AdEventInfo)((Pair)a).getFirst();
                double rightVal = right.bidResult != null ? right.bidResult.price : 0.0;
                return ComparisonsKt.compareValues(leftVal, rightVal);
            }
            case 3:
                // Orders 3 and 4 both sort Double values in descending order.
                return ComparisonsKt.compareValues(((Double)b), ((Double)a));
            case 4:
                return ComparisonsKt.compareValues(((Double)b), ((Double)a));
            default:
                // Any other order sorts AdEventInfo by timestamp, newest first.
                return ComparisonsKt.compareValues(((AdEventInfo)b).timestamp, ((AdEventInfo)a).timestamp);
        }
    }
}
