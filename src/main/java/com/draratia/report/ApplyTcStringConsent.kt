package com.draratia.report

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.iabtcf.decoder.TCString
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

@Suppress("SpellCheckingInspection")
suspend fun applyTcStringConsent(activity: AppCompatActivity, preferences: SharedPreferences) {
    // Any exception from parsing or setting consent is swallowed, and earlier consent stays in
    // place.
    try {
        val tcString = withContext(Dispatchers.IO) { preferences.getString("IABTCF_TCString", "") }
        // An empty string means no TC string is stored, so consent is left as it is.
        if (tcString == "") return
        val purposeConsent = TCString.decode(tcString).purposesConsent
        val purposeLIT = TCString.decode(tcString).purposesLITransparency
        val vendorLIT = TCString.decode(tcString).vendorLegitimateInterest
        val allowVendor = 755
        val storagePermission = purposeConsent.contains(1)
        val adPermission = purposeLIT.contains(allowVendor)
        vendorLIT.contains(allowVendor)
        // GRANTED only when both bits are set; a single tag covers all four consent types.
        val tag = if (storagePermission && adPermission) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        // Consent is set on the instance tied to the passed activity.
        FirebaseAnalytics.getInstance(activity)
            .setConsent(
                mapOf(
                    FirebaseAnalytics.ConsentType.AD_STORAGE to tag,
                    FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to tag,
                    FirebaseAnalytics.ConsentType.AD_USER_DATA to tag,
                    FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to tag,
                )
            )
    } catch (e: Exception) {

    }
}
