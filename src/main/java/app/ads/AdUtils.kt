/*
 * Collects static helpers for the ad code. They fill HashMaps and Bundles, find views in SDK
 * banner and page classes by resource type and name, build fade animations and RelativeLayout
 * params, reach caches and config through t_2.b(), and assemble strings for logs and regex
 * replacements. The helpers keep no state of their own. Several take a caller's StringBuilder and
 * append to it, so the caller sees the added text afterwards. Map helpers write straight into the
 * map passed in, and a repeated key keeps the last value written.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout
import androidx.room.util.TableInfo
import com.anythink.basead.ui.SdkBannerATView
import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage
import com.anythink.basead.ui.thirdparty.ThirdPartyBannerATView
import com.anythink.core.common.d.t_2
import com.anythink.core.common.u.q_2
import com.anythink.expressad.foundation.h.v_2
import com.applovin.impl.l4_2
import com.applovin.impl.sdk.n_2
import com.applovin.impl.sdk.utils.JsonUtils
import com.applovin.mediation.MaxAdListener
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import org.json.JSONArray
import org.json.JSONObject

object AdUtils {

    // 依次放入一个 Int? 值和一个 Int 值
    @JvmStatic
    fun putMixedPair(map: HashMap<String, Any?>, intKey: String, intValue: Int?, secondValue: Int, secondKey: String) {
        // If secondKey equals intKey, secondValue overwrites intValue. For example, putting ("k",
        // null) then ("k", 3) leaves k=3.
        map.put(intKey, intValue)
        map.put(secondKey, secondValue)
    }

    // 放入两个 Int 键值对
    @JvmStatic
    fun putIntPairs(valueA: Int, map: HashMap<String, Any?>, keyA: String, valueB: Int, keyB: String) {
        // The value comes before the map in the parameter list, unlike in putMixedPair.
        map.put(keyA, valueA)
        map.put(keyB, valueB)
    }

    @JvmStatic
    fun logEvent(tag: String, message: String) {
        // The third argument is read from t_2.b() on every call, not captured once.
        com.anythink.core.common.t.e.a(tag, message, t_2.b().r())
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        return v_2.b(t_2.b().g(), dp)
    }

    // 创建单 String 键值对 Bundle
    @JvmStatic
    fun bundleOf(key: String, value: String): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    // 通过资源名查找 View
    @JvmStatic
    fun findBannerView(host: SdkBannerATView, resType: String, resName: String): View? {
        // The id is resolved in host's own context; findViewById returns null when no view under
        // host has that id.
        val resId = q_2.a(host.context, resType, resName)
        return host.findViewById(resId)
    }

    // 通过资源名查找 View
    @JvmStatic
    fun findRedPacketView(host: RedPacketPage, resType: String, resName: String): View? {
        // Same lookup as findBannerView, for a RedPacketPage host.
        val resId = q_2.a(host.context, resType, resName)
        return host.findViewById(resId)
    }


    // 通过资源名查找 View
    @JvmStatic
    fun findThirdPartyView(host: ThirdPartyBannerATView, resType: String, resName: String): View? {
        // Same lookup as findBannerView, for a ThirdPartyBannerATView host.
        val resId = q_2.a(host.context, resType, resName)
        return host.findViewById(resId)
    }

    // 创建透明度动画（fromAlpha, toAlpha, durationMs）
    @JvmStatic
    fun createFadeAnimation(fromAlpha: Float, toAlpha: Float, durationMs: Long): AlphaAnimation {
        // fillAfter is not set, so the view goes back to its own alpha when the animation ends
        // unless the caller sets it. For example, (0f, 1f, 300) fades in over 300 ms.
        val anim = AlphaAnimation(fromAlpha, toAlpha)
        anim.duration = durationMs
        return anim
    }

    @JvmStatic
    fun createRelativeParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(width, height)
        // The single-argument addRule is for verb-only rules such as CENTER_IN_PARENT.
        params.addRule(rule)
        return params
    }

    // 带锚点的规则
    @JvmStatic
    fun createRelativeParamsWithRules(width: Int, height: Int, rule: Int, anchor: Int): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(width, height)
        // The anchor form suits rules that point at another view id, such as BELOW or RIGHT_OF.
        params.addRule(rule, anchor)
        return params
    }

    @JvmStatic
    fun getResourceManager(): com.anythink.core.common.res.b_2 {
        return com.anythink.core.common.res.b_2.a(t_2.b().g())
    }

    @JvmStatic
    fun getTemplateConfig(cache: com.anythink.core.d.c): com.anythink.core.d.a_2 {
        return cache.b(t_2.b().p())
    }

    @JvmStatic
    fun getAdCache(): com.anythink.core.d.c {
        return com.anythink.core.d.c.a(t_2.b().g())
    }

    @JvmStatic
    fun getVideoCache(): com.anythink.expressad.foundation.g.d.b_2 {
        return com.anythink.expressad.foundation.g.d.b_2.a(t_2.b().g())
    }

    // 以毫秒数创建条目
    @JvmStatic
    fun createCacheEntry(key: String, duration: Long, durationUnit: TimeUnit): l4_2 {
        // The duration is converted to milliseconds first, so (key, 2, MINUTES) passes 120000.
        return l4_2.a(key, durationUnit.toMillis(duration))
    }

    @JvmStatic
    fun sendLog(prefix: String, suffix: String, logger: n_2, tag: String) {
        // prefix and suffix are joined with no separator.
        logger.a(tag, prefix + suffix)
    }

    @JvmStatic
    fun concatWithLong(value: Long, prefix: String, suffix: String): String {
        // The value sits between prefix and suffix, so (5, "id=", "ms") gives "id=5ms".
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    // 追加转换后的数值，再用其替换 source 中匹配 regex 的部分
    @JvmStatic
    fun replaceWithDp(context: Context, pixelValue: Float, builder: StringBuilder, source: String, regex: String): String {
        // The whole builder content becomes the replacement, not just the appended part, so any
        // text already in the builder is inserted too.
        builder.append(q_2.b(context, pixelValue))
        // The regex is compiled on every call. In the replacement, "$" and "\\" keep their special
        // meaning.
        return source.replace(Regex(regex), builder.toString())
    }

    // Base64 编码
    @JvmStatic
    fun encodeBase64(text: String, flags: Int): String {
        // Charset.defaultCharset() is UTF-8 on Android. flags are android.util.Base64 flags such
        // as NO_WRAP.
        val encoded = Base64.encodeToString(text.toByteArray(Charset.defaultCharset()), flags)
        com.anythink.expressad.atsignalcommon.windvane.h_2.a()
        return encoded
    }

    @JvmStatic
    fun replaceWithInt(builder: StringBuilder, value: Int, source: String, regex: String): String {
        // For example, a builder holding "w=", value 10, source "w=5 h=5" and regex "w=\\d+" give
        // "w=10 h=5".
        builder.append(value)
        return source.replace(Regex(regex), builder.toString())
    }

    @JvmStatic
    fun buildIntString(intVal: Int): StringBuilder {
        // Returns the builder rather than a String, so it can feed replaceWithInt.
        return StringBuilder().append(intVal)
    }

    // 单键值对 HashMap
    @JvmStatic
    fun singletonMap(key: String, value: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        // The returned HashMap can still be changed, unlike an immutable singleton map.
        map.put(key, value)
        return map
    }

    // 双键值对 HashMap
    @JvmStatic
    fun mapOfTwo(key1: String, val1: String, key2: String, val2: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map.put(key1, val1)
        // Equal keys leave one entry holding val2.
        map.put(key2, val2)
        return map
    }

    // 放入列后返回新的 LinkedHashSet
    @JvmStatic
    fun putColumnAndNew(map: LinkedHashMap<String, TableInfo.Column>, key: String, column: TableInfo.Column): LinkedHashSet<String> {
        // The returned set is new and empty, and has no tie to the map.
        map.put(key, column)
        return LinkedHashSet()
    }

    // 获取数组，不存在用默认空数组
    @JvmStatic
    fun getJsonArray(key: String, obj: JSONObject): JSONArray {
        // A new empty JSONArray is built on every call as the default.
        return JsonUtils.getJSONArray(obj, key, JSONArray())
    }

    @JvmStatic
    fun putIntEntries(valueA: Int, map: HashMap<String, Any?>, keyA: String, valueB: Int, keyB: String) {
        // Same body as putIntPairs.
        map.put(keyA, valueA)
        map.put(keyB, valueB)
    }

    @JvmStatic
    fun logInfo(prefix: String, message: String?) {
        // A null message is concatenated as "null", so ("x", null) logs "xnull".
        AdManager.logDebug(prefix + message)
    }

    // 追加监听器后写日志
    @JvmStatic
    fun appendListenerAndLog(builder: StringBuilder, listener: MaxAdListener?, logger: n_2, tag: String) {
        // A null listener appends "null", and the builder keeps the appended text after the call.
        builder.append(listener)
        logger.a(tag, builder.toString())
    }
}
