package response

/**
 * Global handler of request failures; returning true asks [com.common.android.coroutinehttp.lib.Api]
 * to send the request again.
 */
interface ApiErrorCallback {
    fun onError(e: Exception): Boolean
}
