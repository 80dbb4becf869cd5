package com.draratia.ui.activity.fitness

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.hardware.Sensor
import android.location.Location
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs.AppPrefs
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.draratia.repository.FitnessRepository
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.fitness.service.FitnessService
import com.draratia.ui.activity.fitness.share.FitnessResultShareActivity
import com.draratia.ui.activity.fitness.share.item.ResultShareLongDataFragment
import com.draratia.ui.activity.fitness.share.item.ResultShareMapFragment
import com.draratia.ui.activity.fitness.service.LocationUpdateCallback
import com.google.android.gms.location.LocationResult
import com.draratia.ui.activity.track.MotionSetActivity
import com.draratia.ui.dialog.ExitFitnessGoDialog
import com.draratia.ui.fragment.fitness.CFitnessDayPlanFragment
import com.draratia.ui.fragment.fitness.FitnessReadyFragment
import com.draratia.ui.view.FitnessControlView
import com.draratia.ui.viewmodel.ResultAltData
import com.draratia.ui.viewmodel.ResultHourSpeedData
import com.draratia.ui.viewmodel.ResultStepFrequencyData
import com.github.mikephil.charting.data.Entry
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import servicekit.FitnessServiceBinder
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.OpenScreens
import testsupport.ScreenChecks
import java.io.File
import java.time.Duration

/**
 * The guided walk as a plan's ready page opens it (its Go button, on a plan from the server):
 * the first time the guide comes first, and once it is closed the page binds the fitness service that runs
 * the plan bar by bar; the walk's steps are kept, and ending it opens its result page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class FitnessGoActivityTest : OpenScreens() {

    /** The service works on its IO threads while the waits move the main looper on. */
    override val clockStep: Duration = Duration.ofMillis(100)

    @After
    override fun closeScreens() {
        // The session's service goes with the test (its timer and step observer with it).
        services.forEach { it.destroy() }
        FitnessGoActivity.fitnessService = null
        super.closeScreens()
    }

    private val services = ArrayList<ServiceController<FitnessService>>()

    private fun fix(latitude: Double) = LocationResult.create(listOf(Location("fused").also { it.latitude = latitude; it.longitude = 13.405 }))

    @Test
    fun theFirstWalkShowsTheGuideThenBindsTheSessionServiceAndEndsOnItsResult() {
        val app = RuntimeEnvironment.getApplication()
        // The page's player has no data source when onResume starts it; as on a device, that
        // start only reports an error.
        ShadowMediaPlayer.setCreateListener { _, shadow ->
            shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        }
        AppPrefs.firstFitnessGo = true
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // The plans come from the server (a walk of 5, 20 and 5 minutes is plan 1).
        SQLDatabase.reset()
        FitnessRepository.setFitnessPlanRequestTime(0L)
        val plan = runBlocking(Dispatchers.IO) {
            FitnessRepository.requestFitnessPlan()
            SQLDatabase.getInstance().getFitnessPlanDao().queryUnCusFitnessPlanWithAll().first { it.fitnessPlanEntity.id == 1L }
        }

        // The plan's ready page, with the extra its start() puts: Go opens the walk.
        val readyIntent = Intent(app, FitnessReadyActivity::class.java).putExtra(FitnessReadyActivity.keyData, plan)
        val ready = open(FitnessReadyActivity::class.java, readyIntent)
        ScreenChecks.save(ready, "fitness_ready")
        ScreenChecks.assertUsable(ready)
        // Its Settings button opens the workout settings.
        ready.mViewBind.ivSetting.performClick()
        assertEquals(MotionSetActivity::class.java.name, shadowOf(ready).nextStartedActivity.component!!.className)
        ready.mViewBind.tvGo.performClick()
        val intent = generateSequence { shadowOf(ready).nextStartedActivity }
            .first { it.component?.className == FitnessGoActivity::class.java.name }

        val activity = open(FitnessGoActivity::class.java, intent)

        // The page's first start is its guide (the app's splash for a return to the foreground may
        // come with it, as the first page opened here).
        val guide = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == FitnessGuideActivity::class.java.name }
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())

        // The service answers the bind with its binder, as FitnessService.onBind does.
        val service = Robolectric.buildService(FitnessService::class.java).also { services += it }.create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FitnessService::class.java), FitnessServiceBinder(service)
        )

        // The guide closes with RESULT_OK; the page goes on to the session.
        shadowOf(activity).receiveResult(guide.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, AppPrefs.firstFitnessGo)
        assertTrue(shadowOf(app).boundServiceConnections.contains(FitnessGoActivity.fitnessServiceConnection))
        assertSame(service, FitnessGoActivity.fitnessService)

        // The system hands the page's bind intent to the service: the walk starts with its lead-in,
        // which the start button skips.
        service.onBind(shadowOf(app).allStartedServices.last { it.component?.className == FitnessService::class.java.name })
        waitUntil("the lead-in") { activity.mViewBind.fitControl.type == FitnessControlView.Type.Ready }
        activity.mViewBind.fitControl.binding.tvStart.performClick()
        waitUntil("the first bar") { activity.mViewBind.tvHint.text.toString() == "1/3" }

        // The walk's first fix, before any step, is its route's start.
        LocationUpdateCallback(service).onLocationResult(fix(52.520))
        // The step counter's first reading of the walk counts at most 10 steps; the walk is saved.
        StepCountControl.control.onSensorChanged(
            SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
                .setValues(floatArrayOf(5000f)).build()
        )
        waitUntil("the saved walk") { service.fitnessGoEntity != null }
        // A fix 1.2 km on from the first takes the walk past its first km.
        LocationUpdateCallback(service).onLocationResult(fix(52.531))
        val savedDuration = service.fitnessGoEntity!!.duration
        // The page shows the plan's progress, the bar's timer and the walk's figures without
        // scrolling, above its controls.
        ScreenChecks.save(activity, "fitness_go")
        ScreenChecks.assertUsable(activity)
        listOf(activity.mViewBind.proFitness, activity.mViewBind.tvBarTime, activity.mViewBind.fvDataNormal).forEach {
            val shown = Rect()
            assertTrue(it.getGlobalVisibleRect(shown) && shown.height() == it.height)
        }

        // Paused, the walk's End asks first; "End and save" stops the walk and opens its result.
        activity.mViewBind.fitControl.binding.tvPause.performClick()
        activity.mViewBind.fitControl.binding.ivStop.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ExitFitnessGoDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tv_stop)!!.performClick()
        waitUntil("the result page") { activity.isFinishing }
        val result = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == FitnessResultDetailActivity::class.java.name }
        val walk = runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getFitnessGoDao().queryLatestGoByGoType(listOf(GoType.PLAN_OUT))
        }!!
        assertEquals(walk.id, result.getLongExtra("keyGoId", -1))
        assertEquals(10, walk.stepNum)
        assertEquals(1L, walk.fitnessPlanId)
        // The stored walk is stopped, with its end and the time walked up to it.
        assertEquals(GoState.STOP, walk.goState)
        assertNotNull(walk.endTime)
        assertTrue(walk.duration > savedDuration)
        // The result page reads the walk back.
        val page = open(FitnessResultDetailActivity::class.java, result)
        waitUntil("the result") { page.goEntity != null }
        assertEquals("10" + page.getString(R.string.FunSteps_step), page.mViewBind.icData.tvStep.text.toString())
        ScreenChecks.save(page, "fitness_result")
        ScreenChecks.assertUsable(page)
        // "Show more" opens the details and reads "Show less" till it closes them (500 ms on).
        page.mViewBind.tvMoreIcData.performClick()
        assertEquals("Show less", page.mViewBind.tvMoreIcData.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        ScreenChecks.save(page, "fitness_result_more")
        Thread.sleep(500)
        page.mViewBind.tvMoreIcData.performClick()
        assertEquals("Show more", page.mViewBind.tvMoreIcData.text.toString())
        // Its minute bars and its km row are bars, the km row's beside its texts.
        page.mViewBind.scrollView.scrollTo(0, page.headBinding.root.top)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(page.barBinding.rvBarDur.getChildAt(1).width < page.barBinding.rvBarDur.width / 4)
        val row = page.headBinding.kmDurList.getChildAt(0)
        val bar = row.findViewById<View>(R.id.view_bg)!!
        val pace = row.findViewById<View>(R.id.tv_pace)!!
        val x = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[0] }
        assertTrue(bar.height < bar.width / 4 && x(bar) >= x(pace) + pace.width)
        ScreenChecks.save(page, "fitness_result_km")
        ScreenChecks.assertUsable(page)
        // Paces are kept per km and shown in the user's unit: 7.4 min/km reads 11'54" a mile.
        val stats = page.viewModel.detailStats.value!!
        page.viewModel.detailStats.value = stats.copy(paceAvg = 7.4, maxPace = 6.5, resultMinKmDurList = arrayListOf(stats.resultMinKmDurList[0].copy(pace = 7.4)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("11'54\"", "10'27\"", "11'54\"/mi"), listOf(page.headBinding.averageText, page.headBinding.highText, page.mViewBind.icData.tvAvgPace).map { it.text.toString() })
        // So does the fastest minute bar's pace.
        val bars = page.barDurAdapter.value
        val fastest = bars.data.indexOfFirst { it.isSelect }
        val barPace = (bars.getViewByPosition(fastest + bars.headerLayoutCount, R.id.tv_bardur) as TextView).text.toString()
        val mile = bars.data[fastest].barDur * 1.609344 / 60000
        assertEquals(String.format("%d'%02d\"", mile.toInt(), ((mile - mile.toInt()) * 60).toInt()), barPace)
        // The cadence, speed and altitude sections: a chart across the page, each figure under its word.
        page.viewModel.cadenceData.value = ResultStepFrequencyData(165, arrayListOf(Entry(0f, 0f), Entry(60000f, 165f)))
        page.viewModel.speedChartData.value = ResultHourSpeedData().apply { speedHighest = 9f; resultSpeedList = arrayListOf(Entry(0f, 0f), Entry(60000f, 9f)) }
        page.viewModel.altitudeData.value = ResultAltData(40f, 5f, 38f, arrayListOf(Entry(0f, 35f), Entry(60000f, 40f)))
        val (cadence, speed, alt) = Triple(page.frequencyBinding.value, page.speedBinding.value, page.altBinding.value)
        val word = { v: View -> ((v.parent as ViewGroup).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("Highest", "Average", "Highest", "Average", "Highest", "Elevation difference"),
            listOf(cadence.tvHigh, cadence.tvStepDif, speed.tvHigh, speed.tvHourSpeedDif, alt.tvHigh, alt.tvAltDif).map(word))
        mapOf("cadence" to cadence.chart, "speed" to speed.chart, "alt" to alt.chart).forEach { (name, chart) ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            page.mViewBind.scrollView.scrollTo(0, (chart.parent.parent as View).top)
            ScreenChecks.save(page, "fitness_result_$name")
            assertTrue(chart.width > page.mViewBind.scrollView.width * 3 / 4 && chart.height > chart.width / 3)
        }
        // Shared as a GPS run is (the motion header over the route card).
        val dao = SQLDatabase.getInstance().getFitnessGoDao()
        runBlocking(Dispatchers.IO) { dao.update(dao.queryGoWithAll(walk.id)!!.fitnessGoEntity.apply { goType = GoType.GENERAL }) }
        // Share opens the share page: the walk's cards and the share buttons; More hands the shown
        // card's saved PNG to a share app (one that takes images is installed) as a content URI.
        page.mViewBind.tvShare.performClick()
        val share = open(FitnessResultShareActivity::class.java, started(page, FitnessResultShareActivity::class.java))
        waitUntil("the cards") { share.fragments.size == 3 && share.binding.viewPager.alpha == 1f }
        ScreenChecks.save(share, "fitness_share")
        ScreenChecks.assertUsable(share)
        val shareApp = ComponentName("a.share.app", "a.share.app.Share")
        shadowOf(app.packageManager).addActivityIfNotPresent(shareApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(shareApp, IntentFilter(Intent.ACTION_SEND, "image/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        share.binding.llMore.performClick()
        val send = shadowOf(share).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(Intent.ACTION_SEND to "content", send.action to uri.scheme)
        assertTrue(File(share.getExternalFilesDir(null), uri.path!!.removePrefix("/external_files/")).length() > 0)
        // The route card gives the run's date and the speed legend once each.
        val route = share.supportFragmentManager.findFragmentById(R.id.fragment_map) as ResultShareMapFragment
        val texts = texts(route.binding.root)
        assertEquals(listOf(1, 1), listOf(texts.count { it.matches(Regex("\\d\\d/\\d\\d, \\d\\d:\\d\\d")) }, texts.count { it == "Slow" }))
        // The km rows' Details opens the pace chart: across its page, under its Close button.
        page.headBinding.llDetail.performClick()
        val paces = open(FitnessTimeKmDurActivity::class.java, started(page, FitnessTimeKmDurActivity::class.java))
        ScreenChecks.save(paces, "fitness_km_dur")
        val (chart, close) = paces.mViewBind.chart to paces.mViewBind.ivClose
        assertTrue(close.height > 0 && chart.top >= close.bottom && chart.width > maxOf(chart.height, paces.window.decorView.width * 3 / 4))
        // Kept as a ride, in miles: its speed chart peaks at the top speed it shows, in mi/h as its points are.
        runBlocking(Dispatchers.IO) { dao.update(dao.queryGoWithAll(walk.id)!!.fitnessGoEntity.apply { motionFunType = 2 }) }
        val ride = open(FitnessResultDetailActivity::class.java, result)
        waitUntil("the speed chart") { ride.viewModel.speedChartData.value != null }
        assertEquals(ride.speedBinding.value.tvHigh.text.toString(), ride.viewModel.speedChartData.value!!.resultSpeedList.maxOf { it.y }.toString())
        // Its share card gives the same top speed.
        ride.mViewBind.tvShare.performClick()
        val rideShare = open(FitnessResultShareActivity::class.java, started(ride, FitnessResultShareActivity::class.java))
        val longData = rideShare.supportFragmentManager.findFragmentById(R.id.fragment_long_data) as ResultShareLongDataFragment
        waitUntil("the share card's speed") { longData.viewModel.speedChartData.value != null }
        assertEquals(ride.speedBinding.value.tvHigh.text.toString(), longData.speedBinding.value.tvHigh.text.toString())
        // And the result page's Max speed, in mi/h, on its third card.
        waitUntil("the share card's max speed") { ride.viewModel.detailStats.value != null && longData.viewModel.detailStats.value != null && rideShare.fragments.size == 3 && rideShare.binding.viewPager.alpha == 1f }
        rideShare.binding.viewPager.setCurrentItem(2, false)
        idle()
        ScreenChecks.save(rideShare, "fitness_share_ride")
        assertEquals(ride.mViewBind.icData.tvMaxSpeed.text.toString(), longData.binding.icData.tvMaxSpeed.text.toString())
    }

    @Test
    fun theMorePlansPageTurnedShowsItsPlanCardsAgain() {
        SQLDatabase.reset()
        FitnessRepository.setFitnessPlanRequestTime(0L)
        runBlocking(Dispatchers.IO) { FitnessRepository.requestFitnessPlan() }
        val screen = Robolectric.buildActivity(FitnessMoreActivity::class.java).setup()
        val pages = { screen.get().supportFragmentManager.fragments.filterIsInstance<CFitnessDayPlanFragment>() }
        waitUntil("the plan cards") { pages().any { it.getAdapter().data.isNotEmpty() } }
        // Turning the phone recreates the page, and the system its plan card pages.
        screen.recreate()
        waitUntil("the plan cards again") { pages().any { it.getAdapter().data.isNotEmpty() } }
        screen.pause().stop().destroy()
    }

    @Test
    fun aPlansReadyPageTurnedListsItsBarsAgain() {
        SQLDatabase.reset()
        FitnessRepository.setFitnessPlanRequestTime(0L)
        val plan = runBlocking(Dispatchers.IO) {
            FitnessRepository.requestFitnessPlan()
            SQLDatabase.getInstance().getFitnessPlanDao().queryUnCusFitnessPlanWithAll().first { it.fitnessPlanEntity.id == 1L }
        }
        val readyIntent = Intent(RuntimeEnvironment.getApplication(), FitnessReadyActivity::class.java).putExtra(FitnessReadyActivity.keyData, plan)
        val screen = Robolectric.buildActivity(FitnessReadyActivity::class.java, readyIntent).setup()
        // Turning the phone recreates the page, and the system its tabs' pages: each lists the plan's bars under its header.
        screen.recreate()
        idle()
        ScreenChecks.save(screen.get(), "fitness_ready_turned")
        val pages = screen.get().supportFragmentManager.fragments.filterIsInstance<FitnessReadyFragment>()
        assertTrue(pages.isNotEmpty())
        pages.forEach { assertEquals(plan.fitnessBarList.size + 1, it.binding!!.recyclerView.adapter!!.itemCount) }
        screen.pause().stop().destroy()
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOfNotNull((v as? TextView)?.text?.toString())
    }
}
