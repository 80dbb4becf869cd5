package testsupport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** A test's screens, on the replacement server, closed after it; waits run the main looper. */
abstract class OpenScreens {

    private val started = ArrayList<ActivityController<out Activity>>()

    /** How far each wait moves the main looper's clock on. */
    protected open val clockStep: Duration = Duration.ZERO

    /** The replacement server, with the guest signed in as the splash signs it in before any screen. */
    @Before
    fun server() {
        signInGuest()
    }

    @After
    open fun closeScreens() {
        // Screens left open would stay resumed for the next test and receive the app's events.
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /** Runs [seconds] of the main looper's clock in 50 steps, the app's threads working between them. */
    protected fun idle(seconds: Long = 1) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 / 50 + 1))
            Thread.sleep(5)
        }
    }

    /** Runs the main looper, moving its clock on by [step] each time, until [done] holds (20 s at most). */
    protected fun waitUntil(what: String = "", step: Duration = clockStep, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    /** The screen of [type] that [from] started, skipping others (such as the splash a return to the app starts). */
    protected fun started(from: Activity, type: Class<*>, step: Duration = clockStep): Intent {
        var intent: Intent? = null
        waitUntil(type.simpleName, step) {
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
                ?.let { intent = it }
            intent != null
        }
        return intent!!
    }
}
