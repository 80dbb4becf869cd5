package registry

/**
 * One entry of the decoder lists that app.support.Callback keeps by bucket name (type 15): a
 * decoder of [dataClass] into [resourceClass].
 */
class Entry(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>, @JvmField val decoder: Any?)
