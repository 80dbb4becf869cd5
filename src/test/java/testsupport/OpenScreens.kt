package testsupport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import apiserver.RunServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A test's screens, on the replacement server, closed after it; waits run the main looper. */
abstract class OpenScreens {

    private val started = ArrayList<ActivityController<out Activity>>()

    @Before
    fun server() {
        RunServer.start()
    }

    @After
    fun closeScreens() {
        // Screens left open would stay resumed for the next test and receive the app's events.
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    protected fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }
}
