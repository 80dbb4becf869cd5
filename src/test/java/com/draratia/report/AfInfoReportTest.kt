package com.draratia.report

import android.os.Looper
import apiserver.RunServer
import app.prefs.AppPrefs
import com.appsflyer.AppsFlyerLib
import com.draratia.StepApp
import com.frame.work.base.Ktx
import com.google.firebase.FirebaseApp
import device.DeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.signInGuest

/**
 * The attribution report that the splash's sign-in starts (/api/user/updateAfInfo), with the Firebase
 * app that StepApp starts from the options in res (made up for this project). Installations' own
 * registration call to Google goes to a closed local port (the pom's https proxy for tests).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class AfInfoReportTest {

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
        waitFor("Firebase") { FirebaseApp.getApps(Ktx.appContext).isNotEmpty() }
        AppPrefs.isRunAf = false

        // The splash signs in once the device's id is known (the report sends it as the advertising id).
        waitFor("the device id") { DeviceInfo.cachedId.isNotEmpty() }
        signInGuest()
        val server = RunServer.start()
        waitFor("the report") { server.received("afInfo").isNotEmpty() }
        val sent = server.received("afInfo").first()  // a slow reply under load may be asked again
        assertEquals(DeviceInfo.cachedId, sent.get("advertising_id").asString)
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(Ktx.appContext), sent.get("appsflyer_id").asString)
        // A Firebase installation id: 22 characters.
        assertEquals(22, sent.get("firebase_id").asString.length)
        // The reply carries no data, which the request counts as a failure: the flag is cleared
        // again, so the next sign-in reports once more.
        waitFor("the flag") { !AppPrefs.isRunAf }
    }
}
