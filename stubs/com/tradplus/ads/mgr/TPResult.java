// Stand-in for com.tradplus.ads.mgr.TPResult (the TradPlus SDK, not served by Maven Central).
// Ranking uses what each entry's ad unit has loaded; nothing is ever loaded here, so an entry for
// an ad unit counts as no price.
package com.tradplus.ads.mgr;

import com.tradplus.ads.base.bean.MixAdInfo;
import java.util.ArrayList;
import java.util.List;

public class TPResult {
    /** The entries from the highest price down; equal prices keep their order. */
    public List<MixAdInfo> handleMix(List<MixAdInfo> entries) {
        List<MixAdInfo> ranked = new ArrayList<>(entries);
        ranked.sort((first, second) -> Double.compare(price(second), price(first)));
        return ranked;
    }

    private static double price(MixAdInfo entry) {
        return entry.adUnitId != null ? 0 : entry.ecpm;
    }
}
