/*
 * Moves connectivity callbacks onto the main thread, posting a CueTask in mode 1 when a network
 * becomes available and in mode 0 when it is lost.
 */
package video

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import app.video.cache.DismissCallback

class NetworkStateCallback(val host: DismissCallback) : ConnectivityManager.NetworkCallback() {
    val handler = Handler(Looper.getMainLooper())
    override fun onAvailable(network: Network) {
        handler.post(CueTask(host, 1))
    }

    override fun onLost(network: Network) {
        handler.post(CueTask(host, 0))
    }
}
