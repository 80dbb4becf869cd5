// Stand-in for the mediation ad SDK's ad source (com.mitavio.sdk, not served): one placement's
// source, which builds the ad unit controller for its format (a) and holds the unit it loaded.
package com.mitavio.sdk

import ad.model.AdEventInfo
import ad.pricing.AdEventListener

abstract class r0_2(@JvmField val name: String, @JvmField val lock: Any?) {
    @JvmField var unit: n0_2? = null

    abstract fun a(info: AdEventInfo, price: Double, listener: AdEventListener?): n0_2

    val isLoaded: Boolean get() = unit?.isLoaded == true

    /** Answers a C2S bid: [answer] gets the loaded unit's price, or no bid (0) while none is loaded. */
    fun d(answer: C2SBidAnswer) {
        val current = unit
        answer.answer(if (current != null && current.isLoaded) current.price else 0.0)
    }

    /** Frees the loaded unit; [force] frees it even while it is showing. */
    fun release(force: Boolean) {
        val current = unit ?: return
        if (current.release(force)) unit = null
    }
}
