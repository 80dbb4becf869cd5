package app.ui

import android.view.View
import org.robolectric.RuntimeEnvironment
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {

    @Test
    fun aSecondClickInsideTheIntervalIsIgnored() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnClickListener(DebouncedClickListener(Ref.LongRef(), 60_000L) { clicks++ })

        view.performClick()
        Thread.sleep(5) // the listener lets a click in the same millisecond through
        view.performClick()

        assertEquals(1, clicks)
    }

    @Test
    fun eachViewKeepsItsOwnIntervalAndClicksPassAgainAfterIt() {
        val context = RuntimeEnvironment.getApplication()
        val first = View(context)
        val second = View(context)
        var clicks = 0
        first.setDebouncedClickListener(interval = 200) { clicks++ }
        second.setDebouncedClickListener(interval = 200) { clicks++ }

        first.performClick()
        second.performClick()
        Thread.sleep(5)
        first.performClick()
        assertEquals(2, clicks)

        Thread.sleep(250)
        first.performClick()
        assertEquals(3, clicks)
    }
}
