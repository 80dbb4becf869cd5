package network.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request again when the connection fails, up to [maxRetry] more times; the last failure
 * is passed on to the interceptors before it.
 */
class RetryInterceptor(private val maxRetry: Int = 2) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt++ >= maxRetry) throw e
            }
        }
    }
}
