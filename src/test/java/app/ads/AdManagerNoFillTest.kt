package app.ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.bumptech.glide.AdShowCallback
import display.AdDisplayListener
import display.NativeAdHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import poly.ad.core.ADType

@RunWith(RobolectricTestRunner::class)
class AdManagerNoFillTest {

    @Test
    fun everyFormatThatNeverFilledGoesOnThroughTheCallbackFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        val targets = mapOf(
            ADType.INTER to null,
            ADType.OPEN to null,
            ADType.REWARD to null,
            ADType.BANNER to object : AdDisplayListener {
                override val container = container
            },
            ADType.NATIVE to NativeAdHolder(container, NativeAdHolder.LayoutType.LAYOUT_NATIVE_AD1),
        )
        for ((type, target) in targets) {
            AdManager.initAds(RuntimeEnvironment.getApplication(), false, arrayOf("${type.name}-unit"), type)
            // The stand-in SDK answers the load with a no-fill on the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(type.name, AdManager.hasAds(type))
            assertFalse(type.name, AdManager.isReady(type))

            var failed = 0
            var shown = 0
            val callback = object : AdShowCallback() {
                override fun onNotShown() {
                    failed++
                }

                override fun onBeforeShow() {
                    shown++
                }
            }
            AdManager.showAd(activity, type, null, "Scene_${type.name}", type, callback, target)
            assertEquals(type.name, 1, failed)
            assertEquals(type.name, 0, shown)
        }
        assertEquals(0, container.childCount)
    }
}
