package app.network

import apiserver.RunServer
import com.common.android.coroutinehttp.lib.Api
import com.common.android.coroutinehttp.lib.ApiException
import com.common.android.coroutinehttp.lib.RequestOptions
import com.draratia.StepApp
import com.draratia.network.UserCenter
import com.draratia.network.entity.req.ArticlesReq
import com.draratia.network.entity.req.PlanDetailReq
import com.draratia.network.entity.req.PlanListReq
import com.sun.net.httpserver.HttpServer
import converter.ConverterProvider
import kotlinx.coroutines.runBlocking
import network.interceptors.HeaderInterceptor
import network.interceptors.RetryInterceptor
import network.interceptors.TokenInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.io.EOFException
import java.net.InetSocketAddress

/** The app's API client against the replacement server on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class ApiClientTest {

    init {
        RunServer.start()
    }

    @Test
    fun firstRequestSignsTheDeviceInAndGetsTheAppConfig() = runBlocking {
        val config = ApiClient.request { getAppConfig() }
        assertNull(config.error)
        assertNotNull(config.data?.app_conf)
        // The header interceptor signed the device in on the way and kept the session.
        assertFalse(UserCenter.loadAuthResp()?.token.isNullOrEmpty())
        assertTrue(UserCenter.isLoggedIn)
    }

    @Test
    fun accountSignInIsKeptForTheSignedInUser() = runBlocking {
        ApiClient.request { getAppConfig() }
        val guest = UserCenter.user!!.id
        try {
            val code = UserCenter.thirdLogin(1, "account-1", "grant-1", "google", "google.com", null)
            assertEquals(0, code)
            assertEquals(guest, UserCenter.user!!.id)
            assertEquals("account-1", UserCenter.thirdLoginUserEntity?.account)
        } finally {
            // UserCenter keeps the account in memory while each test starts with empty storage:
            // signing out leaves the next test a guest, as a new process would find it.
            UserCenter.signOut(null)
        }
    }

    @Test
    fun articleListHoldsOnlyTheAskedTypes() {
        val reply = ApiClient.api.getArticleListCall(ArticlesReq(arrayOf(2))).execute().body()!!
        val articles = reply.data!!.list
        assertTrue(articles.isNotEmpty())
        assertTrue(articles.all { it.type == 2 })
    }

    @Test
    fun planListIsPagedByTheRequest() = runBlocking {
        val first = ApiClient.request { getSportPlanList(PlanListReq(0, 1, 2)) }.data!!.planList
        val second = ApiClient.request { getSportPlanList(PlanListReq(0, 2, 2)) }.data!!.planList
        assertEquals(2, first.size)
        assertTrue(first.map { it.id }.intersect(second.map { it.id }.toSet()).isEmpty())
    }

    @Test
    fun refusedRequestReturnsTheServersCode() = runBlocking {
        val reply = ApiClient.request { getSportPlanDetail(PlanDetailReq(-42)) }
        assertNull(reply.data)
        assertEquals(-1, (reply.error as ApiException).code)
    }

    @Test
    fun httpErrorBadJsonAndNoServerEndInTheResultsError() = runBlocking {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/api/content/getConfig") { ex ->
            ex.sendResponseHeaders(500, -1); ex.close()
        }
        http.createContext("/api/content/quoteOfDay") { ex ->
            val body = "{\"code\":0,\"data\":".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.write(body); ex.close()
        }
        http.start()
        try {
            val api = client("http://127.0.0.1:${http.address.port}")
            val failed = api.requestData(RequestOptions()) { (this as StepApiService).getAppConfig() }
            assertEquals(500, (failed.error as HttpException).code())
            val broken = api.requestData(RequestOptions()) { (this as StepApiService).getQuoteOfDay() }
            // A reply cut short ends the JSON early: the converter's reader reports the end of input.
            assertTrue(broken.error is EOFException)
        } finally {
            http.stop(0)
        }
        // Nothing listens on the port any more: the header interceptor answers for the server.
        val gone = client("http://127.0.0.1:${http.address.port}")
            .requestData(RequestOptions()) { (this as StepApiService).getAppConfig() }
        assertEquals(999, (gone.error as HttpException).code())
    }

    /** The app's client set up as ApiClient sets it up, for another server. */
    private fun client(url: String) = Api().also {
        Api.initialize(
            it, StepApp.instance, url, StepApiService::class.java, RequestConfig(), ConverterProvider.create(),
            HeaderInterceptor(), TokenInterceptor(), RetryInterceptor()
        )
    }
}
