package app.ads

import android.app.Activity
import android.os.Looper
import app.consent.ConsentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerConsentTest {

    @Test
    fun consentThatAllowsAdsAnswersAtOnceAndNotAgainWhenTheFormCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = ArrayList<Boolean>()

        AdManager.requestConsent(activity) { results.add(it) }
        // Ads may already be requested, so the answer comes before the consent update ends.
        assertEquals(listOf(true), results)

        shadowOf(Looper.getMainLooper()).idle()
        // The update and the (not required) form end on the main looper and settle the request
        // without answering a second time.
        assertEquals(listOf(true), results)
        assertFalse(ConsentState.enabled)
    }
}
