package com.draratia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import apiserver.ApiServer
import app.network.ApiClient
import app.telemetry.EventManager
import app.telemetry.EventStore
import com.healthapplines.android.stepcounter.R
import com.draratia.notification.activity.NoticeConfirmActivity
import com.draratia.ui.activity.GenderSelectActivity
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.SplashSecondActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.dialog.ActivityRecognitionGuideDialog
import com.draratia.ui.fragment.home.MeFragment
import com.draratia.ui.fragment.home.StepFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import runners.CallbackRunnable
import testsupport.ScreenChecks
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start as a phone runs it: StepApp, then the launcher's SplashActivity, following every
 * screen the app opens until one stays, first on a fresh install (whose first home asks for physical
 * activity, refused) and then on a later launch, which asks nothing; on the
 * main screen the ME and STEP tabs are opened from the tab bar, and the analytics engine's events
 * reach the server. Each screen reached is saved as a PNG under target/start-screens (the README's
 * start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartTest {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.load(File("stubs/apiserver/content.json"), 0).start()
            System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private val shots = File("target/start-screens").apply { mkdirs() }
    private val open = ArrayList<ActivityController<out Activity>>()
    private var shot = 0
    /** The system's permission prompts the app opened, for the test to answer. */
    private val prompts = ArrayList<Intent>()

    @Test
    fun firstRunPassesOnboardingAndLaterRunsOpenTheHomePage() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is StepApp)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val first = launch("first")
        assertEquals(
            listOf(SplashActivity::class, SplashSecondActivity::class, NoticeConfirmActivity::class, GenderSelectActivity::class),
            first.map { it::class }
        )
        // The notice page asks for notifications naming the app, with no placeholder left.
        val notice = first[2].findViewById<android.widget.TextView>(R.id.tvTips)!!.text.toString()
        assertTrue(notice, notice.contains(app.getString(R.string.app_name)) && !notice.contains("%"))
        // The user confirms the profile; onboarding ends on the main screen.
        val gender = first.last() as GenderSelectActivity
        gender.findViewById<View>(R.id.tv_ok)!!.performClick()
        val afterOnboarding = follow("first")
        assertEquals(MainActivity::class, afterOnboarding.last()::class)
        // The first home asks the system for physical activity (step counting); the user refuses,
        // and the app's guide to that permission comes up.
        val home = afterOnboarding.last()
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        shadowOf(home).receiveResult(prompts.single(), Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.ACTIVITY_RECOGNITION))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val guide = (home as MainActivity).supportFragmentManager.fragments.filterIsInstance<ActivityRecognitionGuideDialog>().single()
        ScreenChecks.save(guide.dialog!!, "first_home_step_permission_guide")
        closeAll()
        prompts.clear()

        val later = launch("later")
        assertEquals(listOf(SplashActivity::class, SplashSecondActivity::class, MainActivity::class), later.map { it::class })
        val main = later.last() as MainActivity
        // The later launch asks nothing.
        assertNull(shadowOf(main).lastRequestedPermission)
        assertEquals(emptyList<Intent>(), prompts)
        assertTrue(main.supportFragmentManager.fragments.any { it is StepFragment && it.isResumed })

        openTab(main, MainBaseActivity.MainTab.ME, "later")
        assertTrue(main.supportFragmentManager.fragments.any { it is MeFragment && it.isResumed })
        openTab(main, MainBaseActivity.MainTab.STEP, "later")
        assertEquals(MainBaseActivity.MainTab.STEP, MainBaseActivity.currentTab)
        // The analytics engine sends register and install, then the events tracked on the way, to the
        // server; the rows of the events that it accepted (code 0) leave the store.
        val store = EventManager.INSTANCE.eventStore.value as EventStore
        val sent = { server.received("events") }
        fun acceptedLeft() = store.database.readableDatabase.rawQuery("SELECT B1tTippF FROM t_IJDirB", null)
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }.filter { row -> sent().any { row.contains(it.get("y8sl").asString) } }
        // The engine uploads what waits in its store on its periodic task, once a minute (delayed
        // flushes take 30 to 119 s): the test runs that task on the engine's thread each second.
        val deadline = System.currentTimeMillis() + 20_000
        while ((sent().none { it.get("cmi2").asString == "oj23" } || acceptedLeft().isNotEmpty()) && System.currentTimeMillis() < deadline) {
            EventManager.INSTANCE.executor.submit(CallbackRunnable(null, 26))
            Thread.sleep(1000)
        }
        assertTrue(sent().map { it.get("cmi2").asString }.containsAll(listOf("register", "install", "oj23")))
        assertEquals(emptyList<String>(), acceptedLeft())
    }

    /** Starts the launcher activity the way the home screen does and follows the app from there. */
    private fun launch(run: String): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        start(intent)
        return follow(run)
    }

    /**
     * Lets the app run (time passes in 100 ms steps), starting each activity it asks for, until no
     * new screen comes for 15 s; returns the screens reached, each saved as a PNG.
     */
    private fun follow(run: String): List<Activity> {
        val reached = ArrayList<Activity>()
        var quiet = 0L
        save(open.last().get(), run)
        reached += open.last().get()
        while (quiet < 15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            quiet += 100
            val next = open.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null && next.component == null) {
                prompts += next
            } else if (next != null) {
                val activity = start(next)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                save(activity, run)
                reached += activity
                quiet = 0
            }
        }
        return reached
    }

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        open += controller
        return controller.get()
    }

    private fun openTab(main: MainActivity, tab: MainBaseActivity.MainTab, run: String) {
        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(tab, false)).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(tab, MainBaseActivity.currentTab)
        save(main, "$run-${tab.name.lowercase()}")
    }

    private fun closeAll() {
        open.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        open.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws the activity's window into a bitmap and writes it as a PNG. */
    private fun save(activity: Activity, run: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val name = String.format("%02d-%s-%s.png", ++shot, run, activity.javaClass.simpleName)
        FileOutputStream(File(shots, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
