package com.draratia.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.draratia.db.SQLDatabase
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.activity.bmi.BMICalculateResultActivity
import com.draratia.ui.activity.bmi.BMIHistoryListActivity
import com.draratia.ui.activity.bmi.BaseBMIHistoryListActivity
import com.draratia.ui.activity.bodyfat.BodyFatCalculateActivity
import com.draratia.ui.activity.bodyfat.BodyFatCalculateResultActivity
import com.draratia.ui.activity.water.WaterActivity
import com.draratia.ui.activity.water.WaterDrinkActivity
import com.draratia.ui.activity.water.WaterFinishActivity
import com.draratia.ui.activity.water.WaterSetActivity
import com.draratia.ui.dialog.CommonInputDialog
import com.draratia.repository.UploadHelper
import com.draratia.ui.viewmodel.CalculateBean
import com.draratia.ui.viewmodel.HealthyModel
import com.draratia.ui.dialog.WaterPushTimeDialog
import com.draratia.ui.dialog.water.WaterDrinkingDialog
import com.draratia.ui.dialog.water.WaterSetCapacityRemindDialog
import com.draratia.model.DrinkTime
import com.draratia.repository.WaterPushRepository
import app.storage.MmkvHolder
import com.google.gson.reflect.TypeToken
import com.draratia.ui.view.HomeWaterView
import com.draratia.db.entity.HeartRateEntity
import com.draratia.db.entity.PribeNiaEntity
import com.draratia.repository.HeartRateRepository
import com.draratia.ui.activity.heartrate.HeartRateRecordActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.fragment.home.StepFragment
import org.robolectric.android.controller.ActivityController
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testsupport.signInGuest
import java.time.Duration

/** The health tools as a user goes through them: a cup of water, a BMI with its history, a body fat rate. */
@RunWith(RobolectricTestRunner::class)
class HealthToolsTest {

    private fun idle(seconds: Long = 0) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 / 50 + 1))
            Thread.sleep(5)
        }
    }

    /** Builds the screen that [from] started last, with the intent it was started with. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Before
    fun freshDatabase() {
        // The BMI result asks the API for its course list; the splash signs the guest in before any
        // screen keeps data, and these screens open directly.
        signInGuest()
        // This test's application opens its own, empty database.
        SQLDatabase.reset()
    }

    /** The main screen on its home page, with no screen it started yet taken. */
    private fun openHome(): Pair<ActivityController<MainActivity>, StepFragment> {
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(seconds = 1)
        shadowOf(mainScreen.get()).clearNextStartedActivities()
        return mainScreen to mainScreen.get().supportFragmentManager.fragments.first { it is StepFragment } as StepFragment
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theHomeHeartCardShowsTheStoredReadingAndOpensTheRecords() {
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getHeartRateDao().insertOrUpdate(arrayOf(
                HeartRateEntity(cid = 1, bmpValue = 96, bmpStatus = HeartRateRepository.Status.SITTING.code, addTimeStamp = System.currentTimeMillis() - 3_600_000),
                HeartRateEntity(cid = 2, bmpValue = 72, bmpStatus = HeartRateRepository.Status.SITTING.code, addTimeStamp = System.currentTimeMillis()),
            ))
        }
        // A new user's summary opens on Highest.
        AppPrefs.lastShowHeartRateRecordDataType = 1
        val (mainScreen, home) = openHome()
        assertEquals("72BPM", home.binding!!.functionBinding.heartText.text.toString())
        home.binding!!.functionBinding.heartLayout.performClick()
        val opened = shadowOf(mainScreen.get()).nextStartedActivity
        assertEquals(HeartRateRecordActivity::class.java.name, opened.component!!.className)
        val recordScreen = Robolectric.buildActivity(HeartRateRecordActivity::class.java, opened).setup()
        val records = recordScreen.get()
        idle(seconds = 1)
        // The records list the reading under its summary and chart, the status filter beside the title.
        ScreenChecks.save(records, "heart-rate-records")
        ScreenChecks.assertUsable(records)
        val summary = { records.findViewById<android.widget.TextView>(R.id.tv_heart_rate_simple_value)!!.text.toString() + " " + records.findViewById<android.widget.TextView>(R.id.tv_simple)!!.text }
        assertEquals("96 Highest", summary())
        // Each arrow steps through the four summaries, the right one forward, the left one back.
        for ((arrow, steps) in listOf(R.id.iv_right to listOf("72 Lowest", "84 Average", "72 Latest", "96 Highest"), R.id.iv_left to listOf("72 Latest", "84 Average", "72 Lowest", "96 Highest"))) {
            val view = records.findViewById<View>(arrow)!!
            assertTrue("arrow ${view.width}x${view.height}", view.width > 0 && view.height > 0)
            for (expected in steps) {
                Thread.sleep(500) // the arrows take one tap per half second
                view.performClick()
                idle(seconds = 1)
                assertEquals(expected, summary())
            }
        }
        recordScreen.pause().stop().destroy()
        mainScreen.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aCupDrunkOnTheDrinkPageIsKeptAndTheWaterPageShowsTheDaysTotal() {
        AppPrefs.userWaterCapacity = 300
        // A tap on the home water card opens the drink page for a result.
        val (mainScreen, home) = openHome()
        home.binding!!.functionBinding.waterView.binding.root.performClick()
        val drink = next(mainScreen.get(), WaterDrinkActivity::class.java)
        idle(seconds = 5)
        ScreenChecks.save(drink, "water-drink")
        ScreenChecks.assertUsable(drink)
        drink.findViewById<View>(R.id.iv_drink)!!.performClick()
        idle(seconds = 1)

        assertEquals(Activity.RESULT_OK, shadowOf(drink).resultCode)
        assertTrue(drink.isFinishing)
        val today = DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
        val stored = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getDrinkWaterDao().query(today) }
        assertEquals(listOf(300), stored.map { it.value })
        // Back on the home page, its water card shows the day's water.
        mainScreen.pause().resume()
        idle(seconds = 1)
        assertEquals("300ml", home.binding!!.functionBinding.waterView.binding.waterText.text.toString())
        mainScreen.pause().stop().destroy()

        val waterScreen = Robolectric.buildActivity(WaterActivity::class.java).setup()
        val water = waterScreen.get()
        idle(seconds = 1)
        assertEquals("300ML", water.binding().tvTotalWater.text.toString())

        // 7 cups of 330 ml set in the settings: back on the page, 7 × 330 − 300 = 2010 ml are left.
        water.binding().ivSet.performClick()
        val settingsScreen = Robolectric.buildActivity(WaterSetActivity::class.java, shadowOf(water).nextStartedActivity)
        waterScreen.pause()
        val settings = settingsScreen.setup().get()
        settings.findViewById<android.widget.EditText>(R.id.et_cups)!!.setText("7")
        settings.findViewById<View>(R.id.tv_save_cups)!!.performClick()
        settings.findViewById<android.widget.EditText>(R.id.et_capacity)!!.setText("330")
        settings.findViewById<View>(R.id.tv_save_capacity)!!.performClick()
        settingsScreen.pause()
        waterScreen.resume()
        settingsScreen.stop().destroy()
        idle(seconds = 1)
        ScreenChecks.save(water, "water-new-target")
        ScreenChecks.assertUsable(water)
        assertEquals("2010", water.binding().tvResidue.text.toString())

        // Drink on the page: the cup-size sheet (first drink) takes 325 ml, then the ball plays and closes its sheet.
        water.binding().tvDrinking.performClick()
        idle()
        val cupSize = water.supportFragmentManager.fragments.filterIsInstance<WaterSetCapacityRemindDialog>().single()
        cupSize.binding.etCapacity.setText("325")
        ScreenChecks.save(cupSize.requireDialog(), "water-cup-size")
        ScreenChecks.assertUsable(cupSize.requireDialog())
        cupSize.binding.tvConfirm.performClick()
        // The ball's frames wait for the clock, so its sheet can be drawn while it plays.
        ShadowChoreographer.setPaused(true)
        idle()
        ScreenChecks.save(water.supportFragmentManager.fragments.filterIsInstance<WaterDrinkingDialog>().single().requireDialog(), "water-drinking")
        idle(seconds = 2)
        assertTrue(water.supportFragmentManager.fragments.none { it is WaterDrinkingDialog })
        assertEquals(listOf(325, 300), runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getDrinkWaterDao().query(today) }.map { it.value })
        // 7 × 325 − 300 = 1975 were left; the cup takes 325 off.
        assertEquals("1650", water.binding().tvResidue.text.toString())
        // The page opened after this cup, far below the goal, doesn't say the goal is reached.
        val finish = next(water, WaterFinishActivity::class.java)
        idle()
        ScreenChecks.save(finish, "water-finish")
        assertEquals(finish.getString(R.string.water_finish_cup_kept), finish.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
    }

    @Test
    fun aReminderIntervalChosenInTheWaterSettingsIsKeptSwitchedOn() {
        val water = Robolectric.buildActivity(WaterActivity::class.java).setup().get()
        idle()
        water.binding().ivSet.performClick()
        val settings = next(water, WaterSetActivity::class.java)
        idle()
        settings.findViewById<View>(R.id.llWaterNewReminder)!!.performClick()
        idle()
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<WaterPushTimeDialog>().single()
        dialog.binding!!.tvRepeat2.performClick()
        dialog.binding!!.tvDo.performClick()
        idle()

        val kept = MmkvHolder.getObject("key_water_drink_time", object : TypeToken<DrinkTime>() {}, false) { null as DrinkTime? }
        assertEquals(30, kept!!.frequency)
        assertTrue(kept.switch)
        assertEquals(kept, WaterPushRepository.drinkTime)
    }

    @Test
    fun aBmiHeightInFeetAndInchesTakesNoMoreThanAFootOfInches() {
        AppPrefs.company = 1
        AppPrefs.userHeight = 170f
        val (mainScreen, home) = openHome()
        home.binding!!.functionBinding.weightLayout.performClick()
        val calculate = next(mainScreen.get(), BMICalculateActivity::class.java)
        calculate.mViewBind.tvHeight.performClick()
        idle()
        val input = calculate.supportFragmentManager.fragments.single { it is CommonInputDialog<*> }.requireView()
        val feet = input.findViewById<android.widget.EditText>(R.id.et_input)!!
        val inches = input.findViewById<android.widget.EditText>(R.id.et_input2)!!
        feet.setText("50")
        inches.setText("100")
        assertEquals(listOf("", ""), listOf(feet.text.toString(), inches.text.toString()))
        feet.setText("5")
        inches.setText("11")
        assertEquals(listOf("5", "11"), listOf(feet.text.toString(), inches.text.toString()))
        AppPrefs.company = 0
    }

    @Test
    fun cupsTakenDownToZeroAndSavedLeaveTheDailyGoalAsItWas() {
        val waterScreen = Robolectric.buildActivity(WaterActivity::class.java).setup()
        val water = waterScreen.get()
        idle()
        val left = water.binding().tvResidue.text.toString()
        // In the settings the minus button takes the cups from 1 to 0, and the user saves.
        water.binding().ivSet.performClick()
        val settingsScreen = Robolectric.buildActivity(WaterSetActivity::class.java, shadowOf(water).nextStartedActivity)
        waterScreen.pause()
        val settings = settingsScreen.setup().get()
        val cups = settings.findViewById<android.widget.EditText>(R.id.et_cups)!!
        cups.setText("1")
        settings.findViewById<View>(R.id.iv_cups_reduce)!!.performClick()
        assertEquals("0", cups.text.toString())
        settings.findViewById<View>(R.id.tv_save_cups)!!.performClick()
        settingsScreen.pause()
        waterScreen.resume()
        settingsScreen.stop().destroy()
        idle()
        // No goal of 0 cups: the water page still has as much left to drink.
        assertEquals(left, water.binding().tvResidue.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aBmiCalculatedIsKeptAsAWeightRecordShownOnItsResultAndInTheHistory() {
        AppPrefs.company = 0
        AppPrefs.userHeight = 170f
        AppPrefs.userWeight = 70f
        // Yesterday's weight, which the result's weight card compares today's with.
        val yesterday = System.currentTimeMillis() - 86400000L
        runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getWeightDao().insert(com.draratia.db.entity.WeightEntity(0, DateUtils.formatMillisWithPattern(yesterday, "yyyy-MM-dd"), "", 66.5f, yesterday)) }
        // The home page's BMI card opens the calculator.
        val (mainScreen, home) = openHome()
        home.binding!!.functionBinding.weightLayout.performClick()
        val calculate = next(mainScreen.get(), BMICalculateActivity::class.java)
        mainScreen.pause().stop()
        idle()
        // The weight is typed into the weight dialog.
        calculate.mViewBind.llWeight.performClick()
        idle()
        val input = calculate.supportFragmentManager.fragments.single { it is CommonInputDialog<*> }.requireView()
        input.findViewById<android.widget.EditText>(R.id.et_input)!!.setText("65")
        input.findViewById<View>(R.id.tv_ok)!!.performClick()
        idle()
        assertEquals("65.0kg", calculate.mViewBind.weightTextView.text.toString())
        ScreenChecks.save(calculate, "bmi-calculate")
        calculate.mViewBind.tvSave.performClick()
        val progress = next(calculate, BodyFatCalculateActivity::class.java)
        idle(seconds = 3)

        val records = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getWeightDao().queryAll() }
        assertEquals(listOf(65f, 66.5f), records.map { it.weight })
        val result = next(progress, BMICalculateResultActivity::class.java)
        idle(seconds = 1)
        // 65 kg at 1.70 m
        assertEquals("22.5", result.mViewBind.bmiValueLevel.tvLevelValue.text.toString())
        ScreenChecks.save(result, "bmi-result")
        // The weight card shows today's weight and the change since yesterday; Recommended lists the server's courses.
        assertEquals("Weight: 65.0kg", result.mViewBind.tvWeight.text.toString())
        assertEquals("1.5kg less than last time", result.mViewBind.tvDiff.text.toString())
        assertEquals(View.VISIBLE, result.mViewBind.rvData.visibility)
        assertTrue(result.getCourseAdapter().data.isNotEmpty())
        // The head's share icon hands the drawn result card's PNG to a share app as a content URI.
        assertTrue(result.rightHeadBinding.ivShare.width > 0)
        result.rightHeadBinding.ivShare.performClick()
        val share = generateSequence { shadowOf(result.application).nextStartedActivity }.first { it.action == Intent.ACTION_SEND }
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertTrue(java.io.File(result.externalCacheDir, uri.lastPathSegment!!).length() > 0)
        // The course list's footer leads to the workout records.
        val footer = result.getCourseAdapter().footerLayout!!.findViewById<android.widget.TextView>(R.id.tv_count)!!
        assertEquals(result.getString(R.string.App_History_Record), footer.text.toString())
        ScreenChecks.save(result.mViewBind.rvData, "bmi-result-courses")
        footer.performClick()
        assertEquals(com.draratia.ui.activity.train.TrainRecordActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)

        result.mViewBind.bmiValueLevel.tvLevel2.performClick()
        val history = next(result, BMIHistoryListActivity::class.java)
        idle(seconds = 1)
        // The list's rows are the records, with ad slots between them.
        val rows = (history.mViewBind.recyclerView.adapter as BaseBMIHistoryListActivity<*>.HistoryAdapter).data
        assertEquals(listOf(65f, 66.5f), rows.filter { it.placeId == null }.map { it.weight.weight })
        assertEquals(View.GONE, history.mViewBind.llEmpty.visibility)
        // Back on the home page, its BMI card shows the new weight.
        mainScreen.restart().resume()
        idle()
        assertEquals("65.0", home.binding!!.functionBinding.weightText.text.toString())
        // Beside it shows the card's icon.
        val icon = home.requireView().findViewById<android.widget.ImageView>(R.id.iv_bmi_icon)!!
        assertTrue(icon.drawable != null && icon.width > 0)
        ScreenChecks.save(home.binding!!.functionBinding.root, "home-health-cards")
        // Its Record button opens the history.
        home.binding!!.functionBinding.recordeText.performClick()
        assertEquals(BMIHistoryListActivity::class.java.name, generateSequence { shadowOf(mainScreen.get()).nextStartedActivity }.last().component!!.className)
        mainScreen.pause().stop().destroy()
    }

    @Test
    fun theHomeFoodCardShowsTheCaloriesOfTheLastUnlockedMeal() {
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getPribeNiaDao().savePribeNia(PribeNiaEntity(content = "{\"food_calories\":285}", date = System.currentTimeMillis(), sourcePath = "", releaseAdLocks = 1))
        }
        val (mainScreen, home) = openHome()
        assertEquals("285.0" + home.getString(R.string.App_Kcal_Unit), home.binding!!.functionBinding.scanAiFoodContentText.text.toString())
        mainScreen.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theBodyFatRateIsCalculatedFromTheBmiResult() {
        AppPrefs.company = 0
        AppPrefs.userGender = 0
        AppPrefs.userHeight = 180f
        AppPrefs.userWeight = 80f
        AppPrefs.beBornTime = java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -30); add(java.util.Calendar.DAY_OF_YEAR, -1) }.timeInMillis
        // An older, heavier record stays out of this result.
        runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getWeightDao().insert(com.draratia.db.entity.WeightEntity(0, "2026-12-01", "2026-12", 96f, 1L)) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The BMI result's body fat button opens the calculator in its body fat mode.
        val record = com.draratia.db.entity.WeightEntity(0, "2026-12-14", "2026-12", 80f, System.currentTimeMillis())
        BMICalculateResultActivity.start(host, record)
        val bmiResult = next(host, BMICalculateResultActivity::class.java)
        idle(seconds = 1)
        bmiResult.mViewBind.tvBf.performClick()
        val calculate = next(bmiResult, BMICalculateActivity::class.java)
        idle()
        // No last record is filled in this mode, so its panel stays hidden.
        assertEquals(View.GONE, calculate.mViewBind.lastRecordBinding.root.visibility)
        ScreenChecks.save(calculate, "body-fat-calculate")
        // The birth date is picked on year, month and day wheels, set at the birth date.
        calculate.mViewBind.tvAge.performClick()
        idle()
        val dialog = calculate.supportFragmentManager.fragments.single { it is com.draratia.ui.dialog.DateSelectDialog }
        val wheels = dialog.requireView().findViewById<android.view.ViewGroup>(R.id.pick_time)!!
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), (0 until wheels.childCount).map { wheels.getChildAt(it).visibility })
        assertEquals(DateUtils.getYear(AppPrefs.beBornTime), (wheels.getChildAt(0) as android.widget.NumberPicker).value)
        dialog.requireView().findViewById<View>(R.id.tv_ok)!!.performClick()
        idle()
        calculate.mViewBind.tvSave.performClick()
        val progress = next(calculate, BodyFatCalculateActivity::class.java)
        idle(seconds = 3)

        val result = next(progress, BodyFatCalculateResultActivity::class.java)
        idle(seconds = 1)
        // A man of 30 with a BMI of 24.7: 1.2 x 24.7 + 0.23 x 30 - 16.2
        assertEquals("20.3%", result.mViewBind.bodyFatResult.binding.tvBodyFatValue.text.toString())
        // This way no weight record is kept.
        assertEquals(listOf(96f), runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getWeightDao().queryAll() }.map { it.weight })
    }

    @Test
    fun aReminderRangeEndingBeforeItStartsIsRefusedAndTheSheetStaysOpen() {
        val today = System.currentTimeMillis()
        WaterPushRepository.drinkTime = DrinkTime(DateUtils.withHourMinute(22, 0, today), DateUtils.withHourMinute(7, 0, today), 60, false)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WaterPushTimeDialog(true)
        dialog.showDialog(host.supportFragmentManager)
        idle()
        dialog.binding!!.tvDo.performClick()
        idle()

        assertTrue(dialog.isAdded)
        assertEquals(false, WaterPushRepository.drinkTime.switch)
    }

    @Test
    fun theDaysTargetCompleteDialogShowsOnlyOnceADay() {
        MmkvHolder.putLong("WaterTargetCompleteDialog_Time", 0L, false)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = HomeWaterView(host)
        assertTrue(HomeWaterView.tryShowTargetCompleteDialog(card, 2000))
        idle()
        assertEquals(false, HomeWaterView.tryShowTargetCompleteDialog(card, 2400))
    }

    @Test
    fun theBmiLevelIsTheBandItsValueFallsIn() {
        val model = HealthyModel()
        assertEquals(HealthyModel.BMILevel.Low3, model.bmiLevel(15.9f))
        assertEquals(HealthyModel.BMILevel.Low1, model.bmiLevel(18.4f))
        assertEquals(HealthyModel.BMILevel.Normal, model.bmiLevel(18.5f))
        assertEquals(HealthyModel.BMILevel.Normal, model.bmiLevel(24.95f))
        assertEquals(HealthyModel.BMILevel.OverWeight, model.bmiLevel(25.0f))
        assertEquals(HealthyModel.BMILevel.OverWeight3, model.bmiLevel(41f))
    }

    @Test
    fun theBodyFatEstimateOfAWomanIsHigherThanAMansOfTheSameBmiAndAge() {
        // 60 kg at 1.60 m is a BMI of 23.4; at 30 a man is 1.2 x 23.4 + 6.9 - 16.2, a woman - 5.4.
        assertEquals(18.8f, UploadHelper.bodyFatPercent(CalculateBean(0, 0, 160f, 60f, 30)))
        assertEquals(29.6f, UploadHelper.bodyFatPercent(CalculateBean(1, 0, 160f, 60f, 30)))
    }
}
