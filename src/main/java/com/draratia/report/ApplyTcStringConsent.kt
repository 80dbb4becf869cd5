/*
 * Decodes the stored TCF consent string and sets every Firebase Analytics consent type to one
 * status: GRANTED only when purpose 1 has consent and vendor 755 is in the vendor
 * legitimate-interest set, otherwise DENIED.
 */
package com.draratia.report

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.iabtcf.decoder.TCString
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

@Suppress("SpellCheckingInspection")
suspend fun applyTcStringConsent(activity: AppCompatActivity, preferences: SharedPreferences) {
    try {
        // Runs on Dispatchers.IO; a missing key yields an empty string, which returns before any
        // decoding.
        val tcString = withContext(Dispatchers.IO) { preferences.getString("IABTCF_TCString", "") }
        if (tcString == "") return
        val purposeConsent = TCString.decode(tcString).purposesConsent
        val purposeLIT = TCString.decode(tcString).purposesLITransparency
        val vendorLIT = TCString.decode(tcString).vendorLegitimateInterest
        val allowVendor = 755
        val storagePermission = purposeConsent.contains(1)
        val adPermission =
            vendorLIT.contains(allowVendor)
        // Purpose 1 consented but 755 absent still gives DENIED.
        val tag = if (storagePermission && adPermission) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        FirebaseAnalytics.getInstance(activity)
            // Every consent type the served analytics library knows (21.3.0 has no AD_USER_DATA
            // or AD_PERSONALIZATION yet).
            .setConsent(FirebaseAnalytics.ConsentType.values().associateWith { tag })
    } catch (e: Exception) {

    }
}
