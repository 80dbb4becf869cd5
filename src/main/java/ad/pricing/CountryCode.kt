/*
 * Finds the device's country code and keeps it in memory once a non-empty value is found. Each
 * source is tried only when the one before it gave nothing, and every value is upper-cased with
 * Locale.US so the result does not depend on the device language.
 */
package ad.pricing

import android.content.Context
import android.os.LocaleList
import android.telephony.TelephonyManager
import com.mitavio.sdk.api.AdSdkCore
import java.util.Locale

object CountryCode {
    /**
     * Only a non-empty value is reused; a null result is stored, but the next call searches again.
     */
    private var cachedCountry: String? = null

    /** 依次尝试 SIM 国家、默认 Locale、配置中的 Locale 和网络国家，结果为大写并缓存。 */
    fun detectCountry(): String? {
        if (!cachedCountry.isNullOrEmpty()) {
            return cachedCountry
        }
        // Without a context from AdSdkCore, null is returned.
        val ctx = AdSdkCore.getContext()
        var country: String? = null
        if (ctx != null) {
            val tm =
                ctx.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // The locale fallbacks are nested inside this check, so without a TelephonyManager no
            // source is tried.
            if (tm != null) {
                val simCountry = tm.simCountryIso
                if (!simCountry.isNullOrEmpty()) {
                    country = simCountry.uppercase(Locale.US)
                } else {
                    val localeCountry = Locale.getDefault().country
                    if (!localeCountry.isNullOrEmpty()) {
                        country = localeCountry.uppercase(Locale.US)
                    } else {
                        val localeList: LocaleList =
                            ctx.applicationContext.resources.configuration.locales
                        val listCountry =
                            (if (localeList.size() > 0) localeList.get(0).country else null)
                        if (!listCountry.isNullOrEmpty()) {
                            country = listCountry.uppercase(Locale.US)
                        } else {
                            val networkCountry = tm.networkCountryIso
                            if (!networkCountry.isNullOrEmpty()) {
                                country = networkCountry.uppercase(Locale.US)
                            }
                        }
                    }
                }
            }
        }
        cachedCountry = country
        return country
    }
}
