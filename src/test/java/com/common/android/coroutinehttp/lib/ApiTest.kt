package com.common.android.coroutinehttp.lib

import android.content.Context
import android.net.ConnectivityManager
import app.network.RequestConfig
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.resp.AppConfResp
import com.sun.net.httpserver.HttpServer
import converter.ConverterProvider
import kotlinx.coroutines.runBlocking
import network.interceptors.RetryInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import response.ApiResult
import retrofit2.HttpException
import retrofit2.http.POST
import java.net.InetSocketAddress
import java.net.UnknownHostException

/** How the app's request layer ends each kind of reply: payload, refusal, HTTP error, bad JSON, no network. */
@RunWith(RobolectricTestRunner::class)
class ApiTest {

    /** The app config endpoint as the app's service declares it. */
    interface ConfigService {
        @POST("/api/content/getConfig")
        suspend fun getAppConfig(): BaseResponse<AppConfResp>
    }

    private lateinit var server: HttpServer
    private var status = 200
    private var reply = ""
    private var calls = 0

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            calls++
            val bytes = reply.toByteArray()
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
            ex.close()
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun request(options: RequestOptions = RequestOptions()): ApiResult<AppConfResp> {
        val api = Api()
        Api.initialize(
            api, RuntimeEnvironment.getApplication(), "http://127.0.0.1:${server.address.port}",
            ConfigService::class.java, RequestConfig(), ConverterProvider.create(), RetryInterceptor()
        )
        return runBlocking { api.requestData(options) { (this as ConfigService).getAppConfig() } }
    }

    @Test
    fun okReplyGivesItsPayload() {
        reply = """{"code":0,"message":"ok","data":{"app_conf":{"short_video_lang":"en"}}}"""
        val result = request()
        assertNull(result.error)
        assertEquals("en", result.data!!.app_conf.short_video_lang)
    }

    @Test
    fun refusedReplyAndEmptyPayloadEndInTheError() {
        reply = """{"code":-5,"message":"token invalid","data":null}"""
        val refused = request().error as ApiException
        assertEquals(-5, refused.code)
        assertEquals("token invalid", refused.message)

        reply = """{"code":0,"message":"ok","data":null}"""
        val empty = request()
        assertNull(empty.data)
        assertTrue(empty.error is IllegalStateException)
    }

    @Test
    fun httpErrorIsRetriedWithinTheBudgetThenReturned() {
        status = 500
        var before = 0
        val result = request(RequestOptions(retryCount = 2, beforeRetry = { before++ }))
        assertEquals(500, (result.error as HttpException).code())
        assertEquals(3, calls)
        assertEquals(2, before)
    }

    @Test
    fun badJsonEndsInTheError() {
        reply = """{"code":0,"data":{"app_conf":"""
        val result = request()
        assertNull(result.data)
        assertTrue(result.error.toString(), result.error is java.io.IOException || result.error is com.google.gson.JsonParseException)
    }

    @Test
    fun noNetworkIsReportedAsUnknownHostWithoutCalling() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val result = request()
        assertTrue(result.error is UnknownHostException)
        assertEquals(0, calls)
    }
}
