/*
 * Builds analytics events as Gson JsonObjects and passes them to SdkState.tracker, next to
 * separate static helpers for serialization descriptors, reflection argument checks, AES
 * decryption, code-challenge hashing, accessor-to-property naming and showing ads. Most report
 * methods stamp the current time, copy fields from an AdEventInfo or AdConfig under short fixed
 * keys with the event name under "cmi2", and track the result. When the tracker is null the event
 * is silently dropped. Most reports turn a publisher key into a number through parsePublisherId.
 * switchMode depends on carrierDescriptor, which depends on capturedClass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.ads3

import ad.pricing.AdConfig
import ad.pricing.AdHelper
import ad.pricing.LockHolder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.InvalidKeyKindException
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.util.Check
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt
import ad.model.AdEventInfo
import android.app.Activity
import android.util.Base64
import app.ads.AdManager
import com.bumptech.glide.AdShowCallback
import com.facebook.FacebookException
import com.facebook.login.CodeChallengeMethod
import com.google.gson.JsonObject
import com.mitavio.sdk.SdkState
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.internal.WriteMode
import kotlin.reflect.jvm.internal.impl.name.Name as Identifier
import poly.ad.core.ADType
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AdEventLogger {

    // 实例请求结果 instance_request_result
    @JvmStatic
    fun reportInstanceRequest(loadTime: Long, error: Int, eventInfo: AdEventInfo, sceneId: String?) {
        // The inventory id goes under both "i0ak" and "fdhj", as in the other events built here,
        // and the session id under "tbki".
        val event = JsonObject().apply {
            addProperty("cmi2", "instance_request_result")
            addProperty("timestamp", System.currentTimeMillis())
            addProperty("w30g", SdkState.userId)
            addProperty("tbki", eventInfo.sessionId)
            addProperty("iza1", eventInfo.itemId)
            addProperty("i0ak", eventInfo.inventoryId)
            addProperty("fdhj", eventInfo.inventoryId)
            addProperty("z27g", loadTime)
            addProperty("k26z", error)
            // A key such as "IAD_PUB_42" is sent as 42, and a missing or malformed key is sent as
            // 0.
            addProperty("v42t", parsePublisherId(eventInfo.publisherKey))
            addProperty("noab", sceneId)
        }
        SdkState.tracker?.track(event)
    }

    // 广告投放结果 show_result
    @JvmStatic
    fun reportShowResult(
        sceneId: String?,
        error: Int,
        eventInfo: AdEventInfo
    ) {
        val appId = SdkState.userId
        val sessionId = eventInfo.sessionId
        val itemId = eventInfo.itemId
        val inventoryId = eventInfo.inventoryId
        val slotId = eventInfo.slotId
        val adVersion = eventInfo.adVersion
        // Revenue is divided by 1000 to nine decimal places, rounding half up, so a revenue of
        // 2500 is sent as 2.5 and a revenue of 1 as 0.001.
        val price =
            BigDecimal(eventInfo.revenue).divide(BigDecimal(1000), 9, RoundingMode.HALF_UP).toDouble()

        val event = JsonObject().apply {
            addProperty("cmi2", "show_result")
            addProperty("timestamp", System.currentTimeMillis())
            addProperty("w30g", appId)
            addProperty("tbki", sessionId)
            addProperty("iza1", itemId)
            addProperty("i0ak", inventoryId)
            addProperty("fdhj", inventoryId)
            addProperty("g8ch", slotId)
            addProperty("mvrk", adVersion)
            addProperty("noab", sceneId)
            addProperty("k26z", error)
            addProperty("md86", price)
            addProperty("v42t", parsePublisherId(eventInfo.publisherKey))
        }
        SdkState.tracker?.track(event)
    }

    // 上报 creative_bundle 和 creative_content
    @JvmStatic
    fun reportCreativeBundle(
        eventInfo: AdConfig,
        sceneId: String?,
        inventoryId: Int,
        itemId: Int,
        version: Int?,
        price: Double,
        isCpx: Boolean
    ) {
        val adSize = eventInfo.adSize
        // Nothing is reported when adSize is null, empty or the literal text "null" in any letter
        // case.
        if (adSize.isNullOrEmpty() || "null".equals(eventInfo.adSize, true)) {
            return
        }
        // Any exception inside this block is swallowed, so a failed encryption or a missing field
        // sends no event at all.
        runCatching {
            // The channel is 1 for CPX and 2 otherwise.
            val channelCode = if (isCpx) 1 else 2

            val sysTime = System.currentTimeMillis()

            // The ad content and the price text are encrypted through AdHelper.encryptAes before
            // they are placed in the event.
            val creativeContent = AdHelper.encryptAes(
                eventInfo.adSize
            )
            val creativePrice = AdHelper.encryptAes(
                price.toString()
            )

            val creativeBundleEvent = JsonObject().apply {
                addProperty("cmi2", "creative_bundle")
                addProperty("iza1", itemId)
                addProperty("i0ak", inventoryId)
                addProperty("eez7", creativeContent)
                addProperty("lsll", creativePrice)
                addProperty("l33i", channelCode)
                addProperty("noab", sceneId)
                addProperty("timestamp", sysTime)
                // A null version makes the !! operator throw here, so runCatching drops both
                // events.
                addProperty("mvrk", version!!)
                // 依次取第一个可用的来源字段
                val creativeSource = listOf(
                    eventInfo.bidToken,
                    eventInfo.bidPrice,
                    eventInfo.adSource
                ).firstOrNull {
                    !it.isNullOrEmpty().also { res -> res }
                }?.let {
                    // Uses NO_WRAP so the encoded value contains no line breaks.
                    app.ads.AdUtils.encodeBase64(it, Base64.NO_WRAP)
                }

                // The "lswg" key is left out entirely when bidToken, bidPrice and adSource are all
                // null or empty.
                creativeSource?.let { addProperty("lswg", it) }
            }

            // Holds the AES-encrypted JSON of the whole config, sent as a second
            // "creative_content" event.
            val creativeMd5 = AdHelper.encryptAes(
                eventInfo.toJson().toString()
            )

            val creativeMetadataEvent = JsonObject().apply {
                addProperty("cmi2", "creative_content")
                addProperty("content", creativeMd5)
                addProperty("noab", sceneId)
            }

            // Both events are built before either is tracked, so a failure while building sends
            // neither of them.
            SdkState.tracker?.track(creativeBundleEvent)
            SdkState.tracker?.track(creativeMetadataEvent)
        }
    }

    // 上报 should_show
    @JvmStatic
    fun reportShouldShow(
        errorCode: String?,
        eventSource: String?,
        tokenId: Int
    ) {
        val timestamp = System.currentTimeMillis()
        val sessionId = SdkState.userId
        // Picks the counter for this token and reads its count for errorCode. For example, token 2
        // reads lock3, token 3 reads lock2, and a token such as 7 gives 0.
        val itemCode = when (tokenId) {
            1 -> LockHolder.lock1.getCount(errorCode)
            2 -> LockHolder.lock3.getCount(errorCode)
            3 -> LockHolder.lock2.getCount(errorCode)
            4 -> LockHolder.lock4.getCount(errorCode)
            5 -> LockHolder.lock5.getCount(errorCode)
            10 -> LockHolder.lock6.getCount(errorCode)
            else -> 0
        }
        val inventoryId = tokenId
        val creativeId = eventSource
        // errorCode serves as both the counter key above and the publisher key here.
        val publisherId = parsePublisherId(errorCode)
        val event = JsonObject().apply {
            addProperty("cmi2", "should_show")
            addProperty("timestamp", timestamp)
            addProperty("w30g", sessionId)
            addProperty("i0ak", inventoryId)
            addProperty("fdhj", inventoryId)
            addProperty("g8ch", creativeId)
            addProperty("fpiv", itemCode)
            addProperty("v42t", publisherId)
        }
        SdkState.tracker?.track(event)
    }

    // 上报 ping_back_v2
    @JvmStatic
    fun reportPingBack(
        eventSource: String?,
        acceptCode: Int,
        eventInfo: AdEventInfo
    ) {
        val eventName = "ping_back_v2"
        val timestamp = System.currentTimeMillis()
        val appId = SdkState.userId
        val sessionId = eventInfo.sessionId
        val inventoryId = eventInfo.inventoryId
        // Null sceneType is sent as 0, which cannot be told apart from the first enum constant.
        val minuteOfDay = eventInfo.sceneType?.ordinal ?: 0
        val price =
            BigDecimal(eventInfo.revenue).divide(BigDecimal(1000), 9, RoundingMode.HALF_UP).toDouble()
        val publisherId = parsePublisherId(eventInfo.publisherKey)

        val adVersion = eventInfo.adVersion
        val event = JsonObject().apply {
            addProperty("cmi2", eventName)
            addProperty("timestamp", timestamp)
            addProperty("w30g", appId)
            addProperty("tbki", sessionId)
            addProperty("iza1", eventInfo.itemId)
            addProperty("i0ak", inventoryId)
            addProperty("fdhj", inventoryId)
            addProperty("g8ch", eventInfo.slotId)
            addProperty("mvrk", adVersion)
            addProperty("noab", eventSource)
            addProperty("md86", price)
            addProperty("si5d", acceptCode)
            addProperty("v42t", publisherId)
            // The value under "mf88" is the sceneType ordinal computed above.
            addProperty("mf88", minuteOfDay)
        }
        SdkState.tracker?.track(event)
    }

    // 上报 show_request
    @JvmStatic
    fun reportShowRequest(eventInfo: AdEventInfo) {
        val timestamp = System.currentTimeMillis()
        val appId = SdkState.userId
        val sessionId = eventInfo.sessionId
        val itemId = eventInfo.itemId
        val inventoryId = eventInfo.inventoryId
        val slotId = eventInfo.slotId
        val publisherId = parsePublisherId(eventInfo.publisherKey)
        val event = JsonObject().apply {
            addProperty("cmi2", "show_request")
            addProperty("timestamp", timestamp)
            addProperty("w30g", appId)
            addProperty("tbki", sessionId)
            addProperty("iza1", itemId)
            addProperty("i0ak", inventoryId)
            addProperty("fdhj", inventoryId)
            addProperty("g8ch", slotId)
            addProperty("v42t", publisherId)
        }
        SdkState.tracker?.track(event)
    }

    //取出 IAD_PUB_ 之后的数字，解析失败返回 0
    @JvmStatic
    fun parsePublisherId(rawId: String?): Int {
        // replace strips every occurrence of the prefix, not only a leading one, so "7" parses as
        // 7 and "IAD_PUB_x" falls back to 0. A null input throws at the !! operator and also ends
        // as 0.
        return runCatching {
            rawId!!.replace("IAD_PUB_", "").toInt()
        }.getOrDefault(0)
    }

    /**
     * For example, an inline class wrapping Int resolves to the Int descriptor, and a contextual
     * descriptor whose class has no registered serializer is returned unchanged.
     */
    @JvmStatic
    fun carrierDescriptor(descriptor: SerialDescriptor, module: SerializersModule): SerialDescriptor {
        var result = descriptor
        // A contextual descriptor is resolved through the module to its registered serializer's
        // carrier descriptor, or kept when none is registered. An inline descriptor is unwrapped
        // recursively to its single element.
        if (result.kind == SerialKind.CONTEXTUAL) {
            val kClass = capturedClass(result)
            if (kClass != null) {
                module.getContextual(kClass, emptyList())?.let { result = carrierDescriptor(it.descriptor, module) }
            }
        } else if (result.isInline) {
            result = carrierDescriptor(result.getElementDescriptor(0), module)
        }
        return result
    }

    /**
     * Only the counts are compared, not the types: two declared parameters with three arguments
     * throws, while any two arguments pass.
     */
    @JvmStatic
    internal fun checkArguments(caller: Caller<*>, args: Array<Any?>) {
        if (caller.parameterTypes.size != args.size) {
            throw IllegalArgumentException(
                StringBuilder("Callable expects ").append(caller.parameterTypes.size).append(" arguments, but ")
                    .append(args.size).append(" were provided.").toString()
            )
        }
    }

    /**
     * Checks only the first count slots, so nulls after that point are allowed. A count larger
     * than the array throws an index exception instead.
     */
    @JvmStatic
    fun checkElementsNotNull(count: Int, array: Array<Any?>) {
        for (index in 0 until count) {
            if (array[index] == null) {
                throw NullPointerException(StringBuilder(20).append("at index ").append(index).toString())
            }
        }
    }

    // AES/CBC 解密 Base64 文本，失败返回 null
    @JvmStatic
    fun decryptAes(data: String?, key: String?, iv: String?): String? {
        // Any failure is caught and returns null, including a null argument, bad Base64, or a key
        // or IV whose bytes (taken in the default charset) have the wrong length for AES.
        try {
            val bytes = Base64.decode(data, 2)
            val ivSpec = IvParameterSpec(iv!!.toByteArray())
            val keySpec = SecretKeySpec(key!!.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // Mode 2 is passed to init here, and the result is decoded as text in the default
            // charset.
            cipher.init(2, keySpec, ivSpec)
            val decrypted = cipher.doFinal(bytes)
            return String(decrypted)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Rejects the verifier with FacebookException before hashing. Otherwise it hashes the ASCII
     * bytes with SHA-256 and returns them Base64-encoded with flags 11. Any hashing or encoding
     * error is rethrown wrapped in FacebookException.
     */
    @JvmStatic
    fun generateCodeChallenge(codeVerifier: String): String {
        val codeChallengeMethod = CodeChallengeMethod.S256
        if (!isValidCodeVerifier(codeVerifier)) {
            throw FacebookException("Invalid Code Verifier.")
        }
        try {
            val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(bytes, 0, bytes.size)
            return Base64.encodeToString(digest.digest(), 11)
        } catch (e: Exception) {
            throw FacebookException(e)
        }
    }

    @JvmStatic
    fun capturedClass(descriptor: SerialDescriptor): KClass<*>? {
        // The class a contextual descriptor was made for; wrapper (nullable) descriptors are
        // unwrapped until one is found. Any other descriptor type gives null.
        return descriptor.capturedKClass
    }

    /**
     * A null type gives -1.0, a value that a real eCPM lookup through AdManager would not be
     * expected to return.
     */
    @JvmStatic
    fun getAdPrice(type: ADType?): Double {
        return if (type == null) -1.0 else AdManager.getEcpm(type, null)
    }

    /**
     * Returns the filter's description as the failure message when the check fails, and null when
     * the descriptor passes.
     */
    @JvmStatic
    fun checkFunction(filter: Check, functionDescriptor: FunctionDescriptor): String? {
        return if (!filter.check(functionDescriptor)) filter.description else null
    }

    /**
     * Accepts 43 to 128 characters drawn only from ASCII letters, digits and "-._~". A
     * 42-character verifier, or one containing a space, gives false.
     */
    @JvmStatic
    fun isValidCodeVerifier(codeVerifier: String?): Boolean {
        if (codeVerifier != null && codeVerifier.length != 0 && codeVerifier.length >= 43 && codeVerifier.length <= 128) {
            return Regex("^[-._~A-Za-z0-9]+$").matches(codeVerifier)
        }
        return false
    }

    // 由访问器名得到属性名；mask 第 3 位表示去掉前缀，第 4 位表示不使用 addPrefix
    @JvmStatic
    fun propertyName(name: Identifier, prefix: String, addPrefix: String?, mask: Int): Identifier? {
        // For example, mask 4 strips the prefix and mask 12 also ignores addPrefix, while mask 0
        // keeps the name whole unless addPrefix is given.
        val removePrefix = (mask and 4) != 0
        val newPrefix = if ((mask and 8) != 0) null else addPrefix
        if (!name.isSpecial) {
            val identifier = name.identifier
            // The name must be longer than the prefix, so "get" alone with prefix "get" gives
            // null.
            if (identifier.startsWith(prefix, false) && identifier.length != prefix.length) {
                val charAfterPrefix = identifier[prefix.length]
                // Passes when the character after the prefix is not a lowercase ASCII letter ('{'
                // follows 'z'), so "getName" qualifies and "getter" gives null.
                if ('a' > charAfterPrefix || charAfterPrefix >= '{') {
                    // A replacement prefix takes priority over stripping: "getName" with addPrefix
                    // "set" becomes "setName".
                    if (newPrefix != null) {
                        return Identifier.identifier(
                            StringBuilder(newPrefix).append(identifier.removePrefix(prefix)).toString()
                        )
                    }
                    if (!removePrefix) {
                        return name
                    }
                    var suffix = identifier.removePrefix(prefix)
                    if (suffix.length != 0 && suffix[0] in 'A'..'Z') {
                        if (suffix.length != 1 && suffix[1] in 'A'..'Z') {
                            // 开头连续大写时，把最后一个大写字母之前的部分转成小写
                            val firstNotUpper = IntRange(0, suffix.length - 1).firstOrNull {
                                suffix[it] !in 'A'..'Z'
                            }
                            // Keeps the last capital of an uppercase run as the start of the next
                            // word. For "URLPath", the first non-capital is at 4, so end is 3,
                            // giving "url" + "Path" = "urlPath".
                            if (firstNotUpper != null) {
                                val end = firstNotUpper - 1
                                val head = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(suffix.substring(0, end))
                                val tail = suffix.substring(end)
                                suffix = head + tail
                            } else {
                                // An all-capital suffix such as "URL" is lowered entirely to
                                // "url".
                                suffix = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(suffix)
                            }
                        } else {
                            if (suffix.length != 0) {
                                val first = suffix[0]
                                // '[' follows 'Z', so only an ASCII capital is lowered: "Name"
                                // becomes "name".
                                if ('A' <= first && first < '[') {
                                    suffix = Character.toLowerCase(first) + suffix.substring(1)
                                }
                            }
                        }
                    }
                    // A suffix that is not a valid identifier falls through to null.
                    if (Identifier.isValidIdentifier(suffix)) {
                        return Identifier.identifier(suffix)
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun showAd(activity: Activity?, type: ADType?, placementId: String?, fallbackType: ADType?, callback: AdShowCallback?) {
        // Returns without showing anything when activity, type or callback is null. A null
        // placementId becomes "", and a null fallbackType reuses type.
        AdManager.showAd(activity ?: return, type ?: return, null, placementId ?: "", fallbackType ?: type, callback ?: return, null)
    }

    /**
     * Polymorphic kinds write as POLY_OBJ, lists as LIST, and every other non-map kind as OBJ.
     */
    @JvmStatic
    internal fun switchMode(desc: SerialDescriptor, json: Json): WriteMode {
        val kind = desc.kind
        val mode: WriteMode
        if (kind is PolymorphicKind) {
            mode = WriteMode.POLY_OBJ
        } else if (kind == StructureKind.LIST) {
            mode = WriteMode.LIST
        } else if (kind == StructureKind.MAP) {
            // The key is judged by its carrier descriptor, so a map keyed by an inline class
            // wrapping String still writes as MAP. A class-typed key needs allowStructuredMapKeys,
            // which writes the map as a LIST of alternating keys and values, and otherwise throws.
            val keyDescriptor = carrierDescriptor(desc.getElementDescriptor(0), json.serializersModule)
            val keyKind = keyDescriptor.kind
            if (keyKind is PrimitiveKind || keyKind == SerialKind.ENUM) {
                mode = WriteMode.MAP
            } else if (json.configuration.allowStructuredMapKeys) {
                mode = WriteMode.LIST
            } else {
                throw InvalidKeyKindException(keyDescriptor)
            }
        } else {
            mode = WriteMode.OBJ
        }
        return mode
    }

}
