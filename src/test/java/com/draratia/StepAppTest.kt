package com.draratia

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.work.WorkManager
import app.core.getPopupHeight
import app.prefs.AppPrefs
import app.providers.NetworkStateManager
import com.frame.work.base.Ktx
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The process start: the manifest's application sets up what the other parts read from their first line. */
@RunWith(RobolectricTestRunner::class)
class StepAppTest {

    @Test
    fun startSetsUpStoresWorkAndConnectivity() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is StepApp)
        assertSame(app, StepApp.instance)
        assertSame(app, Ktx.app)

        // The key-value store is ready for the first screen.
        MMKV.defaultMMKV().encode("start_probe", 7)
        assertEquals(7, MMKV.defaultMMKV().decodeInt("start_probe", 0))

        // The keep-alive work is scheduled once.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LiveWork").get()
        assertEquals(1, work.size)

        // A connectivity change reaches the receiver registered at start.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, NetworkStateManager.instance.networkState.value?.isAvailable)
    }

    @Test
    fun aPhoneWithNoCountrySetGetsTheNonWesternProfileDefaults() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.ENGLISH)
        try {
            // The onboarding's gender page offers these to a user who has entered nothing yet.
            assertEquals(170f, getPopupHeight(0))
            assertEquals(70f, AppPrefs.getDefaultWeightTarget())
        } finally {
            Locale.setDefault(saved)
        }
    }
}
