package com.draratia.report

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import i7.a_2
import j7.c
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
        val purposeConsent = (a_2.b(tcString).a() as c).n
        val purposeLIT = (a_2.b(tcString).d() as c).n
        val vendorLIT = (a_2.b(tcString).c() as c).n
        val allowVendor = 755
        val storagePermission = purposeConsent.get(1)
        val adPermission = purposeLIT.get(allowVendor)
        vendorLIT.get(allowVendor)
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
