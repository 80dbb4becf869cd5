package adid

import android.content.Context

/**
 * Waits for an advertising id that is still being fetched (DeviceInfo.fetch) and hands it to the
 * caller's [callback] once it is known.
 */
class AdvertisingIdListener(val context: Context, private val callback: AdvertisingIdCallback?) {
    fun onIdReady(advertisingId: String?) {
        callback?.onIdsReady(advertisingId ?: "", advertisingId ?: "")
    }
}
