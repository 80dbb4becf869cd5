// Stand-in for the mediation ad SDK's per-format source registry (not served): the base of the
// banner, interstitial, native and rewarded caches. It keeps each placement's ad source, made on
// first use by the format's createAd.
package ad.pricing

import com.mitavio.sdk.r0_2
import java.util.concurrent.ConcurrentHashMap

abstract class AdapterLoader(@JvmField val type: Int) {
    @JvmField val sources = ConcurrentHashMap<String, r0_2>()

    abstract fun createAd(key: String): r0_2

    fun getOrCreate(key: String): r0_2 = sources.getOrPut(key) { createAd(key) }
}
