// Stand-in for the mediation ad SDK's per-format unit counters (not served; in the tree the SDK's
// class only appears under a shrunk name that unrelated classes share). AdSdkCore loads them at
// init, ad sources hold their format's counter, and should-show reports read a unit's count. The
// stand-in keeps the counts in memory; nothing records a show here, so each count stays 0.
package ad.pricing

import java.util.concurrent.ConcurrentHashMap

class UnitCounter {
    private val counts = ConcurrentHashMap<String, Int>()
    @Volatile private var loaded = false

    fun load() {
        loaded = true
    }

    fun getCount(key: String?): Int = if (key == null) 0 else counts[key] ?: 0
}
