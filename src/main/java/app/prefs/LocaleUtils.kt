/*
 * Turns the device's first system locale into the app's language code. Chinese with a Traditional
 * or Simplified script suffix becomes zh_TW or zh_CN. Every other case goes through toAppLocale,
 * where the flavor helper's non-empty answer wins, then fixed renames apply, then the raw language
 * or en.
 */
package app.prefs

import android.content.res.Resources
import android.text.TextUtils
import com.draratia.StepApp
import com.draratia.TabUiHelper

object LocaleUtils {

    /**
     * 获取当前使用的语言代码
     */
    fun getLanguageCode(): String {
        // System resources give the device setting, not any locale applied to the app; with no
        // listed locale the result stays an empty string.
        val locale = Resources.getSystem().configuration.locales[0]
        var lang = ""
        if (locale != null) {
            val language = locale.language
            val country = Resources.getSystem().configuration.locales[0].country
            if ("zh" == language) {
                val str = locale.toString()
                // Locale.toString puts the script last, e.g. zh_TW_#Hant or zh__#Hans, so the
                // suffix decides even when the country is missing.
                if (str.endsWith("_#Hant")) {
                    lang = language + "_TW"
                } else if (str.endsWith("_#Hans")) {
                    lang = language + "_CN"
                } else {
                    lang = toAppLocale(language, country)
                }
            } else {
                lang = toAppLocale(language, country)
            }
        }
        return lang
    }

    /**
     * 转换到应用内语言
     */
    fun toAppLocale(language: String, country: String): String {
        val extLan: String = (StepApp.flavor as TabUiHelper).getLocal(language)
        if (!TextUtils.isEmpty(extLan)) {
            return extLan
        }
        if ("ru".equals(language, ignoreCase = true)) {
            return "ru"
        }
        if ("zh" == language && "CN" == country) {
            return "zh_CN"
        }
        if ("zh" == language && "TW" == country) {
            return "zh_TW"
        }
        if ("ko" == language) {
            return "kr"
        }
        if ("in" == language) {
            return "id"
        }
        if ("ja" == language) {
            return "jp"
        }
        if ("ar" == language) {
            return "arb"
        }
        if ("vi" == language) {
            return "vn"
        }
        if ("ua" == language) {
            return "uk"
        }
        if ("pt" == language) {
            return "pt_br"
        }
        if ("es" == language) {
            return "es_la"
        }
        if ("fil" == language) {
            return "tl"
        }
        // Unmatched languages pass through unchanged, e.g. fr stays fr, unless the flavor filters
        // them, which yields en.
        return if ((StepApp.flavor as TabUiHelper).filterLocal(language)) "en" else language
    }
}
