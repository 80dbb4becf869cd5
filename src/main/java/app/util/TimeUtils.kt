package app.util

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/**
 * Holds the interceptor of the event client: a request that says "Content-Encoding: gzip" has its
 * body compressed on the way out.
 */
object TimeUtils {
    @JvmField
    val interceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()
        val body = request.body
        if (body == null || request.header("Content-Encoding") != "gzip") {
            return@Interceptor chain.proceed(request)
        }
        chain.proceed(request.newBuilder().method(request.method, gzip(body)).build())
    }

    private fun gzip(body: RequestBody): RequestBody = object : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = -1

        override fun writeTo(sink: BufferedSink) {
            val gzipSink = GzipSink(sink).buffer()
            body.writeTo(gzipSink)
            gzipSink.close()
        }
    }
}
