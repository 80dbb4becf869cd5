package com.common.android.coroutinehttp.lib

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.net.flow.FlowCallAdapterFactory
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import response.ApiErrorCallback
import response.ApiResult
import response.NetResponse
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 网络请求工具类 kotlin协程方式
 */
class Api {
    private lateinit var dispatcher: CoroutineDispatcher
    var reqApi: Any? = null
        private set
    private var application: Application? = null
    /**
     * 全局异常处理回调
     */
    private var errorCallback: ApiErrorCallback? = null

    companion object {
        /**
         * 初始化第三方 [application] 上下文;
         * @param api api接口文件对象  [Class]
         * @param errorCallback 全局异常处理回调 [ApiErrorCallback]
         * @param factory Call对象转化工厂
         * @param interceptors okhttp拦截器- 可变参数
         */
        @JvmStatic
        fun initialize(
            instance: Api,
            application: Application,
            baseUrl: String,
            api: Class<*>,
            errorCallback: ApiErrorCallback?,
            factory: Converter.Factory,
            vararg interceptors: Interceptor
        ) {
            val apiRequestDispatcher = Dispatchers.IO
            instance.apply {
                this.application = application
                this.errorCallback = errorCallback
                this.dispatcher = apiRequestDispatcher
            }
            val client = initOkHttpClient(*interceptors)
            // The built API object is stored in reqApi, which realRequest requires to be set
            // before any request.
            instance.reqApi = Retrofit.Builder().let {
                it.baseUrl(baseUrl)
                it.client(client)
                it.addConverterFactory(factory)
                // The call adapter factory is appended after the converter factory.
                it.addCallAdapterFactory(FlowCallAdapterFactory.create())
                it.build().create(api)
            }
        }

        fun initOkHttpClient(vararg interceptors: Interceptor): OkHttpClient =
            OkHttpClient.Builder().apply {
                // Three ten-second timeouts are set on the client builder; interceptors run in the
                // order passed.
                connectTimeout(10L, TimeUnit.SECONDS)
                readTimeout(10L, TimeUnit.SECONDS)
                writeTimeout(10L, TimeUnit.SECONDS)
                for (interceptor in interceptors) {
                    addInterceptor(interceptor)
                }
            }.build()

    }

    suspend fun <D, T : NetResponse<D>> requestData(
        data: RequestOptions,
        block: suspend Any.() -> T?
    ): ApiResult<D> {
        //调用接口返回结果：成功返回 [NetResponse] 对象，执行失败返回[Exception]异常
        val retData = handleRequest(data, block)
        // A non-null inner data() wins; otherwise the stored exception, or an
        // IllegalStateException when both are absent.
        return when {
            retData.data?.data() != null -> ApiResult(retData.data.data(), retData.error)
            retData.error != null -> ApiResult(null, retData.error)
            else -> ApiResult(null, IllegalStateException("null response data"))
        }
    }

    suspend fun <T> handleRequest(
        data: RequestOptions,
        block: suspend Any.() -> T?
    ): ApiResult<T> {
        try {
            this.application?.apply {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                // A missing, disconnected or unavailable network is reported as
                // UnknownHostException, so it flows through the same retry and callback path as a
                // failed lookup.
                if (networkInfo == null || !networkInfo.isConnected || !networkInfo.isAvailable) {
                    throw UnknownHostException()
                }
            }

            return realRequest(block).let { ApiResult(it, null) }
        } catch (e: java.lang.Exception) {
            if (e is CancellationException) throw e
            // Each failure consumes one unit of retryCount and runs the optional beforeRetry hook
            // before retrying, so a budget of 2 allows up to three attempts.
            if (data.retryCount > 0) {
                data.retryCount = data.retryCount - 1
                data.beforeRetry?.invoke()
                //重新发起请求
                return handleRequest(data, block)
            }
            e.toString()
            // skipErrorCallback suppresses the global callback; once the budget is spent a true from
            // onError retries again without restoring it, so every later failure goes straight back
            // to the callback.
            if (!data.skipErrorCallback) {
                // the callback decides whether the request is retried
                if (this.errorCallback?.onError(e) == true) {
                    return handleRequest(data, block)
                }
            }
            // Errors are returned inside ApiResult rather than thrown to the caller.
            return ApiResult(null, e)
        }
    }

    /**
     * 执行真正的网络请求  Retrofit形式
     * @return  [T] or [Exception]
     */
    private suspend fun <T> realRequest(block: suspend Any.() -> T?): T {
        requireNotNull(reqApi) { "reqApi is null,you must invoke initApi() before use" }
        // The block runs on the dispatcher captured in initialize, so initialize must be called
        // before any request.
        val coroutineBody = withContext(dispatcher) {
            block(reqApi!!)
        }
        return if (coroutineBody != null) {
            if (coroutineBody is NetResponse<*>) {
                coroutineBody.run {
                    // A response whose code is not OK becomes ApiException, which handleRequest
                    // treats like any other failure and may retry.
                    if (!isCodeOk()) {
                        // A null message is replaced with an empty string because ApiException
                        // requires a non-null msg.
                        throw ApiException(code(), msg() ?: "")
                    }
                }
            }
            coroutineBody
        } else {
            // A null body is turned into an exception so callers never receive a null success.
            throw IllegalStateException("null response")
        }
    }

}
