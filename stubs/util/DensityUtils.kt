// Stand-in for the TopOn network adapters' shared flag in the mediation ad SDK (not served): each TopOn
// adapter clears it when a load starts.
package util

object DensityUtils {
    @JvmField var active: Boolean = false

    @JvmStatic
    fun setActive(value: Boolean) {
        active = value
    }
}
