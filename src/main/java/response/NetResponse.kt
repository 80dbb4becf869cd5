package response

/**
 * A server reply as [com.common.android.coroutinehttp.lib.Api] reads it: a status code, whether that
 * code means success, a message and the payload.
 */
interface NetResponse<T> {
    fun code(): Int
    fun isCodeOk(): Boolean
    fun msg(): String?
    fun data(): T?
}
