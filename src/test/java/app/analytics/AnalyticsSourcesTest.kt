package app.analytics

import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PrefsReader

@RunWith(RobolectricTestRunner::class)
class AnalyticsSourcesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PrefsReader.init(context)
        RegisterEvent.registered = false
    }

    @Test
    fun registerAndInstallAreReportedOnceOnlyAfterTheyWereSent() {
        val register = RegisterEvent()
        assertTrue(register.shouldReport())
        val payload = register.buildPayload(context) as JsonArray
        assertEquals(listOf("register", "install"), payload.map { it.asJsonObject.get("cmi2").asString })
        // Each event carries its own id and time.
        assertTrue(payload.all { it.asJsonObject.has("y8sl") && it.asJsonObject.has("timestamp") })

        register.markSent(false)
        assertTrue(register.shouldReport())
        register.markSent(true)
        assertFalse(register.shouldReport())
        assertTrue(RegisterEvent.checkRegistered())
    }

    @Test
    fun aLaunchIsReportedAgainOnlyAfterThreeHours() {
        val launch = LaunchEvent()
        launch.markSent(true)
        assertFalse(launch.shouldReport())

        PrefsReader.putLong("tdDDGeOV", System.currentTimeMillis() - 3 * 60 * 60 * 1000L - 1)
        assertTrue(LaunchEvent().shouldReport())
    }
}
