package adid

/** Hears the advertising id that CommonUtils.fetchAdvertisingId found (the id, and the id kept on the device). */
fun interface AdvertisingIdCallback {
    fun onResult(advertisingId: String?, cachedId: String?)
}
