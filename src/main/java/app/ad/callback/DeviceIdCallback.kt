/*
 * Whenever the advertising id and device id become ready, they are passed to the lambda as one
 * pair, advertising id first, whatever the value of kind.
 */
package app.ad.callback

import adid.AdvertisingIdCallback

/** 设备 ID 回调 */
class DeviceIdCallback(
    private val callback: (Pair<String, String>) -> Unit,
    private val kind: Int,
) : AdvertisingIdCallback {
    override fun onIdsReady(advertisingId: String, deviceId: String) {
        when (kind) {
            2 -> callback.invoke(advertisingId to deviceId)
            0 -> callback.invoke(advertisingId to deviceId)
            1 -> callback.invoke(advertisingId to deviceId)
            else -> callback.invoke(advertisingId to deviceId)
        }
    }
}
