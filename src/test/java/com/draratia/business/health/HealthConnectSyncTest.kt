package com.draratia.business.health

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.health.connect.client.records.ExerciseSessionRecord
import com.draratia.business.health.healthconnect.HealthConnectManager
import com.draratia.business.health.healthconnect.ui.GoogleFitConnectTipDialog
import com.draratia.business.health.healthconnect.ui.GoogleFitStudyActivity
import com.draratia.business.health.healthconnect.ui.GoogleInstallTipDialog
import com.draratia.business.health.healthconnect.ui.HealthConnectActivity
import com.draratia.business.health.model.BrandType
import com.draratia.business.health.ui.HealthBrandActivity
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.healthapplines.android.stepcounter.R
import com.tencent.mmkv.MMKV
import healthconnect.HealthConnectHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import org.junit.Assert.assertNotEquals
import java.time.Duration
import java.time.Instant

/**
 * Health Connect (its stand-in host, stubs/healthconnect): with it installed, the connect page
 * imports Google Fit's workouts into the app's own records and, once the reads are allowed, the
 * brand page leads to the Google Fit tutorial; without it, the brand page offers to install it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHealthConnectClient::class], instrumentedPackages = ["androidx.health.connect.client"])
class HealthConnectSyncTest {

    private val fit = "com.google.android.apps.fitness"

    private val host = HealthConnectHost.PHONE

    private val started = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    @After
    fun tearDown() {
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        HealthConnectHost.uninstall()
        MMKV.defaultMMKV().removeValueForKey("KEY_FITNESS_SYNC_TIME")
        HealthConnectManager.setRejectPermissionCount(0)
        SQLDatabase.reset()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun imported() = runBlocking {
        SQLDatabase.getInstance().getFitnessGoDao().queryGoByTypeAndState(listOf(GoType.GENERAL), listOf(GoState.STOP))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun syncImportsGoogleFitWorkouts() {
        val start = Instant.now().minus(Duration.ofHours(2))
        val end = start.plus(Duration.ofMinutes(30))
        HealthConnectHost.installed = true
        host.apply {
            putSession(fit, start, end, ExerciseSessionRecord.EXERCISE_TYPE_WALKING)
            putSteps(fit, start, end, 3000)
            putDistance(fit, start, end, 2400.0)
            // Another app's run: only Google Fit's workouts are imported.
            putSession("com.other.tracker", start.minus(Duration.ofHours(1)), start, ExerciseSessionRecord.EXERCISE_TYPE_RUNNING)
            grant(HealthConnectManager.requiredPermissions)
        }
        HealthConnectManager.refreshAvailability()
        shadowOf(Looper.getMainLooper()).idle()

        // As the heart-rate page's plugin dialog opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), HealthConnectActivity::class.java)
            .putExtra(HealthConnectActivity.KEY_SOURCE, HealthConnectActivity.Companion.Source.ME.name)
        val page = open(HealthConnectActivity::class.java, intent)
        waitUntil { page.mViewBind.tvSync.visibility == View.VISIBLE }
        assertEquals(page.getString(R.string.App_health_connect_cut), page.mViewBind.tvConnect.text.toString())
        // Connected, the page no longer asks to connect Health Connect.
        assertNotEquals(page.getString(R.string.App_Faq19), page.findViewById<android.widget.TextView>(R.id.tv_desc)!!.text.toString())
        ScreenChecks.save(page, "health_connect_connected")
        ScreenChecks.assertUsable(page)

        page.mViewBind.tvSync.performClick()
        waitUntil { imported().isNotEmpty() && page.mViewBind.clSync.visibility == View.GONE }
        val walk = imported().single()
        assertEquals(BrandType.GOOGLE, walk.brandType)
        assertEquals(1, walk.motionFunType) // walking
        assertEquals(3000, walk.stepNum)
        assertEquals(2400.0, walk.distance, 0.01)
        assertEquals(Duration.ofMinutes(30).toMillis(), walk.duration)
        // One detail row a minute, each holding the running totals.
        val minutes = runBlocking { SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(walk.id) }
        assertEquals(30, minutes.size)
        assertEquals(100, minutes.first().curStepNum)
        assertEquals(3000, minutes.last().curStepNum)
    }

    /** Opens the brand page (as the motion page's devices row does) with Google Fit on the phone and taps Google. */
    private fun tapGoogle(): HealthBrandActivity {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = fit })
        HealthConnectManager.refreshAvailability()
        val page = open(HealthBrandActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val google = page.findViewById<View>(R.id.llGoogle)!!
        assertEquals(View.VISIBLE, google.visibility)
        google.performClick()
        return page
    }

    /** Android 14 and later ask for Health Connect's reads as runtime permissions: the page's request. */
    private fun requestedReads(page: Activity) = shadowOf(page).let { shadow ->
        waitUntil { shadow.lastRequestedPermission != null }
        shadow.lastRequestedPermission
    }

    @Test
    fun withoutHealthConnectTheBrandPageOffersItsInstall() {
        val page = tapGoogle()
        waitUntil { page.supportFragmentManager.fragments.any { it is GoogleInstallTipDialog } }
    }

    @Test
    fun allowingTheReadsLeadsToTheGoogleFitTutorial() {
        HealthConnectHost.installed = true
        val page = tapGoogle()
        val request = requestedReads(page)
        assertEquals(HealthConnectManager.requiredPermissions, request.requestedPermissions.toSet())
        host.grant(HealthConnectManager.requiredPermissions) // the user allows them
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        val tip = { page.supportFragmentManager.fragments.filterIsInstance<GoogleFitConnectTipDialog>().firstOrNull() }
        waitUntil { tip()?.view != null }

        tip()!!.requireView().findViewById<View>(R.id.tvHelp)!!.performClick()
        waitUntil { shadowOf(page).peekNextStartedActivity()?.component?.className == GoogleFitStudyActivity::class.java.name }
    }

    @Test
    fun theFailSheetsRetryAsksForTheReadsAgain() {
        HealthConnectHost.installed = true
        val page = tapGoogle()
        val request = requestedReads(page)
        // The user refuses; the page sends him to Health Connect's settings and he comes back without allowing them.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        waitUntil { shadowOf(page).peekNextStartedActivity()?.action == androidx.health.connect.client.HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS }
        started.last().pause().resume()
        val sheet = { page.supportFragmentManager.fragments.filterIsInstance<com.draratia.business.health.ui.HealthDeviceFailDialog>().firstOrNull() }
        waitUntil { sheet()?.view != null }

        sheet()!!.requireView().findViewById<View>(R.id.tvRetry)!!.performClick()
        waitUntil { shadowOf(page).lastRequestedPermission !== request }
    }
}
