package app.ui.utils

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "440dpi")
class DensityUtilsTest {
    @Test
    fun dpRoundsToTheNearestPixelAtTheScreenDensity() {
        val context = RuntimeEnvironment.getApplication()
        // 10 dp at density 2.75 is 27.5 px, which rounds to 28.
        assertEquals(28, DensityUtils.dp2px(context, 10))
        assertEquals(28, DensityUtils.dp2px(View(context), 10))
        assertEquals(28, DensityUtils.dp2px(10f))
        assertEquals(3, DensityUtils.dpToPx(1f))
    }
}
