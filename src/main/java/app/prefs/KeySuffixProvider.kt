package app.prefs

import com.tencent.mmkv.MMKV
import com.healthapplines.android.stepcounter.R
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

    /** The app language: the one chosen on the language screen, else the device's (app codes). */
    fun getCurrentLanguage(): String =
        MMKV.defaultMMKV().decodeString(KEY_SELECT_LANG, null) ?: LocaleUtils.getLanguageCode()

    /** The languages the language screen offers, by app code and display name. */
    val languageList: List<LanBean> = listOf(
        LanBean("en", R.string.App_Lan_en),
        LanBean("es_la", R.string.App_Lan_es_la),
        LanBean("pt_br", R.string.App_Lan_pt_br),
        LanBean("ru", R.string.App_Lan_ru),
        LanBean("uk", R.string.App_Lan_uk),
        LanBean("id", R.string.App_Lan_id),
        LanBean("vn", R.string.App_Lan_vn),
        LanBean("tl", R.string.App_Lan_tl),
        LanBean("jp", R.string.App_Lan_jp),
        LanBean("kr", R.string.App_Lan_kr),
        LanBean("arb", R.string.App_Lan_arb),
        LanBean("zh_TW", R.string.App_Lan_zh_TW),
        LanBean("zh_CN", R.string.App_Lan_zh_CN),
    )
}
