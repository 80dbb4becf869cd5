package session

/**
 * The analytics session token: the engine uploads only while one is set, so without one its
 * events stay in the local store.
 */
object TokenStore {
    @Volatile
    var token: String? = null
}
