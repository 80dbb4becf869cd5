/*
 * Builds the app's HTTP client: initApi registers the base URL, request config, converters and the
 * header, token and retry interceptors with Api, then stores the created service in a shared
 * companion field. The companion holds one ApiClient built with type 5 and forwards request and
 * execute to it. Its api getter reads the base-class api before returning service.
 * buildErrorResponse turns a network exception into a synthetic response carrying code 999.
 */
package app.network

import android.util.Log
import com.common.android.coroutinehttp.lib.Api
import com.common.android.coroutinehttp.lib.BaseApiClient
import com.frame.work.ext.util.LogUtil
import com.draratia.StepApp
import converter.ConverterProvider
import network.interceptors.HeaderInterceptor
import network.interceptors.RetryInterceptor
import network.interceptors.TokenInterceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import response.ApiResult
import response.NetResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * ApiClient
 * 
 * 网络请求客户端
 * 
 * 核心功能：
 * - 配置拦截器：HeaderInterceptor、TokenInterceptor、RetryInterceptor
 */
class ApiClient(type: Int) : BaseApiClient<StepApiService>(type) {

    /**
     * The interceptors are handed to Api in the order header, token, retry, with baseUrl read from
     * the system property at this moment.
     */
    override fun initApi(api: Api) {
        Api.initialize(
            api,
            StepApp.instance,
            baseUrl,
            StepApiService::class.java,
            RequestConfig(),
            ConverterProvider.create(),
            HeaderInterceptor(),
            TokenInterceptor(),
            RetryInterceptor()
        )
        
        // reqApi is untyped, so the cast is unchecked; the !! throws if Api did not create the
        // service.
        @Suppress("UNCHECKED_CAST")
        service = api.reqApi!! as StepApiService
    }

    /**
     * service is null until initApi has run; callers reading it earlier get null.
     */
    companion object {

        /** System property naming the server that a run points the client at. */
        const val BASE_URL_PROPERTY = "stepcounter.api.url"

        /** The server that [BASE_URL_PROPERTY] names, else the app's own. */
        val baseUrl: String get() = System.getProperty(BASE_URL_PROPERTY) ?: "https://api.pedometer.example"

        /**
         * Shared by all ApiClient instances, so each initApi run overwrites it; JvmField exposes
         * it to Java as a plain static field.
         */
        @JvmField
        var service: StepApiService? = null

        /**
         * Created when the companion is first loaded, and used by the getter and the forwarding
         * functions below.
         */
        @JvmField
        val INSTANCE = ApiClient(5)

        /** The service, set up on first use. */
        val api: StepApiService
            get() {
                // The base-class api property is read only for its side effect; service!! then
                // throws if that read left service unset.
                INSTANCE.api
                return service!!
            }

        /**
         * request takes blocks returning NetResponse and execute takes blocks returning any value;
         * both run on INSTANCE with StepApiService as the block's receiver.
         */
        suspend fun <T> request(block: suspend StepApiService.() -> NetResponse<T>?): ApiResult<T> =
            INSTANCE.request(block)

        suspend fun <R> execute(block: suspend StepApiService.() -> R?): ApiResult<R> =
            INSTANCE.execute(block)

        /**
         * 创建错误响应
         */
        @JvmStatic
        fun buildErrorResponse(e: Exception, request: Request): Response {
            // SocketTimeoutException and UnknownHostException are IOException subclasses, so they
            // must precede the IOException case to get their own messages; a null exception
            // message becomes the text "null".
            val message = when (e) {
                is SocketTimeoutException -> "Timeout - Please check your internet connection  " + request.url
                is UnknownHostException -> "Unable to make a connection. Please check your internet " + request.url
                is ConnectionShutdownException -> "Connection shutdown. Please check your internet  " + request.url
                is IOException -> "Server is unreachable, please try again later.  " + request.url
                is IllegalStateException -> e.message.toString()
                else -> e.message.toString()
            }
            LogUtil.log(Log.ASSERT, "CenterHeadInterceptor error $message", null, false)
            // Code 999 lies outside standard HTTP status codes, marking the response as synthetic;
            // the body is the exception's toString wrapped in braces, sent with no media type.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message(message)
                .code(999)
                .body(ResponseBody.create(null, "{$e}"))
                .build()
        }
    }
}
