package com.draratia.ui.activity.permission

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import apiserver.RunServer
import app.activity.ActivityTracker
import app.prefs.AppPrefs
import app.storage.MmkvHolder
import com.draratia.StepApp
import com.draratia.ui.activity.BatteryGuideActivity
import com.draratia.ui.activity.NoticeGuideActivity
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.SplashSecondActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.dialog.ActivityRecognitionGuideDialog
import com.draratia.ui.fragment.home.MeFragment
import com.draratia.util.PermissionReportHelper
import com.healthapplines.android.stepcounter.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import testsupport.ScreenChecks
import testsupport.signInGuest
import java.time.Duration

/**
 * The permissions as a user meets them: the ME page's permission manager, where a row's button asks
 * the system (Robolectric's permission prompt, answered by the test), and the first launch with
 * notifications off, which shows the notification guide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class PermissionFlowTest {

    init {
        RunServer.start()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val started = ArrayList<ActivityController<out Activity>>()

    private fun <T : Activity> build(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { started += it }.setup()

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] holds; the permission states are read on IO threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (!done()) {
            idle(100)
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * The user answers the system's prompt for the permissions [activity] asked for last; the answer
     * comes back as the prompt's result, which also lets the screen ask again.
     */
    private fun answer(activity: Activity, grant: Boolean) {
        val asked = shadowOf(activity).lastRequestedPermission
        if (grant) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        else shadowOf(app).denyPermissions(*asked.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val prompt = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { result }))
        idle()
    }

    /** The permission manager's row for [name]. */
    private fun row(page: PermissionManagerActivity, name: String): View {
        val list = page.mViewBind.permissionList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(page.adapter.data.indexOfFirst { it.name == name })!!.itemView
    }

    /** The button of the permission manager's row for [name]. */
    private fun goButton(page: PermissionManagerActivity, name: String): View = row(page, name).findViewById<View>(R.id.tvGo)!!

    private fun status(page: PermissionManagerActivity, name: String) = page.adapter.data.first { it.name == name }.status

    @Before
    fun forgetEarlierScreens() {
        ActivityTracker.allActivities.clear()
        ActivityTracker.activityStack.clear()
    }

    private var guideSeen: Boolean? = null

    @After
    fun closeScreens() {
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        idle()
        guideSeen?.let { AppPrefs.enterNewUserGuideNotify = !it }
    }

    @Test
    fun mePermissionManagerAsksForStepCountingAndShowsItAllowed() {
        val main = build(MainActivity::class.java, Intent(app, MainActivity::class.java)).get()
        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.ME, false)).performClick()
        idle()
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        me.binding!!.permissionManageItem.binding.root.performClick()
        idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(PermissionManagerActivity::class.java.name, opened.component!!.className)

        val page = build(PermissionManagerActivity::class.java, opened).get()
        waitFor("the permission list") { page.adapter.data.any { it.name == "Health" } }
        // Each row is titled with the permission it asks for.
        assertEquals(listOf("Physical activity", "Location", "Alarms & reminders"), listOf("Health", "Location", "Clock").map {
            row(page, it).findViewById<TextView>(R.id.tvTitle)!!.text.toString()
        })
        // Step counting (activity recognition) is not allowed yet: its row offers the button.
        assertEquals(0, status(page, "Health"))
        assertEquals(View.VISIBLE, goButton(page, "Health").visibility)

        goButton(page, "Health").performClick()
        idle()
        answer(page, grant = true)
        waitFor("the allowed row") { goButton(page, "Health").visibility == View.GONE }
        assertEquals(1, status(page, "Health"))
        assertEquals(1, PermissionReportHelper.read("Health")!!.status)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun physicalActivityRefusedFromThePlusButtonShowsTheStepPermissionGuide() {
        // The guest's own store keeps that the home asked for it at an earlier launch already.
        signInGuest()
        MmkvHolder.putBoolean("key_health_permission_guide", false)
        val main = build(MainActivity::class.java, Intent(app, MainActivity::class.java)).get()
        idle()
        main.binding.flAdd.performClick()
        idle()
        answer(main, grant = false)
        val guide = main.supportFragmentManager.fragments.filterIsInstance<ActivityRecognitionGuideDialog>().single().dialog!!
        ScreenChecks.save(guide, "step_permission_guide")
        ScreenChecks.assertUsable(guide)
        // The sheet speaks of the step permission it stands for.
        assertEquals(listOf("Allow physical activity", "Your steps are counted only with physical activity access. When asked, choose Allow."),
            listOf(R.id.tv_title, R.id.tv_desc).map { guide.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun theStepPermissionGuideOpenWhenTheHomeTurnsClosesInsteadOfCrashing() {
        signInGuest()
        MmkvHolder.putBoolean("key_health_permission_guide", false)
        val home = build(MainActivity::class.java, Intent(app, MainActivity::class.java))
        idle()
        home.get().binding.flAdd.performClick()
        idle()
        answer(home.get(), grant = false)
        assertTrue(home.get().supportFragmentManager.fragments.any { it is ActivityRecognitionGuideDialog })
        // Turned, the home comes back without the guide, whose next steps are gone.
        home.recreate()
        idle()
        assertTrue(home.get().supportFragmentManager.fragments.none { it is ActivityRecognitionGuideDialog })
    }

    @Test
    fun aPermissionRefusedForGoodSendsTheUserToTheAppSettingsAndTheRowFollowsWhatIsAllowedThere() {
        val screen = build(PermissionManagerActivity::class.java, Intent(app, PermissionManagerActivity::class.java))
        val page = screen.get()
        waitFor("the permission list") { page.adapter.data.any { it.name == "Health" } }
        // Location allowed first on the page.
        goButton(page, "Location").performClick()
        idle()
        answer(page, grant = true)
        waitFor("the allowed location row") { status(page, "Location") == 1 }
        goButton(page, "Health").performClick()
        idle()
        // Refused, and the system will not ask again (it shows no rationale).
        answer(page, grant = false)
        // (a screen started directly may first have asked for the splash screen: that intent is passed over)
        val settings = generateSequence { shadowOf(page).nextStartedActivity }.first { it.component == null }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        assertEquals(0, status(page, "Health"))

        // Allowed on the settings page: back on the list, the row shows it.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        screen.pause().resume()
        waitFor("the allowed row") { goButton(page, "Health").visibility == View.GONE }
        assertEquals(1, status(page, "Health"))
    }

    @Test
    fun notificationsRefusedAtTheFirstLaunchLeadToTheNoticeGuideWhichGoesOnOnceAllowed() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        // A new user has not seen the guide yet (the flag is put back after the test).
        guideSeen = !AppPrefs.enterNewUserGuideNotify
        AppPrefs.enterNewUserGuideNotify = true

        // The launcher starts the splash, which asks for notifications; the user refuses.
        val splash = build(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get()
        waitFor("the notification prompt") { shadowOf(splash).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(splash).lastRequestedPermission.requestedPermissions.toList())
        answer(splash, grant = false)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(NoticeGuideActivity::class.java.name, next.component!!.className)

        val guideScreen = build(NoticeGuideActivity::class.java, next)
        val guide = guideScreen.get()
        guide.mViewBind.tvOpen.performClick()
        idle()
        // Asked again, the user allows notifications, and the page comes back to the front.
        notifications.setNotificationsEnabled(true)
        answer(guide, grant = true)
        guideScreen.pause().resume()
        val back = shadowOf(guide).nextStartedActivity
        assertEquals(SplashSecondActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("From_Notice", false))
        assertEquals(1, PermissionReportHelper.read("NoticeAllow")!!.status)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theBatteryGuideStaysUntilTheAppIsExemptFromBatteryOptimization() {
        val power = shadowOf(app.getSystemService(PowerManager::class.java))
        power.setIgnoringBatteryOptimizations(app.packageName, false)
        // The guide's hand moves on a loop; its frames wait for the clock.
        ShadowChoreographer.setPaused(true)
        val screen = build(BatteryGuideActivity::class.java, Intent(app, BatteryGuideActivity::class.java))
        idle()
        assertFalse(screen.get().isFinishing)
        ScreenChecks.save(screen.get(), "battery-guide")
        // The user allows it in the system's request and comes back: the guide closes with OK.
        power.setIgnoringBatteryOptimizations(app.packageName, true)
        screen.pause().resume()
        assertTrue(screen.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
    }
}
