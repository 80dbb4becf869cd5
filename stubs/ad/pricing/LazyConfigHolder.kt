// Stand-in for the mediation ad SDK's delayed remote config (not served): AdSdkCore sets its user
// and starts it ten seconds after init. Nothing is fetched here.
package ad.pricing

import android.content.Context

object LazyConfigHolder {
    @JvmField val config = Config()

    class Config {
        private var user: String = ""
        private var started = false

        fun setUserId(userId: String) { user = userId }

        fun initSdk(context: Context) { started = true }
    }
}
