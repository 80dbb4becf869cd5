package com.draratia.ui.activity.fitness

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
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
 * the plan bar by bar.
 */
@RunWith(RobolectricTestRunner::class)
class FitnessGoActivityTest {

    private fun plan() = FitnessPlanWithAll(
        FitnessPlanEntity(1, 1, 1, "https://plans/1.png", 20, FitnessState.NOT_OVER, 1L, 120f),
        listOf(FitnessBarEntity(1L, 0, 1, 5), FitnessBarEntity(1L, 1, 2, 15)),
    )

    @Test
    fun theFirstWalkShowsTheGuideThenBindsTheSessionService() {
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

        val activity = Robolectric.buildActivity(FitnessGoActivity::class.java, intent).setup().get()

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
    }
}
