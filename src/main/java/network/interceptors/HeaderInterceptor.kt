/*
 * OkHttp interceptor that adds common headers to each request: base data, version, a random nonce,
 * a millisecond timestamp, a token and an uppercase MD5 sign. An empty POST body is also replaced
 * with "{}". The token comes from UserCenter's stored auth; when none is stored, a non-init
 * request first makes a synchronous initApp call and uses the token it returns. Init requests go
 * without a token unless a third-party login is present. A failure in proceed becomes a response
 * from ApiClient.buildErrorResponse instead of an exception.
 */
package network.interceptors

import android.text.TextUtils
import android.util.Log
import app.network.ApiClient
import com.frame.work.ext.util.LogUtil
import com.draratia.network.UserCenter
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.InitReq
import com.draratia.network.entity.resp.AuthResp
import com.draratia.network.interceptor.HeadInterceptor
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

class HeaderInterceptor : Interceptor {
    /**
     * Shared by every request through this instance; true while a blocking init call runs, so a
     * request that finds it set waits 2 seconds before its own init call.
     */
    var retrying = false

    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws ClassCastException if OkHttp passes any other chain type.
        chain as RealInterceptorChain
        val request: Request = chain.request()
        val builder = request.newBuilder()
        if (request.method == "POST") {
            val requestBody = request.body
            // && binds tighter than ||, so this reads: body is null, or (length <= 0 and no
            // content type). A zero-length body that has a content type is kept, and an unknown
            // length of -1 counts as <= 0.
            if (requestBody == null || requestBody.contentLength() <= 0L && requestBody.contentType() == null) {
                builder.post("{}".toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull()))
            }
        }

        // Computed once because the same string must appear in both the header and the signed
        // text.
        val baseData = HeadInterceptor.Companion.getBaseData().toString()
        builder.addHeader("base", baseData)
        builder.addHeader("version", "10001")
        // The nonce and timestamp are also reused in the signed text, so they must not be
        // regenerated after this.
        val nonce = UUID.randomUUID().toString()
        val timstampString = System.currentTimeMillis().toString()
        builder.addHeader("nonce", nonce)
        builder.addHeader("timestamp", timstampString)
        //token放入头信息
        val url = request.url.toString()
        var skipToken = false
        // Matches "/api/initApp" anywhere in the full URL string, query included.
        url.contains("/api/initApp").also { isAuthApi ->
            if (isAuthApi) {
                if (UserCenter.thirdLoginUserEntity == null) {
                    skipToken = true
                    LogUtil.log(Log.ASSERT,"initHeaders(AUTH_API) NotThirdLogin , So No token",null,false)
                } else {
                    LogUtil.log(Log.ASSERT,"initHeaders(AUTH_API) isThirdLogin , So Need token",null,false)
                }
            }
        }
        var token = ""
        if (!skipToken) {
            // Both a missing auth record and a missing token give "".
            token = UserCenter.loadAuthResp()?.token ?: ""
            LogUtil.log(Log.ASSERT,"TOKEN ${if (token.isEmpty()) "" else "******"}",null,false)
            if (!TextUtils.isEmpty(token)) {
                builder.addHeader("token", token)
            } else {
                // With no stored token, a non-init request first runs a blocking init call on this
                // thread to obtain one; the new token is also added to this request.
                if (!url.contains("/api/initApp")) {
                    if (retrying) {
                        Thread.sleep(2000)
                    }
                    LogUtil.log(Log.ERROR,"没有init token = null $url", "StepLog", false)
                    // Reset in finally, so an init call that throws does not leave later requests
                    // sleeping.
                    retrying = true
                    try {
                        // Runs synchronously on the interceptor's thread; an exception from
                        // execute is not caught here and leaves intercept.
                        val t = ApiClient.api.initAppCall(InitReq(UserCenter.thirdLoginUserEntity?.type ?: 0)).execute().body() as BaseResponse<*>?
                        if (t != null && t.code == 0) {
                            UserCenter.updateAuthResp(UserCenter.isVipActive(), false, t.data as AuthResp?)
                            val newToken = (t.data as AuthResp?)?.token ?: ""
                            if (newToken.isNotEmpty()) {
                                // The new token is added only if non-empty; otherwise this request
                                // goes without a token header.
                                builder.addHeader("token", newToken)
                            }
                            LogUtil.log(Log.ERROR,"init 成功", "StepLog", false)
                        }
                    } finally {
                        retrying = false
                    }
                }
            }
        }
        // The string to sign is "base=...&nonce=...&timestamp=...&key=..." in exactly this order;
        // the server must build it the same way.
        val sb = StringBuffer("")
        sb.append("base=")
        sb.append(baseData)
        sb.append("&nonce=")
        sb.append(nonce)
        sb.append("&timestamp=")
        sb.append(timstampString)
        sb.append("&key=")
        sb.append("YOUR_SIGN_KEY")
        var sign = ""
        try {
            val digest = MessageDigest.getInstance("MD5")
            val result = digest.digest(sb.toString().toByteArray(charset("UTF-8")))
            val sb1 = StringBuilder()
            for (b in result) {
                // Masking turns the signed byte into 0..255, for example -1 becomes 255 and "ff",
                // and 10 becomes "0a" through the leading zero; 16 bytes give 32 hex characters.
                val i = b.toInt() and 0xff
                if (i < 0x10) sb1.append("0")
                sb1.append(Integer.toHexString(i))
            }
            sign = sb1.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only hex digits are affected, for example "a3f0" becomes "A3F0".
        sign = sign.uppercase(Locale.getDefault())
        builder.addHeader("sign", sign)
        return try {
            var res = chain.proceed(builder.build())
            res
        } catch (e: Exception) {
            // Any exception from the rest of the chain becomes the response built by ApiClient
            // instead of propagating.
            ApiClient.buildErrorResponse(e, request)
        }
    }
}
