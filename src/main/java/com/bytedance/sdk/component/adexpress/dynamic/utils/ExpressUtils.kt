/*
 * Stateless helper object whose static methods each wrap one or two calls into platform, ad-SDK,
 * JSON-lexer and reflection APIs. Most of them build a string by concatenation and hand it on to a
 * logger or error object, or add small integer offsets before a lookup. No method reads or writes
 * shared state, so the methods can be called in any order.
 */
package com.bytedance.sdk.component.adexpress.dynamic.utils

import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.widget.RelativeLayout
import com.bytedance.sdk.component.adexpress.dynamic.tV.lEW
import com.bytedance.sdk.openadsdk.cl.MY.IlO
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.internal.ads.zzgym
import com.google.android.gms.internal.play_billing.zzgr
import com.mbridge.msdk.foundation.controller.c
import com.mbridge.msdk.foundation.same.report.l
import com.mbridge.msdk.foundation.tools.o0
import com.mbridge.msdk.foundation.tools.t0_2
import com.mbridge.msdk.setting.g
import com.mbridge.msdk.setting.h_2
import com.draratia.StepApp
import com.tradplus.ads.base.adapter.TPShowAdapterListener
import com.tradplus.ads.base.common.TPError
import com.tradplus.ads.common.serialization.asm.MethodWriter
import com.tradplus.ads.common.serialization.parser.JSONLexerBase
import com.tradplus.ads.common.serialization.parser.JSONScanner
import com.tradplus.ads.common.util.CustomLogUtils
import com.tradplus.ads.common.util.LogUtil
import com.tradplus.ads.mgr.autoload.AutoLoadManager
import java.util.Collections
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

object ExpressUtils {
    @JvmStatic
    fun equalsConcat(str1: String, str2: String, value: String): Boolean {
        // Order matters: with str1 "ab", str2 "c" and value "abc" this is true, but with str1 "c"
        // and str2 "ab" it is false.
        return value == str1 + str2
    }

    @JvmStatic
    fun computeTotalSize(a: Int, b: Int, c: Int): Int = zzgr.zzz(a) + b + c

    @JvmStatic
    fun logTagged(prefix: String, message: String, tag: String) {
        o0.b(tag, StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun logWarning(prefix: String, message: String, tag: String) {
        o0.a(tag, StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun charAtLexer(a: Int, b: Int, c: Int, lexer: JSONLexerBase): Char {
        // The index read is the sum of the three offsets, e.g. 2, 3 and 1 read position 6; the sum
        // is not range-checked here.
        return lexer.charAt(a + b + c)
    }

    @JvmStatic
    fun charAtScanner(a: Int, b: Int, c: Int, scanner: JSONScanner): Char {
        return scanner.charAt(a + b + c)
    }

    @JvmStatic
    fun dipToPixels(dip: Float): Int =
        t0_2.a(c.m().d(), dip)

    @JvmStatic
    fun computeSpacedSize(a: Int, b: Int, c: Int): Int = zzgym.zzD(a) + b + c

    @JvmStatic
    fun createJsonNode(json: String): IlO {
        val node = IlO()
        // The node is filled from the json text before it is returned, so callers get it already
        // populated.
        node.MY(json)
        return node
    }

    @JvmStatic
    fun unwrapObjectWrapper(parcel: Parcel): IObjectWrapper {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        // The parcel is recycled right after its binder is read, so the caller must not touch the
        // parcel after this call.
        parcel.recycle()
        return wrapper
    }

    @JvmStatic
    fun buildReport(name: String): l {
        return l.b_2(name).a()
    }

    @JvmStatic
    fun getSettingConfig(settings: h_2): g {
        return settings.d(c.m().b())
    }

    @JvmStatic
    fun createTPError(message: String, errorCode: String, errorMessage: String): TPError {
        val error = TPError(message)
        error.setErrorCode(errorCode)
        error.setErrorMessage(errorMessage)
        return error
    }

    @JvmStatic
    fun logAndGetAutoLoader(
        builder: StringBuilder,
        str1: String,
        str2: String,
        utils: CustomLogUtils,
        log: CustomLogUtils.TradPlusLog
    ): AutoLoadManager {
        // The caller's builder is changed in place and keeps str1 and str2 appended after the call
        // returns.
        builder.append(str1)
        builder.append(str2)
        utils.log(log, builder.toString())
        return AutoLoadManager.getInstance()
    }

    @JvmStatic
    fun repeatEquals(count: Int): String {
        // Negative counts are rejected up front, and 0 and 1 return without allocating a builder.
        if (count < 0) {
            throw IllegalArgumentException("count is negative: $count")
        }
        if (count == 0) {
            return ""
        }
        if (count == 1) {
            return "="
        }
        if (1 > Int.MAX_VALUE / count) {
            throw OutOfMemoryError("Repeating 1 bytes String $count times will produce a String exceeding maximum size.")
        }
        // The capacity is set to count in advance because each append adds exactly one char, e.g.
        // count 3 yields "===".
        val builder = StringBuilder(count)
        for (index in 0 until count) {
            builder.append("=")
        }
        return builder.toString()
    }

    @JvmStatic
    fun getStringResource(companion: StepApp.Companion, a: Int): String =
        companion.INSTANCE.resources.getString(a)

    @JvmStatic
    fun visitMethodInsnReturnBuilder(
        writer: MethodWriter,
        opcode: Int,
        owner: String,
        name: String,
        descriptor: String
    ): StringBuilder {
        // The instruction is written to the writer first; the returned builder is new and empty
        // and has no link to the writer.
        writer.visitMethodInsn(opcode, owner, name, descriptor)
        return StringBuilder()
    }

    @JvmStatic
    fun reportErrorAndBuild(
        e: Throwable,
        reporter: com.mbridge.msdk.video.bt.component.a_2,
        target: Any?,
        prefix: String
    ): StringBuilder {
        // e.message can be null for exceptions built without a message, and it is passed to the
        // reporter as it is.
        reporter.a(target, e.message)
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> =
        Collections.unmodifiableMap(HashMap(map))

    @JvmStatic
    fun createPropertyReference(
        owner: Class<*>,
        name: String,
        signature: String,
        factory: ReflectionFactory
    ): KMutableProperty1<*, *> = factory.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature))

    @JvmStatic
    fun logWithIndex(index: Int, prefix: String, tag: String) {
        zzea.zzf(tag, StringBuilder(prefix).append(index).toString())
    }

    @JvmStatic
    fun putCurrentTime(bundle: Bundle, key: String) {
        bundle.putLong(key, zzv.zzD().currentTimeMillis())
    }

    @JvmStatic
    fun addRuleWithHash(str: String, i1: Int, params: RelativeLayout.LayoutParams, verb: Int) {
        // The id passed to addRule is the hash of the text from i1 to the end, e.g. "abc" with i1
        // 1 uses "bc".hashCode(); an i1 greater than the length throws.
        val hashCode = str.substring(i1).hashCode()
        params.addRule(verb, hashCode)
    }

    @JvmStatic
    fun notifyVideoError(message: String, listener: TPShowAdapterListener) {
        listener.onAdVideoError(TPError(message))
    }

    @JvmStatic
    fun logConcat(value: String, prefix: String, tag: String) {
        zzea.zzf(tag, prefix + value)
    }

    @JvmStatic
    fun logThrowable(prefix: String, tag: String, e: Throwable) {
        // The throwable is appended through its toString, so the logged text includes its class
        // name as well as its message.
        o0.b(tag, StringBuilder(prefix).append(e).toString())
    }

    @JvmStatic
    fun logBuilderError(tag: String, builder: StringBuilder, e: Throwable) {
        // If the message is null, StringBuilder appends the literal text "null".
        builder.append(e.message)
        o0.a(tag, builder.toString())
    }

    @JvmStatic
    fun showLog(builder: StringBuilder, message: String) {
        builder.append(message)
        com.frame.work.ext.util.LogUtil.v(builder.toString())
    }

    @JvmStatic
    fun appendAndLog(
        builder: StringBuilder,
        str1: String,
        str2: String,
        utils: CustomLogUtils,
        log: CustomLogUtils.TradPlusLog
    ) {
        builder.append(str1)
        builder.append(str2)
        utils.log(log, builder.toString())
    }

    @JvmStatic
    fun equalsNvValue(ew: lEW, expected: String): Boolean =
        TextUtils.equals(ew.NV().MY(), expected)
}
