// Stand-in for the mediation ad SDK's per-format unit counters (the SDK is not served): the counter
// of the rewarded bid format AdapterFactory builds (format 3), separate from the others like the
// counters of LockHolder.
package ad.pricing;

public final class AdFormats {
    private AdFormats() {
    }

    public static final UnitCounter REWARDED = new UnitCounter();
}
