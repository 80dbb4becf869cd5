package com.draratia.ui.activity.customized

import android.view.MotionEvent
import android.view.View
import app.activity.ActivityTracker
import app.prefs.AppPrefs
import app.storage.MmkvHolder
import com.draratia.db.SQLDatabase
import com.draratia.databinding.LayoutTrainHeaderBinding
import com.draratia.model.DataType
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.customized.ChooseBmiAnalysisFragment
import com.draratia.ui.fragment.customized.ChooseBodyFatAnalysisFragment
import com.draratia.ui.fragment.customized.ChooseHeightWeightFragment
import com.draratia.ui.fragment.customized.ChooseTargetWeightFragment
import com.draratia.ui.fragment.customized.ChooseTrainTimeFragment
import com.draratia.ui.fragment.home.ExerciseFragment
import com.draratia.ui.fragment.home.MeFragment
import com.draratia.ui.fragment.train.TrainFragment
import com.draratia.ui.view.RulerView
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.OpenScreens
import testsupport.ScreenChecks
import time.TimeUtils
import java.time.Duration
import java.util.Calendar

/**
 * The personalised plan questionnaire as the TRAIN tab's entrance card opens it: its seven pages
 * are passed with Next, the calculation keeps the answers in the user's profile and opens the plan's result.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class CustomizedTrainingTest : OpenScreens() {

    override val clockStep: Duration = Duration.ofMillis(100)
    private var born = 0L
    private var height = 0f
    private var weight = 0f
    private var company = 0

    @Before
    fun setUp() {
        SQLDatabase.reset()
        ActivityTracker.allActivities.clear()
        ActivityTracker.activityStack.clear()
        born = AppPrefs.beBornTime
        height = AppPrefs.userHeight
        weight = AppPrefs.userWeight
        company = AppPrefs.company
    }

    @After
    override fun closeScreens() {
        super.closeScreens()
        AppPrefs.beBornTime = born
        AppPrefs.userHeight = height
        AppPrefs.userWeight = weight
        AppPrefs.company = company
        SQLDatabase.reset()
    }

    @Test
    fun theQuestionnaireFromTheTrainTabEndsInTheCalculatedProfile() {
        AppPrefs.company = 1
        AppPrefs.userHeight = 158f
        AppPrefs.userWeight = 70f
        val main = open(MainActivity::class.java)
        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.TRAIN, false)).performClick()
        val train = { main.supportFragmentManager.fragments.filterIsInstance<ExerciseFragment>().singleOrNull()?.childFragmentManager?.fragments?.filterIsInstance<TrainFragment>()?.singleOrNull() }
        waitUntil("train page") { train()?.binding != null }
        (train()!!.headerBinding.value as LayoutTrainHeaderBinding).fitnessEntrance.performClick()

        val intent = started(main, CustomizedTrainingActivity::class.java)
        assertEquals("Train", intent.getStringExtra("From"))
        val questionnaire = open(CustomizedTrainingActivity::class.java, intent)
        val drag = { ruler: RulerView, marks: Int ->
            val x = 900f - marks * 10 * ruler.resources.displayMetrics.density
            listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x).forEach { (action, at) ->
                ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, 10f, 0))
            }
        }
        repeat(questionnaire.pageCount) {
            waitUntil("page ${it + 1}") { questionnaire.binding.contentPager.currentItem == it }
            idle()
            ScreenChecks.save(questionnaire, "questionnaire-${it + 1}")
            ScreenChecks.assertUsable(questionnaire)
            if (it == 1) {
                // The height page shows the height in feet and inches (158 cm, 62.2 in).
                val page = { questionnaire.supportFragmentManager.fragments.filterIsInstance<ChooseHeightWeightFragment>().singleOrNull()?.binding }
                waitUntil("height page") { page() != null }
                assertEquals("5ft2.2in", page()!!.tvHeight.text.toString())
                // The rulers stand on the height and weight (70 kg, 154.3 lbs).
                assertEquals(62.2f, page()!!.rulerHeight.value, 0.01f)
                assertEquals(154.3f, page()!!.rulerWeight.value, 0.01f)
                // Dragged 39 marks on, the height is 66.1 in (167.9 cm); the profile keeps 158 cm.
                drag(page()!!.rulerHeight, 39)
            }
            if (it == 2) {
                // The BMI page reckons with the questionnaire's 167.9 cm and 70 kg, not the profile's 158 cm (28.0).
                val chart = questionnaire.supportFragmentManager.fragments.filterIsInstance<ChooseBmiAnalysisFragment>().single().binding!!.chartBinding!!
                assertEquals("24.8 Normal", "${chart.tvLevelValue.text} ${chart.tvLevel.text}")
                // Nothing fills the second pill here: it is not drawn empty beside the level.
                assertEquals(View.GONE, chart.tvLevel2.visibility)
            }
            if (it == 3) {
                // The body fat line gives the age (30) in years.
                val tip = questionnaire.supportFragmentManager.fragments.filterIsInstance<ChooseBodyFatAnalysisFragment>().single().binding!!.tvTip.text.toString()
                assertTrue(tip, tip.contains("30 years"))
            }
            if (it == 4) {
                // The goal's ruler stands on the goal, 5 kg (11 lbs) under the weight.
                val page = questionnaire.supportFragmentManager.fragments.filterIsInstance<ChooseTargetWeightFragment>().single().binding!!
                assertEquals(143.3f, page.rulerWeight.value, 0.01f)
                // Dragged 44 marks on, it stands on 147.7: the goal is 6.6 lbs.
                drag(page.rulerWeight, 44)
                assertEquals("147.7", page.tvTargetWeight.text.toString())
                assertEquals("Lose 6.6lbs", page.tvLoseWeight.text.toString())
                ScreenChecks.save(questionnaire, "questionnaire-5-target")
            }
            if (it == 6) {
                // The week's calories for 0.75 to 1 kg a week, and the weeks the 6.6 lbs (3 kg) take at that pace.
                val page = questionnaire.supportFragmentManager.fragments.filterIsInstance<ChooseTrainTimeFragment>().single().binding!!
                assertEquals("Calories to burn per week: 5775 kcal", page.tvTargetLoseCal.text.toString())
                assertEquals("About 4 weeks to reach your goal", page.tvWeekWeight.text.toString())
            }
            // Next ignores taps closer than half a second on the wall clock.
            Thread.sleep(600)
            questionnaire.binding.tvNext.performClick()
        }
        assertTrue(questionnaire.isFinishing)

        val calculate = open(CustomizedCalculateActivity::class.java, started(questionnaire, CustomizedCalculateActivity::class.java))
        ScreenChecks.save(calculate, "questionnaire-calculate")
        ScreenChecks.assertUsable(calculate)
        // Its three rows fill one after the other, then the answers are saved.
        waitUntil("calculation") { calculate.isFinishing }
        assertEquals(View.VISIBLE, calculate.binding.customizedTrainBinding.ivSuccess.visibility)
        assertEquals(167.9f, AppPrefs.userHeight, 0.5f)
        assertEquals(70f, AppPrefs.userWeight, 0.5f)
        val birth = Calendar.getInstance().apply { timeInMillis = AppPrefs.beBornTime }
        val now = Calendar.getInstance().apply { timeInMillis = TimeUtils.currentTimeMillis() }
        assertEquals(now[Calendar.YEAR] - 30, birth[Calendar.YEAR])
        val weights = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getWeightDao().queryAll() }
        assertEquals(1, weights.size)

        // Then the plan's result opens with the answers: the chosen goal in lbs.
        val result = open(CustomizedCalculateResultActivity::class.java, started(calculate, CustomizedCalculateResultActivity::class.java))
        assertEquals("6.6 lbs", result.binding.tvLoseWeight.text.toString() + " " + result.binding.tvUnit.text)
        // Its plan list shows the plan's days: 3 kg at 5775 kcal a week (825 a day) take 28 days.
        waitUntil("plan list") { result.binding.viewCutFit.fitnessList.isNotEmpty() }
        assertEquals(28, result.binding.viewCutFit.fitnessList.count { it.type == DataType.Data })
        ScreenChecks.save(result, "questionnaire-result")
        // A day's texts stand right of its cover, not over it.
        val row = result.binding.viewCutFit.binding.rvCus.getChildAt(1)!!
        val (cover, day) = listOf(R.id.iv_cover, R.id.tv_day).map { row.findViewById<View>(it)!! }
        val left = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[0] }
        assertTrue("${left(cover)} ${cover.width} ${left(day)}", left(day) >= left(cover) + cover.width)
        ScreenChecks.assertUsable(result)
        // Re-customize opens the questionnaire again.
        result.binding.tvRecustomize.performClick()
        assertEquals("Customized_Result", started(result, CustomizedTrainingActivity::class.java).getStringExtra("From"))
        // Me's plan row, the same day, opens that result again rather than the questionnaire.
        waitUntil("plan kept") { MmkvHolder.mmkv!!.decodeLong("key_customized_generation_new_time") != 0L }
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.ME, false)).performClick()
        waitUntil("me page") { main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().singleOrNull()?.binding != null }
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding!!.fitnessEntrance.performClick()
        val again = open(CustomizedCalculateResultActivity::class.java, started(main, CustomizedCalculateResultActivity::class.java))
        assertEquals("6.6", again.binding.tvLoseWeight.text.toString())
        // Start saves the plan and opens the training's progress, not the questionnaire.
        waitUntil("plan list again") { again.binding.viewCutFit.fitnessList.isNotEmpty() }
        again.binding.tvStart.performClick()
        val progress = open(CustomizedProgressActivity::class.java, started(again, CustomizedProgressActivity::class.java))
        assertTrue(again.isFinishing)
        assertEquals(28, runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getFitnessPlanDao().queryCusFitnessPlanWithAll() }.size)
        ScreenChecks.save(progress, "questionnaire-progress")
        ScreenChecks.assertUsable(progress)
    }
}
