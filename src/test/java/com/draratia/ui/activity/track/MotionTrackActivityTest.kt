package com.draratia.ui.activity.track

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.hardware.Sensor
import android.location.Location
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.events.HomeDataEvent
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.fragment.home.StepFragment
import com.draratia.ui.activity.track.service.MotionService
import com.draratia.ui.activity.track.view.MusicAssemblyView
import com.draratia.ui.dialog.MusicAppPerGuideDialog
import com.draratia.ui.dialog.PermissionGuideDialog
import com.draratia.ui.fragment.report.ReportMotionFragment
import com.draratia.ui.viewmodel.TrackViewModel
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.tencent.mmkv.MMKV
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import testsupport.ScreenChecks
import testsupport.signInGuest

/**
 * A run recorded on GPS as a user makes it: the tab bar's centre "+" opens the motion screen, Start
 * plays the countdown, the motion service's position fixes draw the track (the map itself can't
 * draw here), and Finish keeps the run as a motion record, shown on its result page and in the
 * motion history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MotionTrackActivityTest {

    private val started = ArrayList<ActivityController<out Activity>>()
    private val services = ArrayList<ServiceController<MotionService>>()
    private val company = AppPrefs.company
    private val weight = AppPrefs.userWeight

    @After
    fun cleanUp() {
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        services.forEach { it.destroy() }
        MotionTrackActivity.timer?.cancel()
        MotionTrackActivity.timer = null
        MotionTrackActivity.setMotioning(false)
        TrackViewModel.clearLocationState()
        AppPrefs.company = company
        AppPrefs.userWeight = weight
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds; the step counter works on its own threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    private fun idle(millis: Long = 1000) {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 20 + 1))
            Thread.sleep(5)
        }
    }

    private fun fix(latitude: Double) = LocationResult.create(listOf(Location("fused").apply {
        this.latitude = latitude
        longitude = 13.405
        time = System.currentTimeMillis()
    }))

    @Test
    fun aRunFromThePlusButtonIsTrackedOnGpsAndKeptWhenFinished() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The main screen's requests go to the replacement server, the guest signed in as the
        // splash does before any screen keeps data.
        signInGuest()
        AppPrefs.company = 0
        AppPrefs.userWeight = 60f
        SQLDatabase.reset()

        val main = Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup().get()
        idle()
        // The home page's motion card opens the screen on its kind; the centre "+" opens it for a run.
        val home = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single()
        home.binding!!.motionFunBinding.llWalk.performClick()
        idle()
        val walkIntent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == MotionTrackActivity::class.java.name }
        assertEquals(MotionTrackActivity.MotionFunType.Walk.ordinal, walkIntent.getIntExtra(MotionTrackActivity.KEY_MOTION_FUN_TYPE, -1))
        main.binding.flAdd.performClick()
        idle()
        val trackIntent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == MotionTrackActivity::class.java.name }
        val track = Robolectric.buildActivity(MotionTrackActivity::class.java, trackIntent)
            .also { started += it }.setup().get()
        idle()
        val fragment = track.supportFragmentManager.fragments.filterIsInstance<MotionTrackFragment>().single()
        val control = fragment.mViewBind.viewControl
        // Location is granted: no pill asks for it.
        assertEquals(listOf(View.GONE, View.GONE), listOf(fragment.mViewBind.tvPermissionTips.visibility, fragment.mViewBind.root.findViewById<View>(R.id.iv_permission_tips)!!.visibility))
        ScreenChecks.save(track, "motion_idle")
        ScreenChecks.assertUsable(track)

        // Start: the countdown's sound loads, the countdown plays, and the run starts.
        control.tvStart.performClick()
        idle()
        shadowOf(fragment.soundPlayer.value.soundPool).notifyResourceLoaded(R.raw.notification_step, true)
        idle(track.mViewBind.preView.viewPreLottie.duration + 3000)
        assertEquals(MotionTrackFragment.WalkState.Running, fragment.walkState)
        assertEquals(View.GONE, track.mViewBind.preView.root.visibility)
        // The workout type can't change during the session: its choices and their tip are hidden.
        assertEquals(View.GONE, fragment.mViewBind.viewMotionType.root.visibility)
        assertEquals(View.GONE, fragment.mViewBind.tvSelectTips.visibility)

        // The service the screen started asks the fused location client for fixes; with no Play
        // services here, the fixes are handed to the callback it registered, as the client would.
        val serviceIntent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == MotionService::class.java.name }
        val service = Robolectric.buildService(MotionService::class.java, serviceIntent).also { services += it }.create().get()
        val callback = MotionService::class.java.getDeclaredField("locationCallback")
            .apply { isAccessible = true }.get(service) as LocationCallback
        // Three fixes 0.001° of latitude apart (111.2 m each), then a 2.2 km GPS jump that is
        // dropped; after each fix the step counter reads on (the first reading of a run counts at
        // most 10 steps, later ones what they add), and each reading saves the run as it stands.
        listOf(52.520, 52.521, 52.522, 52.542).forEachIndexed { i, latitude ->
            callback.onLocationResult(fix(latitude))
            idle(200)
            val steps = fragment.stepCount
            StepCountControl.control.onSensorChanged(
                SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
                    .setValues(floatArrayOf(5000f + 150 * i)).build()
            )
            waitFor("the step reading $i") { fragment.stepCount > steps }
        }
        assertEquals(10 + 3 * 150, fragment.stepCount)
        assertEquals(3, fragment.trackPoints.size)
        assertEquals("0.22", fragment.mViewBind.viewTitle.tvDistance.text.toString())
        // A run burns 1.036 kcal per kg and km: 0.2224 km × 60 kg.
        assertEquals("14", fragment.mViewBind.viewTitle.tvKcal.text.toString())

        // Pause, then Finish: the run is long enough to keep, so the dialog offers to save it.
        control.tvPause.performClick()
        idle()
        val elapsed = fragment.elapsedTime
        assertTrue(elapsed >= 1000)
        // A run shows its pace, minutes per km.
        val pace = elapsed / 60_000.0 / fragment.distance
        val paceText = "%d'%02d\"".format(pace.toInt(), ((pace - pace.toInt()) * 60).toInt())
        assertEquals(paceText, fragment.mViewBind.viewTitle.tvSpeed.text.toString())
        assertEquals("/km", fragment.mViewBind.viewTitle.tvSpeedUnit.text.toString())
        ScreenChecks.save(track, "motion_paused")
        ScreenChecks.assertUsable(track)
        control.tvStop.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_stop)!!.performClick()
        idle(3000)

        val record = runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getFitnessGoDao().queryLatestGoByGoType(mutableListOf(GoType.GENERAL))
        }!!
        assertEquals(GoState.STOP, record.goState)
        assertEquals(MotionTrackActivity.MotionFunType.Run.ordinal, record.motionFunType)
        assertEquals(0.2224, record.distance, 0.0005)
        assertEquals(elapsed, record.duration)
        assertEquals(460, record.stepNum)
        // The track is kept: each save holds the run's last point.
        val kept = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(record.id) }
        assertEquals(listOf(52.520, 52.521, 52.522), kept.mapNotNull { it.latitude }.filter { it != 0.0 }.distinct())
        // Back on the home, its recent-motion card shows the run: its date, duration and distance.
        started.first().pause().resume()
        idle()
        val recent = home.binding!!.motionRecentBinding
        assertEquals(View.VISIBLE, recent.root.visibility)
        assertEquals(DateUtils.formatMillisAsDate(record.endTime!!, DateUtils.monthDayTimePattern), recent.motionHistory.date.text.toString())
        assertEquals(DateUtils.formatHmsDuration(elapsed), recent.motionHistory.duration.text.toString())
        assertEquals("0.22", recent.motionHistory.km.text.toString())
        ScreenChecks.save(recent.root, "home_recent_motion_card")

        // The result page opens on the kept record, and the motion screen closes.
        val result = generateSequence { shadowOf(track).nextStartedActivity }
            .first { it.component?.className == FitnessResultDetailActivity::class.java.name }
        assertEquals(record.id, result.getLongExtra("keyGoId", -1))
        assertTrue(track.isFinishing)
        assertTrue(!MotionTrackActivity.isMotioning())
        // The result page shows the run read back from its kept track.
        val page = Robolectric.buildActivity(FitnessResultDetailActivity::class.java, result).also { started += it }.setup().get()
        idle(3000)
        assertEquals("0.22", page.motionDataBinding.value.tvDistance.text.toString())
        assertEquals("0.22", page.mViewBind.fvData.binding.distanceValue.text.toString())
        assertEquals("13.82", page.mViewBind.fvData.binding.kcalValue.text.toString())
        // Beside the distance its unit, and the stride per step in cm.
        assertEquals("km", page.motionDataBinding.value.tvUnit.text.toString())
        assertTrue(page.mViewBind.icData.tvStepStride.text.endsWith("cm"))
        // Its pace is the run's own, not one over the row kept before the first fix.
        assertEquals(paceText, page.mViewBind.fvData.binding.speedValue.text.toString())
        ScreenChecks.save(page, "motion_result")
        ScreenChecks.assertUsable(page)

        // Its history button opens the motion history, whose run page lists the run.
        page.mViewBind.ivHistory.performClick()
        val historyIntent = generateSequence { shadowOf(page).nextStartedActivity }
            .first { it.component?.className == MotionHistoryActivity::class.java.name }
        val history = Robolectric.buildActivity(MotionHistoryActivity::class.java, historyIntent).also { started += it }.setup().get()
        idle(2000)
        val runs = history.fragments[0] as ReportMotionFragment
        assertEquals(listOf(record.id), runs.adapter.data.mapNotNull { it.entity?.id })
        val row = runs._binding.recyclerView.getChildAt(0)
        assertEquals("0.22", row.findViewById<TextView>(R.id.tv_km)!!.text.toString())
        ScreenChecks.save(history, "motion_history")
        ScreenChecks.assertUsable(history)

        // In miles the result page gives the pace per mile, as the live page does.
        AppPrefs.company = 1
        val miles = Robolectric.buildActivity(FitnessResultDetailActivity::class.java, result).also { started += it }.setup().get()
        idle(3000)
        val milePace = elapsed / 60_000.0 / (record.distance * 0.621371)
        assertEquals("%d'%02d\"".format(milePace.toInt(), ((milePace - milePace.toInt()) * 60).toInt()), miles.mViewBind.fvData.binding.speedValue.text.toString())
        assertEquals("/mi", miles.mViewBind.fvData.binding.speedUnit.text.toString())
        ScreenChecks.save(miles, "motion_result_miles")
        ScreenChecks.assertUsable(miles)

        // A new session, then the finish dialog's "Start again", a step reading, a second session and
        // Finish: each session is kept in a record of its own, each with its own figures.
        val next = Robolectric.buildActivity(MotionTrackActivity::class.java, trackIntent).also { started += it }.setup().get()
        idle()
        val again = next.supportFragmentManager.fragments.filterIsInstance<MotionTrackFragment>().single()
        val sessions = listOf(R.id.tv_re_start, R.id.tv_stop).mapIndexed { n, button ->
            again.mViewBind.viewControl.tvStart.performClick()
            idle()
            shadowOf(again.soundPlayer.value.soundPool).notifyResourceLoaded(R.raw.notification_step, true)
            idle(next.mViewBind.preView.viewPreLottie.duration + 3000)
            listOf(52.6, 52.601 + n * 0.001).forEachIndexed { i, latitude ->
                callback.onLocationResult(fix(latitude))
                idle(200)
                val steps = again.stepCount
                StepCountControl.control.onSensorChanged(
                    SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
                        .setValues(floatArrayOf(5600f + 100 * n + 50 * i)).build()
                )
                waitFor("the session's step reading $i") { again.stepCount > steps }
            }
            again.mViewBind.viewControl.tvPause.performClick()
            idle()
            val figures = listOf(again.elapsedTime, again.stepCount.toLong(), Math.round(again.distance * 10_000))
            again.mViewBind.viewControl.tvStop.performClick()
            idle()
            if (n == 0) ScreenChecks.save(ShadowDialog.getLatestDialog(), "motion_finish_dialog")
            ShadowDialog.getLatestDialog().findViewById<TextView>(button)!!.performClick()
            idle(3000)
            if (n == 0) {
                // After "Start again" the page is back at 0, and a step reading before Start keeps
                // no record: only its count is the base of the next walk's steps.
                val base = again.startSteps
                StepCountControl.control.onSensorChanged(
                    SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
                        .setValues(floatArrayOf(5680f)).build()
                )
                waitFor("the step reading before Start") { again.startSteps != base }
                idle()
                assertEquals("0.00", again.mViewBind.viewTitle.tvDistance.text.toString())
                ScreenChecks.save(next, "motion_start_again")
                val kept = runBlocking(Dispatchers.IO) {
                    SQLDatabase.getInstance().getFitnessGoDao().queryGoByTypeAndState(listOf(GoType.GENERAL), GoState.entries)
                }
                assertEquals(2, kept.size)
            }
            figures
        }
        val walks = runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getFitnessGoDao().queryGoByTypeAndState(listOf(GoType.GENERAL), listOf(GoState.STOP))
        }.filter { it.id != record.id }.sortedBy { it.id }
        assertEquals(listOf(listOf(60L, 1112L), listOf(70L, 2224L)), sessions.map { it.drop(1) })
        assertEquals(sessions, walks.map { listOf(it.duration, it.stepNum.toLong(), Math.round(it.distance * 10_000)) })
        // The second walk's record starts at its Start, from 0 steps and 0 s.
        val firstSave = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(walks[1].id) }.minBy { it.id }
        assertEquals(listOf(0L, 0L), listOf(firstSave.curStepNum.toLong(), firstSave.curDuration))
        val secondResult = generateSequence { shadowOf(next).nextStartedActivity }
            .first { it.component?.className == FitnessResultDetailActivity::class.java.name }
        assertEquals(walks[1].id, secondResult.getLongExtra("keyGoId", -1))
        val secondPage = Robolectric.buildActivity(FitnessResultDetailActivity::class.java, secondResult).also { started += it }.setup().get()
        idle(3000)
        ScreenChecks.save(secondPage, "motion_result_second")
        // A finished workout's HomeDataEvent refreshes the home: the card shows the newest session, in miles.
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(HomeDataEvent(), HomeDataEvent::class.java.name)
        idle()
        assertEquals(DateUtils.formatHmsDuration(walks[1].duration), recent.motionHistory.duration.text.toString())
        assertEquals("mi", recent.motionHistory.kmUnit.text.toString())
    }

    /** Location refused: the pill under the map asks for it and leads to the location steps. */
    @Test
    fun withLocationRefusedThePillLeadsToTheLocationStepsAndTheTipsHideOnTheirTap() {
        SQLDatabase.reset()
        val track = Robolectric.buildActivity(MotionTrackActivity::class.java).also { started += it }.setup().get()
        idle()
        // The location sheet asks first; its close refuses, and the page shows its pill instead.
        track.supportFragmentManager.fragments.filterIsInstance<PermissionGuideDialog>().single()
            .dialog!!.findViewById<View>(R.id.iv_close)!!.performClick()
        idle()
        val page = track.supportFragmentManager.fragments.filterIsInstance<MotionTrackFragment>().single().mViewBind
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(page.tvPermissionTips.visibility, page.root.findViewById<View>(R.id.iv_permission_tips)!!.visibility))
        ScreenChecks.save(track, "motion_location_refused")
        ScreenChecks.assertUsable(track)
        // The pill's icon is in sight inside it, before its words, and the pill and the tips keep the
        // workout cards' side margin.
        val icon = page.root.findViewById<View>(R.id.iv_permission_tips)!!
        val box = { v: View -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue(icon.width > 0 && icon.height > 0 && box(page.tvPermissionTips).contains(box(icon)))
        assertTrue(icon.right <= page.tvPermissionTips.left + page.tvPermissionTips.compoundPaddingLeft)
        val cards = box(page.viewMotionType.llRun).left
        assertTrue(cards > 0)
        assertEquals(listOf(cards, cards), listOf(page.tvPermissionTips, page.tvSelectTips).map { box(it).left })
        // A finger on the tips hides them.
        val at = IntArray(2).also { page.tvSelectTips.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            track.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 10f, at[1] + 10f, 0))
        idle()
        assertEquals(listOf(View.GONE, View.GONE), listOf(page.tvSelectTips.visibility, page.ivSelectTips.visibility))
        // The pill's tap leads to the location steps, over the page: their title and Get are in sight.
        page.tvPermissionTips.performClick()
        idle()
        val get = page.root.findViewById<View>(R.id.tv_get)!!
        assertTrue(listOf(R.id.tv_tip_title, R.id.tv_get).all { page.root.findViewById<View>(it)!!.getGlobalVisibleRect(Rect()) })
        ScreenChecks.save(track, "motion_location_steps")
        ScreenChecks.assertUsable(get.parent as View, "the location steps")
        // Get asks for the location; Skip puts the page back.
        get.performClick()
        idle()
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(track).lastRequestedPermission!!.requestedPermissions)
        page.root.findViewById<View>(R.id.tv_skip)!!.performClick()
        idle()
        assertTrue(!get.isShown && page.tvPermissionTips.isShown)
    }

    /**
     * The motion screen opened from the main screen as the system switches screens (the main screen
     * pauses, the motion screen comes up, then the main screen stops): its music button, with a
     * player picked for always and no notification access yet, asks for that access.
     */
    @Test
    fun theMusicButtonOfTheMotionScreenOpenedFromTheMainScreenAsksForNotificationAccess() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        signInGuest()
        // A music player is installed, and the user picked it for always.
        val player = ComponentName("music.app", "music.app.Player")
        shadowOf(app.packageManager).addActivityIfNotPresent(player)
        shadowOf(app.packageManager).addIntentFilterForActivity(player, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_APP_MUSIC); addCategory(Intent.CATEGORY_DEFAULT) })
        MMKV.defaultMMKV().encode("MusicAssemblyView_Music_Select_Mode", 1)
        MusicAssemblyView.musicAppSelectInfo = "music.app"

        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        mainScreen.get().binding.flAdd.performClick()
        idle()
        val trackIntent = generateSequence { shadowOf(mainScreen.get()).nextStartedActivity }
            .first { it.component?.className == MotionTrackActivity::class.java.name }
        mainScreen.pause()
        val track = Robolectric.buildActivity(MotionTrackActivity::class.java, trackIntent)
            .also { started += it }.setup().get()
        mainScreen.stop()
        idle()
        val fragment = track.supportFragmentManager.fragments.filterIsInstance<MotionTrackFragment>().single()
        fragment.mViewBind.viewControl.viewMusic.binding.llMusic.performClick()
        idle()
        assertTrue(track.supportFragmentManager.fragments.any { it is MusicAppPerGuideDialog })
        MusicAssemblyView.musicAppSelectInfo = ""
        mainScreen.destroy()
    }
}
