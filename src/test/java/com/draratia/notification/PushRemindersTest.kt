package com.draratia.notification

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import apiserver.RunServer
import app.activity.ActivityTracker
import app.notification.push.EveningWeatherNotification
import app.notification.push.MorningWeatherNotification
import app.prefs.AppPrefs
import app.storage.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.draratia.StepApp
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.network.news.entity.WeatherMain
import com.draratia.notification.activity.NotifyActSettingPwbActivity
import com.draratia.notification.activity.WeatherCombinationPushActivity
import com.draratia.notification.push.PushControl
import com.draratia.notification.push.Source
import com.draratia.repository.UpdateRepository
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.VersionUpdateActivity
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import com.draratia.ui.activity.weather.location.CityOrient
import com.draratia.ui.activity.weather.model.City
import com.draratia.ui.activity.weather.repository.WeatherRepository
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration
import testsupport.signInGuest

/**
 * The reminders as a phone runs them while the app is in the background: the hourly alarm or a remote
 * (FCM) message sets off a check against the policy the server serves (a morning weather reminder),
 * the reminder posts its notification, and tapping it opens the app at the reminder's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class PushRemindersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = RunServer.start()
    private val opened = ArrayList<ActivityController<out Activity>>()
    private val leftOpen = ArrayList<Activity?>()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications = shadowOf(manager)

    @Before
    fun appWasUsedAndLeft() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Signed in (each account keeps its own settings), with London as the chosen city.
        signInGuest()
        CityOrient.saveUserChoose(City("", "GB", 51.5, -0.12, "London", "England", "London", "England"), true)
        // The app was set up, opened before and went to the background a minute ago; no reminder nor update check yet today.
        AppPrefs.newUserGuide = true
        AppPrefs.clearNoticeConfirmPage()
        AppPrefs.launcherAppTimeSplash = System.currentTimeMillis() - Duration.ofDays(2).toMillis()
        AppPrefs.appBackgroundTime = System.currentTimeMillis() - Duration.ofMinutes(1).toMillis()
        AppPrefs.isNoticeCanPush = true
        PushControl.saveLastPushTime(0)
        AppPrefs.lastCheckVersion = 0
        // Screens that other tests of this process left open are not on screen any more (they are
        // put back after, as this test found them).
        leftOpen += ActivityTracker.activityStack
        ActivityTracker.activityStack.clear()
    }

    @After
    fun closeScreens() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        waitFor { !PushControl.isPushing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        manager.cancelAll()
        // The app's settings live on in this process: later tests find a fresh install again.
        AppPrefs.isNoticeCanPush = true
        AppPrefs.launcherAppTimeSplash = 0
        AppPrefs.newUserGuide = false
        AppPrefs.lastMainCheckVersion = 0
        PushControl.ployConfigList = ArrayList()
        // The update that a check without a reminder looked up stays in the signed-in store.
        MmkvHolder.putObject(null, UpdateRepository.KEY_CHECK_VERSION, false)
        ActivityTracker.activityStack.addAll(leftOpen)
    }

    @Test
    fun theHourlyAlarmPostsTheServedReminderAndItsTapOpensTheForecast() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        PushControl.scheduleAlarm()
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in Duration.ofMinutes(59).toMillis()..Duration.ofMinutes(60).toMillis())
        alarms.scheduledAlarms.clear()

        alarm.operation!!.send()
        val posted = awaitNotification()

        // The receiver checked and queued the next alarm.
        assertNotNull(alarms.peekNextScheduledAlarm())
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals(PushObject.WEATHER_MORNING.id, GsonUtils.getGson().fromJson(tap.getStringExtra("key_push_type"), PushType::class.java).id)

        assertTrue(follow(tap).any { it is WeatherParticularsActivity })
    }

    @Test
    fun theMessagingTokenGoesToTheServerAndARemoteMessageSetsOffAReminder() {
        FirebaseMessaging.deliverNewToken(app, "token-16")
        waitFor { server.received("fcmToken").any { it.toString().contains("token-16") } }

        // An uninstall-tracking ping is not a reminder.
        FirebaseMessaging.deliverMessage(app, RemoteMessage(Bundle().apply { putString("af-uinstall-tracking", "1") }))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(notifications.allNotifications.isEmpty())

        FirebaseMessaging.deliverMessage(app, reminder())
        val posted = awaitNotification()
        assertEquals(PushObject.WEATHER_MORNING.funName, posted.channelId.substringBefore("_"))
    }

    @Test
    fun noReminderComesAgainWithinTheIntervalNorAtAllWhenTheUserTurnedThemOff() {
        FirebaseMessaging.deliverMessage(app, reminder())
        awaitNotification()
        manager.cancelAll()

        FirebaseMessaging.deliverMessage(app, reminder())
        waitFor { !PushControl.isPushing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(notifications.allNotifications.none { it.channelId.startsWith(PushObject.WEATHER_MORNING.funName) })

        // (Without a reminder to show, the check offered the app's update instead.)
        manager.cancelAll()
        PushControl.saveLastPushTime(0)
        AppPrefs.isNoticeCanPush = false
        FirebaseMessaging.deliverMessage(app, reminder())
        assertFalse(PushControl.isPushing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aTappedUpdatePushOpensOneUpdatePageOnADayAlreadyChecked() {
        FirebaseMessaging.deliverMessage(app, reminder())
        awaitNotification()
        manager.cancelAll()
        waitFor { !PushControl.isPushing }
        // The Me page's version row checked today; the next check finds no reminder and offers the update.
        AppPrefs.lastMainCheckVersion = System.currentTimeMillis()
        FirebaseMessaging.deliverMessage(app, reminder())
        val tap = shadowOf(awaitNotification().contentIntent).savedIntent
        assertEquals(1, follow(tap).count { it is VersionUpdateActivity })
    }

    @Test
    fun aPolicysScreenStateDecidesWhichTriggersMayShowIt() {
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        keyguard.setKeyguardLocked(true)
        assertTrue(PushControl.checkCondition(1, Source.Alarm))
        assertFalse(PushControl.checkCondition(2, Source.Alarm))
        keyguard.setKeyguardLocked(false)
        assertFalse(PushControl.checkCondition(1, Source.Alarm))
        assertTrue(PushControl.checkCondition(1, Source.ScreenOn))
        assertTrue(PushControl.checkCondition(2, Source.Alarm))
        assertTrue(PushControl.checkCondition(3, Source.ScreenOn))
        assertFalse(PushControl.checkCondition(3, Source.FCM))
        assertTrue(PushControl.checkCondition(4, Source.Unlock))
        assertFalse(PushControl.checkCondition(4, Source.ScreenOn))
        assertTrue(PushControl.checkCondition(0, Source.Normal))
        assertFalse(PushControl.checkCondition(5, Source.Unlock))
    }

    @Test
    fun theLockScreenWeatherPageShowsTheKeptWeatherAndATapOpensTheApp() {
        runBlocking { WeatherRepository().getWeatherForcastFromNet(ArrayList(), ArrayList()) }
        val intent = Intent(app, WeatherCombinationPushActivity::class.java)
            .putExtra("key_push_type", GsonUtils.getGson().toJson(PushObject.WeatherTodayCombination))
        val page = start(intent) as WeatherCombinationPushActivity

        val today = page.mViewBind.viewWeather
        waitFor { today.binding.tvWeatherTemp.text.isNotEmpty() }
        assertEquals(WeatherRepository.getCachedWeatherCurrent()!!.main!!.tempDes + WeatherInfo.unit, today.binding.tvWeatherTemp.text.toString())
        assertEquals(View.GONE, page.mViewBind.viewWeatherFuture.visibility)

        today.performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWeatherReminderForAReadingWithoutItsConditionShowsNoNullText() {
        val reading = WeatherInfo(null, WeatherMain(temp = 60f, tempMin = 50f, tempMax = 70f, humidity = null, aqi = null), null, null)
        listOf(EveningWeatherNotification(app, reading).createCompatRemoteViews(), MorningWeatherNotification(app, reading, null).createCompatRemoteViews()).forEach {
            val desc = it.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.tv_desc)!!.text.toString()
            assertFalse(desc, desc.contains("null"))
        }
    }

    @Test
    fun turningAllRemindersOffStaysUndoneWhenTheUserDismissesTheQuestion() {
        AppPrefs.allNotifyTypeMainSwitch = true
        val page = start(Intent(app, NotifyActSettingPwbActivity::class.java)) as NotifyActSettingPwbActivity
        page.binding.scMainSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (page.supportFragmentManager.findFragmentByTag("NotifySettingConfirmDialog") as DialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppPrefs.allNotifyTypeMainSwitch)
        assertTrue(page.binding.scMainSwitch.isChecked)
    }

    private fun reminder() = RemoteMessage(Bundle().apply { putString("kind", "reminder") })

    private fun awaitNotification(): Notification {
        waitFor { notifications.allNotifications.isNotEmpty() }
        return notifications.allNotifications.single()
    }

    /** Lets the app's threads and main loop run until [done], for at most 20 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Starts the tapped screen and each one of the app's that it opens, until none comes for 15 s. */
    private fun follow(first: Intent): List<Activity> {
        val reached = arrayListOf(start(first))
        var quiet = 0L
        while (quiet < 15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            quiet += 100
            val next = reached.asReversed().firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
                ?: shadowOf(app).nextStartedActivity
            // Screens of the system (the permission prompt) are not the app's.
            if (next?.component != null) {
                reached += start(next)
                quiet = 0
            }
        }
        return reached
    }

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()
    }
}
