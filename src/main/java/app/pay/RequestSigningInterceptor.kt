/*
 * Provides one OkHttp interceptor whose behaviour is fixed by the constructor used. The
 * no-argument form signs requests, the lambda form hands the whole chain to the lambda, and the
 * CookieJar form fills in standard headers and cookies and unpacks gzip responses. Each
 * constructor sets mode and target together, and intercept casts target by mode, so the two must
 * stay paired. Signing runs in two stages: buildSignedRequest writes a JSON header, a timestamp
 * and a random string, then feeds them through signParams twice, so that the second hash covers
 * the first.
 */
package app.pay

import android.os.Build

import okhttp3.CookieJar

import app.prefs.KeySuffixProvider
import app.prefs.LocaleUtils

import common.DeviceUtils

import device.DeviceInfo

import okhttp3.internal.toHostHeader
import okio.buffer

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.receiveHeaders

import org.json.JSONException
import org.json.JSONObject

/**
 * Interceptor that, depending on [mode], signs requests, delegates to a function,
 * or fills in the standard request headers and unpacks gzip responses.
 */
class RequestSigningInterceptor : Interceptor {
    /**
     * Chooses the branch in intercept: 0 signs, 1 delegates to a lambda, and any other value does
     * the header, cookie and gzip handling.
     */
    val mode: Int
    /**
     * Holds the MediaType, the lambda or the CookieJar that matches mode; intercept casts it
     * without checking, so a mismatch throws ClassCastException.
     */
    val target: Any?

    constructor() {
        mode = 0
        // toMediaTypeOrNull gives null for an unparsable string; the result becomes the content
        // type of the "{}" body added to empty POSTs.
        target = "application/json;charset=utf-8".toMediaTypeOrNull()
    }

    constructor(block: (Interceptor.Chain) -> Response) {
        mode = 1
        target = block
    }

    constructor(cookieJar: CookieJar) {
        mode = 2
        target = cookieJar
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return when (mode) {
            0 -> {
                val realChain = chain
                var request = realChain.request()
                val builder = request.newBuilder()
                if ("POST".equals(request.method, ignoreCase = true)) {
                    val body = request.body
                    // Since && binds tighter than ||, the body is replaced when it is missing, or
                    // when it reports length 0 or -1 and has no content type; an empty body that
                    // declares a type is kept.
                    if (body == null || body.contentLength() <= 0L && body.contentType() == null) {
                        builder.post("{}".toRequestBody(target as MediaType?))
                    }
                }
                try {
                    request = buildSignedRequest(builder.build())
                } catch (e: Exception) {
                    // If signing throws, request still holds the chain's original request, so it
                    // goes out without the signature headers and without any "{}" body added
                    // above.
                    e.printStackTrace()
                }
                realChain.proceed(request)
            }
            1 -> {
                // The lambda produces the response itself, so it must call chain.proceed for the
                // request to reach the network.
                @Suppress("UNCHECKED_CAST")
                (target as (Interceptor.Chain) -> Response).invoke(chain)
            }
            else -> {
                val realChain = chain
                val request = realChain.request()
                val builder = request.newBuilder()
                val body = request.body
                if (body != null) {
                    val contentType = body.contentType()
                    if (contentType != null) {
                        builder.header("Content-Type", contentType.toString())
                    }
                    // A length of -1 means unknown: the body is then sent chunked and
                    // Content-Length is dropped; otherwise the fixed length replaces
                    // Transfer-Encoding.
                    val contentLength = body.contentLength()
                    if (contentLength != -1L) {
                        builder.header("Content-Length", contentLength.toString())
                        builder.removeHeader("Transfer-Encoding")
                    } else {
                        builder.header("Transfer-Encoding", "chunked")
                        builder.removeHeader("Content-Length")
                    }
                }
                // Set only when this interceptor asked for gzip itself, so a caller who set
                // Accept-Encoding or Range receives the raw bytes undecoded.
                var transparentGzip = false
                val url = request.url
                // Host, Connection and User-Agent are filled in only when the caller left them
                // unset.
                if (request.header("Host") == null) {
                    builder.header("Host", url.toHostHeader(false))
                }
                if (request.header("Connection") == null) {
                    builder.header("Connection", "Keep-Alive")
                }
                if (request.header("Accept-Encoding") == null && request.header("Range") == null) {
                    builder.header("Accept-Encoding", "gzip")
                    transparentGzip = true
                }
                val cookieJar = target as CookieJar
                val cookies = cookieJar.loadForRequest(url)
                if (cookies.isNotEmpty()) {
                    // Cookies join as "a=1; b=2"; an empty list adds no Cookie header and leaves
                    // any existing one in place.
                    builder.header("Cookie", cookies.joinToString("; ") { "${it.name}=${it.value}" })
                }
                if (request.header("User-Agent") == null) {
                    builder.header("User-Agent", "okhttp/4.10.0")
                }
                val response = realChain.proceed(builder.build())
                val headers = response.headers
                // Passes the response's Set-Cookie headers to the jar so later requests can send
                // them.
                cookieJar.receiveHeaders(url, headers)
                val responseBuilder = response.newBuilder()
                // The returned response reports the caller's request, not the copy with the added
                // headers.
                responseBuilder.request(request)
                if (transparentGzip && "gzip".equals(response.header("Content-Encoding"), ignoreCase = true) &&
                    response.promisesBody()) {
                    val responseBody = response.body
                    if (responseBody != null) {
                        val gzipSource = okio.GzipSource(responseBody.source())
                        val strippedHeaders = headers.newBuilder()
                        // The decoded length differs from the compressed one, so both headers are
                        // removed and the new body is given length -1.
                        strippedHeaders.removeAll("Content-Encoding")
                        strippedHeaders.removeAll("Content-Length")
                        responseBuilder.headers(strippedHeaders.build())
                        val contentType = response.header("Content-Type")
                        responseBuilder.body(RealResponseBody(contentType, -1L, gzipSource.buffer()))
                    }
                }
                responseBuilder.build()
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildSignedRequest(request: Request): Request {
            val headMap = HashMap<String, String?>()
            val jSONObject = JSONObject()

            try {
                val config = PayConfig.instance
                var deviceId: String? = null
                // Without restoreCallback the device id, key suffix and language are not read, and
                // their fields become null or empty.
                if (config.restoreCallback != null) {
                    deviceId = DeviceInfo.instance.getId() ?: ""
                }

                // Android's JSONObject.put with a null value removes the key, so xq5m and szb0 are
                // absent from the JSON when restoreCallback is unset.
                jSONObject.put("xq5m", deviceId)
                jSONObject.put("t8b4", 1)
                jSONObject.put("gjc4", Build.BRAND + " " + Build.MODEL)
                val ja3f = if (config.restoreCallback != null) KeySuffixProvider.keySuffix() else null
                jSONObject.put("ja3f", ja3f ?: "")
                jSONObject.put("xl27", if (config.restoreCallback != null) LocaleUtils.getLanguageCode() else "")
                jSONObject.put("ofjs", config.region)
                jSONObject.put("ochk", Build.VERSION.RELEASE)

                jSONObject.put("szb0", if (config.restoreCallback != null) (DeviceInfo.instance.getId() ?: "") else null)

                val instance = Calendar.getInstance(Locale.getDefault())
                // Integer division truncates to whole hours: 19800000 gives 5, so "GMT+5";
                // -18000000 gives "GMT-5", and 0 gives "GMT0" because only positive values get a
                // plus.
                val i = instance.get(15) / 3600000
                jSONObject.put("timezone", "GMT" + if (i > 0) "+$i" else i.toString())
                jSONObject.put("l1vc", "gms")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            headMap["r92u"] = jSONObject.toString()
            headMap["sfj9"] = System.currentTimeMillis().toString()
            val sb = StringBuilder()
            val random = SecureRandom()
            var i2 = 0
            while (i2 < 10) {
                // nextInt(26) + 97 covers the character codes of 'a' to 'z', so ms3v is ten random
                // lower-case letters.
                sb.append((random.nextInt(26) + 97).toChar())
                i2++
            }

            headMap["ms3v"] = sb.toString()
            headMap["ia2g"] = "000000"
            // The first hash input reads "r92u=<json>&ms3v=<letters>&sfj9=<millis>&ia2g=000000".
            headMap["vx98"] = signParams(map = headMap, keys = arrayOf("r92u", "ms3v", "sfj9", "ia2g"))
            val signConfig = PayConfig.instance
            headMap["p"] = signConfig.appId
            headMap["m1ep"] = signConfig.userToken

            // The second hash takes vx98 from the first, so any change to the first stage changes
            // zwe7; a null appId or token is hashed as the text "null".
            val signParams = signParams(headMap, arrayOf("p", "vx98", "ia2g", "m1ep"))
            // The token enters only the zwe7 hash and is removed before the map becomes headers.
            headMap.remove("m1ep")
            headMap["zwe7"] = signParams

            val builder = request.newBuilder()
            // header() replaces any existing value of the same name, and null values are sent as
            // empty strings.
            headMap.forEach { (k, v) -> builder.header(k, v ?: "") }
            return builder.build()
        }

        /**
         * Joins the present keys as key=value pairs and returns the upper-case MD5 hex of the result.
         */
        @JvmStatic
        fun signParams(
            map: HashMap<String, String?>,
            keys: Array<String>
        ): String {
            val sb = StringBuilder()

            // Pairs follow the order of keys, not the map's order; absent keys are skipped with no
            // separator, so keys p and q with only q present give "q=…".
            for (key in keys) {
                if (map.containsKey(key)) {
                    if (sb.isNotEmpty()) {
                        sb.append("&")
                    }
                    sb.append(key)
                    sb.append("=")
                    // StringBuilder appends a null value as the text "null".
                    sb.append(map.get(key))
                }
            }

            val sb2 = sb.toString()
            var str2 = ""
            // When no key is present, the string stays empty and the method returns "".
            if (sb2.isNotEmpty()) {
                // Kotlin's toByteArray encodes as UTF-8.
                val bytes = sb2.toByteArray()
                var md5: ByteArray? = null
                if (bytes.isNotEmpty()) {
                    try {
                        val instance = MessageDigest.getInstance("MD5")
                        instance.update(bytes)
                        md5 = instance.digest()
                    } catch (e: NoSuchAlgorithmException) {
                        // If MD5 is unavailable, md5 stays null and the result is "".
                        e.printStackTrace()
                    }
                }
                if (md5 != null && md5.isNotEmpty()) {
                    // Each byte becomes two characters, high nibble first, so a 16-byte digest
                    // gives 32 characters; byte 0x3A maps to HEX_DIGITS[3] and then
                    // HEX_DIGITS[10].
                    val cArr = CharArray(md5.size shl 1)
                    var i2 = 0
                    md5.forEach { byte ->
                        val i4 = i2 + 1
                        // The mask with 15 discards sign-extended bits: byte -1 becomes int -1,
                        // shifting right by 4 keeps -1, and the mask leaves 15.
                        cArr[i2] = DeviceUtils.HEX_DIGITS[(byte.toInt() shr 4) and 15]
                        i2 = i4 + 1
                        cArr[i4] = DeviceUtils.HEX_DIGITS[byte.toInt() and 15]
                    }
                    str2 = String(cArr)
                }
            }
            // The hex is upper-cased with the default locale.
            return str2.uppercase(Locale.getDefault())
        }
    }
}
