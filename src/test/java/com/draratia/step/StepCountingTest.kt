package com.draratia.step

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import app.events.StepEvent
import app.storage.DateUtils
import com.common.android.flowbus.observeEvent
import com.draratia.db.SQLDatabase
import com.draratia.step.service.StepCountService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import apiserver.RunServer
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.fragment.home.StepFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSensorManager
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import time.TimeUtils
import android.view.View
import app.prefs.AppPrefs
import app.calc.StepMetrics
import numbers.NumberUtils
import com.draratia.notification.activity.PermanentNotificationStyleActivity
import com.draratia.notification.activity.NotifyActSettingActivity
import com.draratia.notification.activity.NotifyActSettingPwbActivity
import com.draratia.ui.dialog.NotifySettingConfirmDialog
import com.draratia.model.PushObject
import androidx.appcompat.app.AppCompatActivity
import com.draratia.ui.activity.othersetting.OtherSettingActivity
import com.draratia.ui.dialog.PermanentNotifyConfirmDialog
import androidx.appcompat.widget.SwitchCompat
import com.draratia.repository.HeartRateRepository
import com.healthapplines.android.stepcounter.R
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ServiceController

/**
 * The step counter sensor is the device here: its readings (steps since boot) come from the
 * host's sensor manager, and the app's own service and control turn them into today's steps.
 */
@RunWith(RobolectricTestRunner::class)
class StepCountingTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor: Sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
    private val control = StepCountControl.control

    private fun shadowSensors(): ShadowSensorManager = shadowOf(sensorManager)

    /** Runs the main looper until [done] holds; the app's work runs on its IO threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    private fun today(): String = DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM-dd")

    /** Read off the main thread, as the app itself reads (Room refuses the main thread). */
    private fun storedSteps(date: String): Int = runBlocking(Dispatchers.IO) {
        SQLDatabase.getInstance().getWalkDao().queryStepsByDate(date).totalStep
    }

    /** The readings the control has handled: it posts a StepEvent for each. */
    private val handled = java.util.concurrent.CopyOnWriteArrayList<StepEvent>()

    /** Feeds one reading (steps since boot) and waits until the control has handled it. */
    private fun feed(sinceBoot: Int): StepEvent {
        shadowSensors().sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(sinceBoot.toFloat())).build()
        )
        waitFor("the reading $sinceBoot") { handled.any { it.xValue == sinceBoot } }
        return handled.last { it.xValue == sinceBoot }.also { handled.clear() }
    }

    private lateinit var service: ServiceController<StepCountService>

    /** The service as the app starts it, with the permission granted and a step sensor present. */
    private fun startCounting() {
        observeEvent<StepEvent>(CoroutineScope(Dispatchers.Unconfined)) { handled += it }
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        shadowSensors().addSensor(sensor)
        StepCountService.checkService(app)
        val started = shadowOf(app).nextStartedService
        assertEquals(StepCountService::class.java.name, started.component?.className)
        service = Robolectric.buildService(StepCountService::class.java, started).create().startCommand(0, 1)
        waitFor("the step sensor listener") { shadowSensors().hasListener(control, sensor) }
    }

    /** [views] as the shade shows them: applied in a frame 360 dp wide and [heightDp] high, drawn and checked. */
    private fun inShade(views: RemoteViews, heightDp: Int, name: String, host: Activity) {
        val density = app.resources.displayMetrics.density
        val (w, h) = (360 * density).toInt() to (heightDp * density).toInt()
        val frame = FrameLayout(host).apply { addView(views.apply(host, this)) }
        (host.window.decorView as ViewGroup).addView(frame, FrameLayout.LayoutParams(w, h))
        frame.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, w, h)
        ScreenChecks.save(frame, name)
        ScreenChecks.assertUsable(frame, name)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun sensorStepsLandInTodaysWalkRowAndThePermanentNotification() {
        startCounting()
        // The first reading of a run only sets the base: steps since boot are not today's steps.
        feed(5000)
        val before = control.getTodaySteps()
        val storedBefore = storedSteps(today())

        val event = feed(5200)

        assertEquals(before + 200, event.yValue)
        assertEquals(before + 200, control.getTodaySteps())
        assertEquals(storedBefore + 200, storedSteps(today()))
        waitFor("today's steps in the permanent step notification") {
            notifications().lastOrNull()?.contentView?.apply(app, null)
                ?.findViewById<android.widget.TextView>(R.id.tv_step)?.text.toString() == control.getTodaySteps().toString()
        }
        // Beside them, the calories they burn.
        val kcal = NumberUtils.roundTo(StepMetrics.calorieBurn(control.getTodaySteps().toFloat()), 1).toString()
        assertEquals(kcal, notifications().last().contentView.apply(app, null).findViewById<android.widget.TextView>(R.id.tv_kcal)?.text.toString())

        // The app opened now shows today's steps on its home page.
        RunServer.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get().supportFragmentManager.fragments.first { it is StepFragment } as StepFragment
        // The notification's compact views (48 dp high) and expanded views, with their words.
        inShade(notifications().last().contentView, 48, "notification_step_48", main.get())
        inShade(notifications().last().bigContentView, 64, "notification_step", main.get())
        waitFor("today's steps on the home page") {
            home.binding?.stepTopView?.binding?.tvStep?.text.toString() == control.getTodaySteps().toString()
        }
        // With the home page open, it follows the steps as they are counted.
        feed(5612)
        waitFor("the new steps on the open home page") { home.binding?.stepTopView?.binding?.tvStep?.text.toString() == (before + 612).toString() }
        main.pause().stop().destroy()
    }

    // The app reads the time through time.TimeUtils (System.currentTimeMillis); instrumented, it
    // follows Robolectric's clock, so advancing that clock crosses midnight for the app too.
    @Test
    @Config(instrumentedPackages = ["time"])
    fun aLowerReadingAfterARebootBecomesTheNewBaseAndANewDayStartsFromZero() {
        startCounting()
        feed(800)
        val before = control.getTodaySteps()
        val storedBefore = storedSteps(today())
        // After a reboot the counter starts again from a small number: nothing is taken away.
        feed(40)
        assertEquals(before, control.getTodaySteps())
        feed(90)
        assertEquals(before + 50, control.getTodaySteps())
        assertEquals(storedBefore + 50, storedSteps(today()))

        // Past midnight the steps go to the new day; the day before keeps its total.
        val dayBefore = today()
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        assertNotEquals(dayBefore, today())
        feed(120)
        assertEquals(30, control.getTodaySteps())
        assertEquals(30, storedSteps(today()))
        assertEquals(storedBefore + 50, storedSteps(dayBefore))
    }

    /**
     * The permanent step notification (the service's channel "100000"). The service's checks may
     * post other pushes beside it, such as an update push once an earlier test's API server
     * reports a newer version.
     */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .filter { it.channelId == "100000" }

    /** The settings restart the service (NotificationRefresher); it handles the start as the system would hand it on. */
    private fun serviceRestarted() {
        assertEquals(StepCountService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        service.startCommand(0, 2)
    }

    @Test
    fun thePermanentNotificationIsSwitchedOffAndOnAgainFromItsSettingsPage() {
        startCounting()
        waitFor("the permanent step notification") { notifications().isNotEmpty() }
        val settings = Robolectric.buildActivity(OtherSettingActivity::class.java).setup().get()
        settings.binding.permanentNotificationBarItem.binding.root.performClick()
        val opened = shadowOf(settings).nextStartedActivity
        val page = Robolectric.buildActivity(PermanentNotificationStyleActivity::class.java, opened).setup().get()

        page.findViewById<View>(R.id.cl_style_first)!!.performClick()
        assertEquals(0, AppPrefs.permanentNotifyStyleIndex)
        assertTrue(page.findViewById<View>(R.id.cl_style_first)!!.isSelected)
        serviceRestarted()

        // Switching off asks first; confirmed, the service drops its notification.
        page.findViewById<View>(R.id.tv_bottom_opt)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = page.supportFragmentManager.fragments.first { it is PermanentNotifyConfirmDialog }
        confirm.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(false, AppPrefs.permanentNotifySwitch)
        serviceRestarted()
        waitFor("the notification taken away") { notifications().isEmpty() }

        // Switching on takes effect at once and shows it again (the button lets a second tap
        // through only after half a second).
        Thread.sleep(600)
        page.findViewById<View>(R.id.tv_bottom_opt)!!.performClick()
        assertEquals(true, AppPrefs.permanentNotifySwitch)
        serviceRestarted()
        waitFor("the notification shown again") { notifications().isNotEmpty() }
    }

    @Test
    fun aReminderOpenedFromItsPushShowsOnlyItsOwnSettingsAndCanBeSwitchedOff() {
        AppPrefs.isShowReportActRemind = true
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A lock-screen push's settings tap opens the page for that push's type.
        NotifyActSettingActivity.start(host, PushObject.REPORT)
        val page = Robolectric.buildActivity(NotifyActSettingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.cl_report)!!.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.cl_courses)!!.visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_1)!!.visibility)

        page.findViewById<View>(R.id.switch_report)!!.performClick()
        assertEquals(false, AppPrefs.isShowReportActRemind)
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_1)!!.visibility)

        // The pro report's push opens its own row.
        NotifyActSettingActivity.start(host, PushObject.STEP_PRO)
        val pro = Robolectric.buildActivity(NotifyActSettingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, pro.findViewById<View>(R.id.cl_report_pro)!!.visibility)
        assertEquals(View.GONE, pro.findViewById<View>(R.id.cl_report)!!.visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theHeartRateReminderSwitchedOffOnItsSettingsPageStaysOff() {
        HeartRateRepository.setPushSwitch(true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NotifyActSettingActivity.start(host, PushObject.HEARTRATE)
        val screen = Robolectric.buildActivity(NotifyActSettingActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val rate = screen.get().findViewById<SwitchCompat>(R.id.switch_rate)!!
        assertTrue(rate.isChecked)

        rate.performClick()
        assertEquals(false, HeartRateRepository.isPushSwitchOn())
        // Back on the page later, the switch still reads off.
        screen.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, rate.isChecked)
        assertEquals(View.GONE, screen.get().findViewById<View>(R.id.ll_rate)!!.visibility)
        ScreenChecks.save(screen.get(), "notify-setting-heart-rate-off")
        screen.pause().stop().destroy()
    }

    @Test
    fun allNotificationsAreSwitchedOffOnTheGeneralPageOnlyOnceConfirmed() {
        AppPrefs.allNotifyTypeMainSwitch = true
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NotifyActSettingPwbActivity.start(host)
        val page = Robolectric.buildActivity(NotifyActSettingPwbActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(page.binding.scMainSwitch.isChecked)

        page.binding.scMainSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, AppPrefs.allNotifyTypeMainSwitch)
        val confirm = page.supportFragmentManager.fragments.first { it is NotifySettingConfirmDialog }
        confirm.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(false, AppPrefs.allNotifyTypeMainSwitch)
        assertEquals(false, page.binding.scMainSwitch.isChecked)
    }
}
