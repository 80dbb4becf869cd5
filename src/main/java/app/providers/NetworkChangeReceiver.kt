/*
 * Turns system connectivity broadcasts into NetState values on NetworkStateManager's shared
 * networkState holder, writing only when availability changes or no value exists yet.
 */
package app.providers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkChangeReceiver : BroadcastReceiver() {

    // When set, the next connectivity broadcast is ignored
    @JvmField
    var skipNextChange = false

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            if (!this.skipNextChange) {
                // A missing connectivity service or no active network counts as unavailable.
                val connectivityManager =
                    context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (connectivityManager?.activeNetworkInfo?.isAvailable == true) {
                    val state = NetworkStateManager.instance.networkState.value
                    if (state == null || !state.isAvailable) {
                        NetworkStateManager.instance.networkState.value = NetState(true)
                    }
                } else {
                    val state = NetworkStateManager.instance.networkState.value
                    if (state == null || state.isAvailable) {
                        NetworkStateManager.instance.networkState.value = NetState(false)
                    }
                }
            }
            // The flag is cleared after every connectivity broadcast, skipped or not, so setting
            // skipNextChange ignores exactly one event.
            this.skipNextChange = false
        }
    }
}
