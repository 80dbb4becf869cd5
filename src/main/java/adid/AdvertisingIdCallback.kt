package adid

/** Hears the ids CommonUtils.fetchAdvertisingId found: the advertising id, and the id the device is known by. */
fun interface AdvertisingIdCallback {
    fun onIdsReady(advertisingId: String, deviceId: String)
}
