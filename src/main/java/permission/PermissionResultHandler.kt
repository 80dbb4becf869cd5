package permission

/**
 * Holds a view that is built on first use by [factory] (the camera permission guide of the scan
 * page); clear() drops it when the page goes.
 */
class PermissionResultHandler(private val factory: () -> Any?) {
    var instance: Lazy<Any?> = lazy(factory)
        private set

    @Suppress("UNCHECKED_CAST")
    fun <T> get(): T = instance.value as T

    fun clear() {
        instance = lazy(factory)
    }
}
