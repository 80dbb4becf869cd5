package com.draratia.ui.fragment.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.TextView
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.blankj.utilcode.util.GsonUtils
import com.draratia.db.entity.WalkEntity
import com.draratia.db.entity.insert
import com.draratia.db.SQLDatabase
import com.draratia.model.PushObject
import com.draratia.notification.activity.ReportProPushActivity
import com.draratia.notification.item.ReportPushActivity
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.ReportStepActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.report.ReportDayFragment
import com.draratia.ui.fragment.report.ReportItemFragment
import com.draratia.ui.fragment.home.report.ReportMonthFragment
import com.draratia.ui.fragment.home.report.ReportWeekFragment
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.OpenScreens
import testsupport.ScreenChecks
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import time.TimeUtils
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** The REPORT tab as a user opens it from the main screen's tab bar: its day, week and month pages. */
@RunWith(RobolectricTestRunner::class)
class ReportFragmentTest : OpenScreens() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theReportTabShowsTodaysStepsOnTheDayWeekAndMonthPages() {
        AppPrefs.targetSteps = 3000
        SQLDatabase.reset()
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getWalkDao().insert(0, 3000, 9)
            SQLDatabase.getInstance().getWalkDao().insert(0, 1000, 10)
        }
        val main = open(MainActivity::class.java)
        idle()
        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.REPORT, false)).performClick()
        idle(seconds = 3)

        val report = main.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().single()
        val day = report.fragments[0] as ReportDayFragment
        assertEquals("4000", day.mViewBind.dayStepsInfo.binding.stepCountText.text.toString())

        report.binding.viewPager2.setCurrentItem(1, false)
        idle(seconds = 3)
        val week = report.fragments[1] as ReportWeekFragment
        ScreenChecks.save(main, "report-week")
        ScreenChecks.assertUsable(main)
        assertEquals("4000", week.mViewBind.stepChart.binding.valueTotalText.text.toString())
        // The chart's days run Monday to Sunday as its steps do: today's point sits over today's name.
        val drawn = ArrayList<String>()
        week.mViewBind.stepChart.binding.lineChart.getChildAt(0).draw(object : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        val now = Calendar.getInstance().apply { timeInMillis = TimeUtils.currentTimeMillis() }
        assertEquals(SimpleDateFormat("EEE", Locale.ENGLISH).format(now.time), drawn[1 + (now[Calendar.DAY_OF_WEEK] + 5) % 7])

        report.binding.viewPager2.setCurrentItem(2, false)
        idle(seconds = 3)
        val month = report.fragments[2] as ReportMonthFragment
        // A cold month load can outlast the 3 s on a busy machine: wait for its target text.
        waitUntil("the month's target", Duration.ofMillis(100)) { month.mViewBind.monthTarget.binding.valueAndPercentText.text.isNotEmpty() }
        ScreenChecks.save(main, "report-month")
        ScreenChecks.assertUsable(main)
        val days = Calendar.getInstance().apply { timeInMillis = TimeUtils.currentTimeMillis() }.getActualMaximum(Calendar.DAY_OF_MONTH)
        assertEquals("1/$days • ${100 / days}%", month.mViewBind.monthTarget.binding.valueAndPercentText.text.toString())
    }

    /** A day whose rows carry no goal (rows kept before goals were get goal 0) shows its steps on the day page. */
    @Test
    fun aDayWithoutAGoalShowsItsStepsOnTheDayPage() {
        SQLDatabase.reset()
        val now = TimeUtils.currentTimeMillis()
        val date = DateUtils.formatMillisWithPattern(now, "yyyy-MM-dd")
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getWalkDao().insert(WalkEntity(month = date.substring(0, 7), date = date, hour = 9, step = 2400, targetSteps = 0, updateTime = now))
        }
        val day = openDayPage()
        assertEquals("2400", day.mViewBind.dayStepsInfo.binding.stepCountText.text.toString())
        assertEquals("2400", day.mViewBind.stepChart.binding.stepTotalView.text.toString())
    }

    /** A day without steps draws its empty chart with an hour label every fourth hour, as a day with steps does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aDayWithoutStepsLabelsItsHoursOnTheDayPage() {
        SQLDatabase.reset()
        val earlier = TimeUtils.currentTimeMillis() - 3 * 86_400_000L
        val date = DateUtils.formatMillisWithPattern(earlier, "yyyy-MM-dd")
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getWalkDao().insert(WalkEntity(month = date.substring(0, 7), date = date, hour = 9, step = 2400, targetSteps = 6000, updateTime = earlier))
        }
        val day = openDayPage()
        ScreenChecks.save(day.mViewBind.stepChart, "report-day-no-steps")
        val drawn = ArrayList<String>()
        day.mViewBind.stepChart.binding.barChartView.draw(object : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        // 04:00, 08:00, 12:00, 16:00 and 20:00 under the day's hourly bars.
        assertEquals(5, drawn.count { ":" in it })
    }

    /** Opens the REPORT tab from the main screen's tab bar on its day page. */
    private fun openDayPage(): ReportDayFragment {
        val main = open(MainActivity::class.java)
        idle()
        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.REPORT, false)).performClick()
        idle()
        val report = main.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().single()
        report.binding.viewPager2.setCurrentItem(0, false)
        idle(seconds = 3)
        return report.fragments[0] as ReportDayFragment
    }

    /** The step record page (nothing in the app opens it; its own start does) shows the step report. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theStepRecordPageShowsTheStepReport() {
        SQLDatabase.reset()
        runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getWalkDao().insert(0, 2400, 9) }
        val main = open(MainActivity::class.java)
        ReportStepActivity.start(main)
        val page = open(ReportStepActivity::class.java, started(main, ReportStepActivity::class.java))
        idle()
        assertEquals(page.mViewBind.root, page.supportFragmentManager.fragments.filterIsInstance<ReportItemFragment>().single().requireView().parent)
        ScreenChecks.save(page, "report-step-record")
        // Turning the phone recreates the page: the restored report stays the only one.
        val turned = Robolectric.buildActivity(ReportStepActivity::class.java, page.intent).setup().recreate()
        idle()
        assertEquals(1, turned.get().supportFragmentManager.fragments.filterIsInstance<ReportItemFragment>().size)
        turned.pause().stop().destroy()
    }

    /** The report reminders open their screens with the extras their notifications carry. */
    @Test
    fun theReportRemindersShowTheReportedDaysSteps() {
        AppPrefs.targetSteps = 8000
        SQLDatabase.reset()
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getWalkDao().insert(0, 4800, 9)
            StepCountControl.control.initToday()
        }
        val app = RuntimeEnvironment.getApplication()
        val today = DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM-dd")
        val config = """{"id":1,"close_pop_window":0,"mask_return_key":0}"""
        val daily = open(
            ReportPushActivity::class.java,
            Intent(app, ReportPushActivity::class.java).putExtra("key_push_config", config)
                .putExtra("key_push_type", GsonUtils.getGson().toJson(PushObject.REPORT)).putExtra("key_push_content", today)
        )
        idle()
        // The day's average over its 24 hours.
        assertEquals("200.0", daily.findViewById<TextView>(R.id.tv_avg_value)!!.text.toString())

        val pro = open(
            ReportProPushActivity::class.java,
            Intent(app, ReportProPushActivity::class.java).putExtra("key_push_config", config)
                .putExtra("key_push_type", GsonUtils.getGson().toJson(PushObject.STEP_PRO)).putExtra("key_push_content", today)
        )
        idle()
        // Today's count as the step counter holds it (4800 here unless an earlier test counted more).
        val steps = StepCountControl.control.getTodaySteps()
        assertEquals(steps.toString(), pro.mViewBind.tvStep.text.toString())
        assertEquals(minOf(100, steps * 100 / 8000), pro.mViewBind.proStep.progress)
    }
}
