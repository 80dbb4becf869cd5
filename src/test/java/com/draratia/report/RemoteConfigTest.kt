package com.draratia.report

import android.os.Looper
import apiserver.RunServer
import app.prefs.AppPrefs
import com.draratia.StepApp
import com.draratia.firebase.FirebaseHelper
import com.draratia.ui.activity.SplashSecondActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The remote config from the app's start: Firebase's defaults, and the server's config as the
 * splash's sign-in fetches it. (The attribution report that the same sign-in starts needs a
 * Firebase app: AfInfoReportTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class RemoteConfigTest {

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun theSplashSignInKeepsTheServersConfig() {
        RunServer.start()
        val screen = Robolectric.buildActivity(SplashSecondActivity::class.java).setup()
        val splash = screen.get()
        // The remote config's defaults, which the app's start loads (EventQueue.enableTracking).
        assertEquals(1, FirebaseHelper.getInt("is_show_exercise"))

        // The splash's sign-in runs once the device's id is known.
        waitFor("the sign-in") { System.currentTimeMillis() - AppPrefs.lastInitTime < 60_000 }
        waitFor("the server's config") { AppPrefs.appConfig?.short_video_lang == "en,es" }
        if (!splash.isDestroyed) screen.pause().stop().destroy()
    }
}
