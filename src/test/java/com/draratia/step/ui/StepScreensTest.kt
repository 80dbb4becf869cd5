package com.draratia.step.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.calc.StepMetrics
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.insert
import com.draratia.ui.activity.StepFaqActivity
import com.draratia.ui.dialog.TargetStepsDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import time.TimeUtils
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** The step screens as the app opens them: details of a day, the goal dialog and the FAQ. */
@RunWith(RobolectricTestRunner::class)
class StepScreensTest {

    private fun idle(seconds: Long = 0) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 / 50 + 1))
            Thread.sleep(5)
        }
    }

    private fun today() = DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM-dd")

    @Test
    fun theDetailsOfADayShowItsStepsAgainstItsGoalWithTimeCaloriesAndDistance() {
        AppPrefs.targetSteps = 8000
        // This test's application opens its own, empty database (another test's stays with its
        // own application); the rows are stored off the main thread, as the app's counting does.
        SQLDatabase.reset()
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getWalkDao().insert(0, 3000, 9)
            SQLDatabase.getInstance().getWalkDao().insert(0, 1000, 10)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), StepDetailsActivity::class.java)
            .putExtra(StepDetailsActivity.KEY_DATE, today())
            .putExtra(StepDetailsActivity.KEY_SOURCE, StepDetailsActivity.Source.Home.name)
        val activity = Robolectric.buildActivity(StepDetailsActivity::class.java, intent).setup().get()
        idle(seconds = 4)

        val info = activity.mViewBind.viewStepsInfo.binding
        assertEquals("4000", info.stepsText.text.toString())
        assertEquals("50.0%", info.percentText.text.toString())
        assertEquals(StepMetrics.calorieBurn(4000f).toString(), activity.mViewBind.viewStepsCal.binding.kcalText.text.toString())
    }

    @Test
    fun aPresetGoalPickedAndSavedBecomesTheDailyTarget() {
        AppPrefs.targetSteps = 6000
        var handed = 0
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val dialog = TargetStepsDialog { handed = it }
        dialog.showDialog(host.supportFragmentManager)
        idle()
        val list = dialog.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.healthapplines.android.stepcounter.R.id.rv_list)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // 10000 is the sixth preset.
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        dialog.requireView().findViewById<View>(com.healthapplines.android.stepcounter.R.id.tv_ok)!!.performClick()
        idle()

        assertEquals(10000, AppPrefs.targetSteps)
        assertEquals(10000, handed)
    }

    @Test
    fun theStepFaqListsItsQuestions() {
        val activity = Robolectric.buildActivity(StepFaqActivity::class.java).setup().get()
        idle()
        assertEquals(10, activity.faqAdapter.data.size)
    }
}
