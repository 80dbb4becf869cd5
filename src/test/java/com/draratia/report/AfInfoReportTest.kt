package com.draratia.report

import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import apiserver.RunServer
import app.prefs.AppPrefs
import com.appsflyer.AppsFlyerLib
import com.draratia.StepApp
import com.frame.work.base.Ktx
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import device.DeviceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.signInGuest

/**
 * The attribution report that the splash's sign-in starts (/api/user/updateAfInfo). No Firebase
 * app starts from the app's resources (no google-services values here), so the test starts one
 * with its own test options, and declares Firebase Installations' components as a merged manifest
 * would (src/main/AndroidManifest.xml has no ComponentDiscoveryService). Installations' own
 * registration call to Google goes to a closed local port instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class AfInfoReportTest {

    @After
    fun openNetwork() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun theSignInReportsTheThreeIds() {
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", "9")
        val context = Ktx.appContext
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                putString("com.google.firebase.components:" + FirebaseInstallationsRegistrar::class.java.name, ComponentRegistrar::class.java.name)
            }
        })
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:0").setApiKey("A" + "0".repeat(38)).setProjectId("test").build())
        AppPrefs.isRunAf = false

        // The splash signs in once the device's id is known (the report sends it as the advertising id).
        waitFor("the device id") { DeviceInfo.cachedId.isNotEmpty() }
        signInGuest()
        val server = RunServer.start()
        waitFor("the report") { server.received("afInfo").isNotEmpty() }
        val sent = server.received("afInfo").first()  // a slow reply under load may be asked again
        assertEquals(DeviceInfo.cachedId, sent.get("advertising_id").asString)
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(context), sent.get("appsflyer_id").asString)
        // A Firebase installation id: 22 characters.
        assertEquals(22, sent.get("firebase_id").asString.length)
        // The reply carries no data, which the request counts as a failure: the flag is cleared
        // again, so the next sign-in reports once more.
        waitFor("the flag") { !AppPrefs.isRunAf }
    }
}
