package session

/**
 * The analytics session token, the device's id once DeviceInfo knows it: the engine uploads only
 * while one is set, so without one its events stay in the local store.
 */
object TokenStore {
    @Volatile
    var token: String? = null
}
