/*
 * OkHttp interceptor that reads each response's JSON code and, on -5 or -8, refreshes auth with a
 * synchronous initApp call, then retries the request with the new token. refreshLock lets one
 * thread refresh while others with the same error block until it finishes, then retry with
 * whatever token is stored. The body is read through a peeked copy, so the original response stays
 * readable when it is returned. Refresh failures return the original response; parse failures are
 * also sent to Crashlytics with the path and body.
 */
package network.interceptors

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import app.network.ApiClient
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.network.UserCenter
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.InitReq
import com.draratia.network.entity.resp.AuthResp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import java.io.EOFException
import java.util.concurrent.locks.ReentrantLock

class TokenInterceptor : Interceptor {
    val refreshLock = ReentrantLock()
    /**
     * True only while the initApp refresh call below is running.
     */
    var refreshing = false

    /**
     * Reads the token at call time, so after a refresh it picks up the newly stored one. header()
     * replaces any existing token header rather than adding a second one.
     */
    fun rebuildWithToken(chain: RealInterceptorChain): Request {
        val token = UserCenter.loadAuthResp()?.token ?: ""
        LogUtil.log(Log.ASSERT,"TOKEN ${if (token.isEmpty()) "" else "******"}",null,false)

        val r = chain.request()
        LogUtil.log(Log.ERROR,"retry  " + r.url.toUrl().path, "TokenInterceptor", false)
        val builder = r.newBuilder()
        builder.header("token", token)
        builder.method(r.method, r.body)
        return builder.build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request: Request = realChain.request()
        var originalResponse: Response
        try {
            // A transport failure never reaches the token check; it becomes ApiClient's error
            // response.
            originalResponse = realChain.proceed(request)
        } catch (e: Exception) {
            return ApiClient.buildErrorResponse(e, request)
        }

        val originUrl = request.url
        // Throws NullPointerException when the response has no body.
        val responseBody = originalResponse.body!!
        // peek() reads the same bytes without consuming them from the original body.
        val source = responseBody.source().peek()
        val buffer = Buffer()
        // Loads the whole body into memory up to end of stream.
        source.request(Long.MAX_VALUE) // Buffer the entire body.

        // contentLength always ends as bufferSize, since Long.MAX_VALUE is never smaller; for
        // example, with 512 bytes buffered, exactly 512 bytes are copied.
        val bufferSize = source.buffer.size
        var contentLength = Long.MAX_VALUE
        if (contentLength > bufferSize) {
            contentLength = bufferSize
        }
        var readBytesCount: Long = 0
        while (readBytesCount < contentLength) {
            val r = source.read(buffer, contentLength - readBytesCount)
            if (r == -1L) {
                // Running out of bytes before the buffered count is reached throws EOFException,
                // which is not caught and leaves intercept.
                throw EOFException()
            }
            readBytesCount += r
        }
        val contentType = responseBody.contentType()
        // A separate body over the copy, so string() consumes only the copy.
        val body = ResponseBody.create(contentType, buffer.size, buffer)
        val bodyStr = body.string()
        if (!TextUtils.isEmpty(bodyStr)) {
            var path: String? = null
            var baseResponse: BaseResponse<*>
            try {
                path = originUrl.toUrl().path
                LogUtil.log(Log.ERROR, "request  $path", "TokenInterceptor", false)
                // Malformed JSON throws here and is handled by the outer catch with a Crashlytics
                // report.
                baseResponse = GsonUtils.fromJson(bodyStr, BaseResponse::class.java)
                if (baseResponse.code == -5
                    || baseResponse.code == -8) {
                    // A non-blocking attempt: the first thread to get a -5/-8 refreshes, and the
                    // others take the waiting branch.
                    if (refreshLock.tryLock()) {
                        LogUtil.log(Log.ERROR,"refresh token thread holds the lock ， errCode = ${baseResponse.code}", "TokenInterceptor", false)
                        try {
                            // ReentrantLock lets the holding thread succeed at tryLock again, so
                            // this check stops an initApp response that arrives during a refresh
                            // from starting a second refresh.
                            if (path!!.contains("/api/initApp") && refreshing) {
                                return originalResponse
                            }
                            // refreshing token if unauthorized
                            refreshing = true
                            // Blocks this thread on the init call; a null body leaves the original
                            // response unchanged.
                            val t = ApiClient.api.initAppCall(InitReq(UserCenter.thirdLoginUserEntity?.type ?: 0)).execute().body() as BaseResponse<*>?
                            refreshing = false
                            if (t == null) {
                                return originalResponse
                            }
                            // If init itself answers -5, a third-party login shows an expiry
                            // toast, and the original response is returned without a retry.
                            if (t.code == -5) {
                                if (UserCenter.thirdLoginUserEntity != null) {
                                    ToastUtils.showShort(R.string.FunSteps_THIRD_AUTH_EXPIRES)
                                }
                                return originalResponse
                            }
                            if(t.code == -8){
                                return originalResponse
                            }
                            if (t.data != null) {
                                // Stored before the retry so rebuildWithToken reads the new token.
                                UserCenter.refreshAuthResp(t.data as AuthResp)
                            } else {
                                return originalResponse
                            }
                            LogUtil.log(Log.ERROR,"updateAuthModel  ${t.data}", "TokenInterceptor", false)
                            // Closed so its resources are released before the chain is run again.
                            originalResponse.close()
                            return realChain.proceed(rebuildWithToken(realChain))
                        } catch (e: Exception) {
                            // Any exception during the refresh or the retry falls back to the
                            // original response.
                            return originalResponse
                        } finally {
                            LogUtil.log(Log.ERROR,"refresh token thread unlock the lock", "TokenInterceptor", false)
                            // In finally, so every early return above still releases the lock.
                            refreshLock.unlock()
                        }
                    } else {
                        LogUtil.log(Log.ERROR,"wait for token to be refreshed", "TokenInterceptor", false)
                        // Locking and then unlocking only waits for the current refresher to
                        // finish; there is no check whether its refresh succeeded before retrying.
                        refreshLock.lock()
                        refreshLock.unlock()
                        LogUtil.log(Log.ERROR,"token refreshed. retry request", "TokenInterceptor", false)
                        originalResponse.close()
                        // The retried response is returned without checking its code again.
                        return realChain.proceed(rebuildWithToken(realChain))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    path = originUrl.toUrl().path
                    // The user id is set before the log and exception, so the report carries it.
                    FirebaseCrashlytics.getInstance().setUserId(UserCenter.user?.toString() ?: "")
                    FirebaseCrashlytics.getInstance().log("requestApi: $path, response json: $bodyStr")
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (er: Exception) {
                    er.printStackTrace()
                }
            }
        }
        // Reached for every code other than -5/-8, an empty body, or after a parse failure.
        return originalResponse
    }

}
