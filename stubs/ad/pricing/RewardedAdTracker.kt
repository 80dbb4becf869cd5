// Stand-in for the mediation ad SDK's rewarded-show tracker (not served): it only remembers the
// rewarded adapter being shown, from its impression until it is closed.
package ad.pricing

object RewardedAdTracker {
    @JvmStatic var current: AdapterBase? = null
        private set

    @JvmStatic fun onImpression(adapter: AdapterBase?) { current = adapter }

    @JvmStatic fun onClick() {}

    @JvmStatic fun reset() { current = null }
}
