package app.providers

import androidx.lifecycle.MutableLiveData

/**
 * Holds the network state that [NetworkChangeReceiver] writes, for screens to observe.
 */
class NetworkStateManager {

    val networkState = MutableLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
