// Stand-in for the mediation ad SDK's one-time setup flag (not served), set by AdSdkCore.initSdk.
package utils

object DensityUtils {
    @JvmField var initialized: Boolean = false
}
