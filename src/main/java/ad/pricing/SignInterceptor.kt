/*
 * Signs outgoing HTTP requests with values computed once, when the interceptor is constructed. The
 * init block gathers device, locale, app and SDK identifiers into a JSON string. It then picks a
 * millisecond timestamp and a ten-character random nonce, and digests the sorted parameters plus
 * the SDK key into an uppercase signature. intercept passes these four values by name to each
 * request's builder, so one instance sends the same timestamp, nonce and signature on every call.
 * An exception in init is printed, and the fields keep whatever values they held when it was
 * thrown.
 */
package ad.pricing

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import app.strings.ResourceHelper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Locale
import java.util.Random
import java.util.TreeMap

class SignInterceptor : Interceptor {
    var baseParams: String = ""
    var timestamp: Long = 0
    var nonce: String = ""
    var sign: String = ""

    /**
     * Read from SdkState at construction and read again in init; the value is sent both in the
     * JSON and as the x-request-bundle header.
     */
    var bundleId = com.mitavio.sdk.SdkState.userId

    init {
        bundleId = com.mitavio.sdk.SdkState.userId
        try {
            val context = com.mitavio.sdk.api.AdSdkCore.getContext()
            val json = JSONObject()
            json.put("s8jw", 2)
            json.put("csrt", bundleId)
            // The brand is lowercased with the English locale so device language rules cannot
            // change the result, and URL encoding turns spaces and symbols into percent escapes.
            json.put("o20v", URLEncoder.encode(Build.BRAND.lowercase(Locale.ENGLISH), "UTF-8"))
            json.put("rety", URLEncoder.encode(Build.MODEL, "UTF-8"))
            json.put("k6my", Build.VERSION.SDK_INT.toString())
            json.put("k6my", Build.VERSION.SDK_INT)
            json.put("sa6z", Build.VERSION.RELEASE)
            val config = Resources.getSystem().configuration
            // Starts from the configuration's locale; the version and size check below then reads
            // the first entry of the locale list.
            var locale = config.locale
            if (Build.VERSION.SDK_INT >= 24 && config.locales.size() > 0)
                locale = config.locales[0]
            json.put("g903", URLEncoder.encode(locale.language, "UTF-8"))
            // App info is loaded only while the cached name is empty or the cached code is 0.
            if (ResourceHelper.appInfoName.isEmpty()) {
                ResourceHelper.loadAppInfo(context)
            }
            json.put("buz9", ResourceHelper.appInfoName)
            if (ResourceHelper.appInfoCode == 0) {
                ResourceHelper.loadAppInfo(context)
            }
            json.put("xvpf", ResourceHelper.appInfoCode)
            json.put("l15r", context?.packageName ?: "")
            json.put("oyts", ResourceHelper.getClientInfo(context))
            json.put("xq5m", com.mitavio.sdk.SdkState.deviceId)
            json.put("bqgm", com.mitavio.sdk.SdkState.advertisingId)
            json.put("vaia", "1.9.11.13")
            json.put("hvbd", 101091113)
            json.put("t8b4", 1)
            // Screen size is cached in ResourceHelper, where a value of 0 or less means it has not
            // been read yet.
            if (ResourceHelper.screenWidth <= 0) {
                ResourceHelper.screenWidth = Resources.getSystem().displayMetrics.widthPixels
            }
            json.put("screen_width", ResourceHelper.screenWidth)
            if (ResourceHelper.screenHeight <= 0) {
                ResourceHelper.screenHeight = Resources.getSystem().displayMetrics.heightPixels
            }
            json.put("screen_height", ResourceHelper.screenHeight)
            baseParams = json.toString()
            timestamp = System.currentTimeMillis()
            val random = Random()
            val sb = StringBuilder()
            // 0..9 is inclusive, so the nonce has 10 characters, each picked from the 62 digits
            // and letters in someString.
            for (i in 0..9) {
                val char_ = someString[random.nextInt(someString.length)]
                sb.append(char_)
            }
            nonce = sb.toString()
            // TreeMap keeps keys sorted, giving base, nonce, timestamp, so the signed string reads
            // "base=...&nonce=...&timestamp=...&key=...".
            val paramsMap = TreeMap<String, Any>()
            paramsMap["base"] = baseParams
            paramsMap["nonce"] = nonce
            paramsMap["timestamp"] = timestamp
            // Sorted "key=value&" pairs followed by the key; the uppercased digest is the signature
            val sb2 = StringBuilder()
            for ((key, value) in paramsMap) {
                // A key named content would be left out of the signed string; the three keys set
                // above are all included.
                if (!TextUtils.isEmpty(key) && key == "content") {
                    continue
                }
                sb2.append(key).append("=").append(value).append("&")
            }
            sb2.append("key").append("=").append(com.mitavio.sdk.SdkState.sdkKey)
            val signSource: String = sb2.toString()
            // A null digest leaves sign empty rather than throwing.
            sign = ResourceHelper.digest(signSource)?.uppercase(Locale.ENGLISH) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast accepts only OkHttp's own chain implementation, and any other Chain throws
        // ClassCastException.
        val realChain = chain as RealInterceptorChain
        val requestBuilder = realChain.request()
            .newBuilder()
            .a("base", baseParams)
            .a("timestamp", timestamp.toString())
            .a("nonce", nonce)
            .a("sign", sign)
        val headerCity = ""
        if (!TextUtils.isEmpty(headerCity)) {
            requestBuilder.a("x-forwarded-for", headerCity)
        }
        // TextUtils.isEmpty treats null as empty, so the header is added only for a non-empty
        // bundle id.
        if (!TextUtils.isEmpty(bundleId)) {
            val bundle = bundleId
            requestBuilder.a("x-request-bundle", bundle)
        }
        return realChain.proceed(requestBuilder.build())
    }

    companion object {

        private const val someString = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    }
}
