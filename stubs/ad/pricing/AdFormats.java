// Stand-in for the mediation ad SDK's per-format unit counters (the SDK is not served). Format 3,
// the rewarded bid format AdapterFactory builds, counts on LockHolder.lock2, the counter
// AdEventLogger reads for format 3.
package ad.pricing;

public final class AdFormats {
    private AdFormats() {
    }

    public static final UnitCounter REWARDED = LockHolder.lock2;
}
