package com.draratia.ui.activity.fitness

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.hardware.Sensor
import android.os.Looper
import android.view.View
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.GoType
import com.draratia.step.StepCountControl
import com.draratia.ui.dialog.ExitFitnessGoDialog
import com.draratia.ui.view.FitnessControlView
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import app.prefs.AppPrefs
import com.draratia.db.entity.FitnessBarEntity
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.FitnessState
import com.draratia.ui.activity.fitness.service.FitnessService
import servicekit.FitnessServiceBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The guided walk as a plan's Go button opens it (FitnessGoActivity.start's extras): the first
 * time the guide comes first, and once it is closed the page binds the fitness service that runs
 * the plan bar by bar; the walk's steps are kept, and ending it opens its result page.
 */
@RunWith(RobolectricTestRunner::class)
class FitnessGoActivityTest {

    private fun plan() = FitnessPlanWithAll(
        FitnessPlanEntity(1, 1, 1, "https://plans/1.png", 20, FitnessState.NOT_OVER, 1L, 120f),
        listOf(FitnessBarEntity(1L, 0, 1, 5), FitnessBarEntity(1L, 1, 2, 15)),
    )

    @After
    fun cleanUp() {
        FitnessGoActivity.fitnessService?.timer?.cancel()
        FitnessGoActivity.fitnessService = null
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val started = ArrayList<ActivityController<FitnessGoActivity>>()

    /** Runs the main looper until [done] holds; the service works on its IO threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    @Test
    fun theFirstWalkShowsTheGuideThenBindsTheSessionServiceAndEndsOnItsResult() {
        val app = RuntimeEnvironment.getApplication()
        // The page's player has no data source when onResume starts it; as on a device, that
        // start only reports an error.
        ShadowMediaPlayer.setCreateListener { _, shadow ->
            shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        }
        AppPrefs.firstFitnessGo = true
        val intent = Intent(app, FitnessGoActivity::class.java).putExtras(Bundle().apply {
            putParcelable("keyFitnessData", plan())
            putBoolean("keyIsMachine", false)
            putBoolean("keyFitnessWarmUp", false)
        })

        val activity = Robolectric.buildActivity(FitnessGoActivity::class.java, intent).also { started += it }.setup().get()

        // Started screens come back newest first: the page's own first start is the last one (the
        // app's splash for a return to the foreground may follow it, as the page opened first here).
        val guide = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last()
        assertEquals(FitnessGuideActivity::class.java.name, guide.intent.component?.className)
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())

        // The service answers the bind with its binder, as FitnessService.onBind does.
        val service = Robolectric.buildService(FitnessService::class.java).create().get()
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
        waitFor("the lead-in") { activity.mViewBind.fitControl.type == FitnessControlView.Type.Ready }
        activity.mViewBind.fitControl.binding.tvStart.performClick()
        waitFor("the first bar") { activity.mViewBind.tvHint.text.toString() == "1/2" }

        // The step counter's first reading of the walk counts at most 10 steps; the walk is saved.
        StepCountControl.control.onSensorChanged(
            SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
                .setValues(floatArrayOf(5000f)).build()
        )
        waitFor("the saved walk") { service.fitnessGoEntity != null }

        // Closing the page asks first; the dialog's close ends the walk and opens its result.
        activity.mViewBind.ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ExitFitnessGoDialog>().single()
        dialog.requireView().findViewById<View>(R.id.iv_close)!!.performClick()
        waitFor("the result page") { activity.isFinishing }
        val result = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == FitnessResultDetailActivity::class.java.name }
        val walk = runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getFitnessGoDao().queryLatestGoByGoType(listOf(GoType.PLAN_OUT))
        }!!
        assertEquals(walk.id, result.getLongExtra("keyGoId", -1))
        assertEquals(10, walk.stepNum)
        assertEquals(1L, walk.fitnessPlanId)
    }
}
