package app.prefs

import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * The language the app shows, as the suffix of cache keys and the lang of stored rows: the one
 * chosen on the language screen (saved under key_select_lang), else the system's.
 */
object KeySuffixProvider {

    private const val KEY_SELECT_LANG = "key_select_lang"

    val appLang: String
        get() = MMKV.defaultMMKV().decodeString(KEY_SELECT_LANG, null) ?: Locale.getDefault().language

    fun keySuffix(): String = appLang

    fun defaultSuffix(): String = appLang
}
