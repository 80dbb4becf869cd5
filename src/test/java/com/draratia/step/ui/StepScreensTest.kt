package com.draratia.step.ui

import android.os.Looper
import android.view.View
import app.calc.StepMetrics
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.draratia.db.SQLDatabase
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.StepFaqActivity
import com.draratia.ui.dialog.TargetStepsDialog
import com.draratia.db.entity.WalkEntity
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.draratia.ui.activity.CalculateNeedStepActivity
import com.draratia.ui.activity.EditHWActivity
import com.draratia.ui.activity.GenderSelectActivity
import com.draratia.ui.activity.EditHeightWeightActivity
import com.draratia.ui.view.RulerView
import com.draratia.ui.view.notice.HomeAddWidgetClickHandler
import com.draratia.appwidget.ui.AppWidgetActivity
import android.os.SystemClock
import android.view.MotionEvent
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.dialog.EditStepDialog
import com.draratia.ui.dialog.HWInputDialog
import com.draratia.ui.fragment.home.StepFragment
import com.healthapplines.android.stepcounter.R
import apiserver.RunServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.MeFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import time.TimeUtils
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The step screens as the app opens them: details and history of days, the goal dialog, the manual
 * step edit of the home card, the onboarding profile with its recommended goal, and the FAQ.
 */
@RunWith(RobolectricTestRunner::class)
class StepScreensTest {

    private fun idle(seconds: Long = 0) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 / 50 + 1))
            Thread.sleep(5)
        }
    }

    /**
     * The profile pages go on to the goal page only while no main screen is open
     * (MainBaseActivity.isDestroy()); one an earlier test left open is closed by opening and closing
     * the main screen once.
     */
    private fun noMainScreenOpen() {
        Robolectric.buildActivity(MainActivity::class.java).create().destroy()
    }

    private fun today() = DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM-dd")

    /** Opens the main screen (its STEP tab shows first). */
    private fun openMain(): ActivityController<MainActivity> {
        RunServer.start()
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(seconds = 2)
        return mainScreen
    }

    /** Taps ME in the main screen's tab bar. */
    private fun openMe(main: MainActivity): MeFragment {
        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.ME, false)).performClick()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    }

    /** Taps [view] where it lies in its window, as a finger does. */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        idle()
    }

    /** [text] is [km] in miles with its unit. */
    private fun assertMiles(km: Float, text: String) {
        assertEquals("mi", text.substringAfter(" "))
        assertEquals(km * 0.621371f, text.substringBefore(" ").toFloat(), 0.006f)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theHomeStepReportCardOpensYesterdaysDetailsWithItsStepsAgainstItsGoal() {
        AppPrefs.company = 1
        // This test's application opens its own, empty database (another test's stays with its
        // own application), one for the user the main screen signs in; the rows are stored off
        // the main thread, as the app's counting does.
        SQLDatabase.reset()
        val firstMainScreen = openMain()
        val yesterdayMillis = TimeUtils.currentTimeMillis() - 86_400_000L
        val yesterday = DateUtils.formatMillisWithPattern(yesterdayMillis, "yyyy-MM-dd")
        runBlocking(Dispatchers.IO) {
            val dao = SQLDatabase.getInstance().getWalkDao()
            dao.insert(WalkEntity(month = yesterday.substring(0, 7), date = yesterday, hour = 9, step = 3000, targetSteps = 8000, updateTime = yesterdayMillis))
            dao.insert(WalkEntity(month = yesterday.substring(0, 7), date = yesterday, hour = 10, step = 1000, targetSteps = 8000, updateTime = yesterdayMillis + 1))
            dao.insert(WalkEntity(month = today().substring(0, 7), date = today(), hour = 0, step = 1200, targetSteps = 8000, updateTime = TimeUtils.currentTimeMillis()))
            StepCountControl.control.syncStepClientData()
        }
        // Home opened again, with steps today, shows the step report card; its words say it opens
        // yesterday's details.
        AppPrefs.tabHomeCount = 2
        firstMainScreen.pause().stop().destroy()
        val mainScreen = openMain()
        val main = mainScreen.get()
        val home = main.supportFragmentManager.fragments.first { it is StepFragment } as StepFragment
        val card = home.binding!!.stepReportView
        ScreenChecks.save(main, "home-step-report-card")
        assertEquals("See your step details for yesterday", card.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("View", card.findViewById<android.widget.TextView>(R.id.tv_set)!!.text.toString())

        // The home page's step report card opens yesterday's details.
        home.binding!!.stepReportView.findViewById<View>(com.healthapplines.android.stepcounter.R.id.tv_set)!!.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(yesterday, opened.getStringExtra(StepDetailsActivity.KEY_DATE))
        val activity = Robolectric.buildActivity(StepDetailsActivity::class.java, opened).setup().get()
        val info = activity.mViewBind.viewStepsInfo.binding
        // The day is read on the app's IO threads, then the count runs up to it.
        val end = System.nanoTime() + 10_000_000_000L
        while (info.stepsText.text.toString() != "4000" && System.nanoTime() < end) idle()

        assertEquals("4000", info.stepsText.text.toString())
        assertEquals("50.0%", info.percentText.text.toString())
        assertEquals(StepMetrics.calorieBurn(4000f).toString(), activity.mViewBind.viewStepsCal.binding.kcalText.text.toString())
        assertMiles(StepMetrics.stepsToKm(4000f), activity.mViewBind.viewStepsCal.binding.kmText.text.toString())
        // The health tips list the server's walking articles.
        val tips = activity.mViewBind.icScience.scienceView.adapter
        val tipsEnd = System.nanoTime() + 10_000_000_000L
        while (tips.data.isEmpty() && System.nanoTime() < tipsEnd) idle()
        assertEquals(listOf("Why sleep matters for your steps"), tips.data.mapNotNull { it.articles?.title })
        assertEquals(View.VISIBLE, activity.mViewBind.llNews.visibility)
        ScreenChecks.save(activity.mViewBind.llNews, "step-details-health-tips")
        ScreenChecks.save(activity, "step-details-yesterday")
        ScreenChecks.assertUsable(activity)
        // The achievements card says how far the next achievement is, as the Me page's card does.
        val achieve = activity.mViewBind.viewAchieve.binding.tvDesc.text.toString()
        assertTrue(achieve, achieve.isNotBlank())
        assertEquals(openMe(main).binding!!.achieveView.binding.tvDesc.text.toString(), achieve)
        // Share hands the drawn day card's PNG to a share app as a content URI.
        tap(activity.mViewBind.tvShare)
        val share = generateSequence { shadowOf(activity.application).nextStartedActivity }.first { it.action == android.content.Intent.ACTION_SEND }
        val uri = share.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertTrue(java.io.File(activity.externalCacheDir, uri.lastPathSegment!!).length() > 0)
        // The header's History opens the step history.
        tap(activity.mViewBind.tvHistory)
        assertEquals(StepHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        mainScreen.pause().stop().destroy()
    }

    @Test
    fun aRecentMotionWithNoDurationShowsASpeedOfZeroOnTheHomeCard() {
        SQLDatabase.reset()
        AppPrefs.company = 0
        val mainScreen = openMain()
        // Stored in the database of the user the main screen signed in; the home reads it again
        // when it comes back to the front.
        val now = TimeUtils.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getFitnessGoDao().insert(FitnessGoEntity(startTime = now, goType = GoType.GENERAL, goState = GoState.STOP, updateTime = now,
                stepNum = 1000, duration = 0L, endTime = now, trackPath = null, fitnessPlanId = null, fitnessPlanIconUrl = null, fitnessType = null))
        }
        mainScreen.pause().resume()
        idle(seconds = 2)
        val home = mainScreen.get().supportFragmentManager.fragments.first { it is StepFragment } as StepFragment
        val recent = home.binding!!.motionRecentBinding
        assertEquals(View.VISIBLE, recent.root.visibility)
        // A walk stopped at once has no duration: its speed reads 0, not Infinity.
        assertEquals("0.0 km/h", recent.motionHistory.speed.text.toString())
        mainScreen.pause().stop().destroy()
    }

    @Test
    fun theHomeNoticesNotAllowedStayHiddenAndCountNoShow() {
        // Notifications are on, and home opens for the first time: neither the notification nor
        // the widget notice may show, so neither counts a show.
        AppPrefs.tabHomeCount = 0
        val counts = { listOf("HomeNotifyPerView_Count", "HomeAddWidgetView_Count").map { com.tencent.mmkv.MMKV.defaultMMKV().decodeInt(it) } }
        val before = counts()
        val mainScreen = openMain()
        val home = mainScreen.get().supportFragmentManager.fragments.first { it is StepFragment } as StepFragment
        assertEquals(listOf(View.GONE, View.GONE), listOf(home.binding!!.notifyPerView.visibility, home.binding!!.addWidgetView.visibility))
        assertEquals(before, counts())
        mainScreen.pause().stop().destroy()
    }

    @Test
    fun aTapOnTheHomeWidgetNoticeOpensTheWidgetPageOnce() {
        val mainScreen = openMain()
        val main = mainScreen.get()
        val notice = (main.supportFragmentManager.fragments.first { it is StepFragment } as StepFragment).binding!!.addWidgetView
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        // Each mode of the notice's click handler, the set button taking one tap in half a second.
        for (mode in listOf(0, 1)) {
            HomeAddWidgetClickHandler(notice, main, mode).invoke(notice)
            Thread.sleep(500)
        }
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.count { it.component?.className == AppWidgetActivity::class.java.name }
        assertEquals(2, opened)
        mainScreen.pause().stop().destroy()
    }

    @Test
    fun theStepsNotCountedBannerGoesOnceActivityRecognitionIsAllowedFromTheHomeCard() {
        val mainScreen = openMain()
        val main = mainScreen.get()
        val top = (main.supportFragmentManager.fragments.first { it is StepFragment } as StepFragment).binding!!.stepTopView.binding
        assertEquals(View.VISIBLE, top.viewNoPer.visibility)
        top.ivSuspend.performClick()
        idle()
        val asked = shadowOf(main).lastRequestedPermission
        shadowOf(main.application).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(View.GONE, top.viewNoPer.visibility)
        mainScreen.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aDayPickedOnTheHomeCalendarOpensItsDetails() {
        // A weight the profile keeps shows on the home page's weight card as the page opens.
        AppPrefs.userWeight = 49f
        val mainScreen = openMain()
        val main = mainScreen.get()
        val home = main.supportFragmentManager.fragments.first { it is StepFragment } as StepFragment
        assertEquals("49.0", home.binding!!.functionBinding.weightText.text.toString())
        home.binding!!.tvDate.performClick()
        idle(seconds = 1)
        // The first of this month, in the calendar's six weeks from Sunday.
        val first = java.util.Calendar.getInstance().apply { set(java.util.Calendar.DAY_OF_MONTH, 1) }
        fun find(v: View): com.haibin.calendarview.BaseView? = v as? com.haibin.calendarview.BaseView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val month = find(main.window.decorView)!!
        // The calendar panel, over the home page.
        val panel = generateSequence(month as View) { it.parent as? View }.first { it.parent === main.window.decorView }
        ScreenChecks.save(main, "home-calendar")
        ScreenChecks.assertUsable(panel, "calendar")
        val x = (first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + 0.5f) * month.width / 7
        val time = SystemClock.uptimeMillis()
        month.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        month.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 10f, 0))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(StepDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(DateUtils.formatMillisWithPattern(first.timeInMillis, "yyyy-MM-dd"), opened.getStringExtra(StepDetailsActivity.KEY_DATE))
        mainScreen.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theStepGoalPickedOrTypedOnTheMePageBecomesTheDailyTarget() {
        AppPrefs.targetSteps = 6000
        val mainScreen = openMain()
        val me = openMe(mainScreen.get())
        val row = me.binding!!.stepGoalItem
        fun goal() = (me.childFragmentManager.fragments.firstOrNull { it is TargetStepsDialog }
            ?: row.binding.root.performClick().let { idle(); me.childFragmentManager.fragments.first { it is TargetStepsDialog } }) as TargetStepsDialog
        fun goalView(id: Int): View = goal().requireView().findViewById(id)!!
        val list = goalView(R.id.rv_list) as androidx.recyclerview.widget.RecyclerView
        fun preset(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        // 10000 is the sixth preset; the chosen one shows in green, the others in the text colour.
        tap(preset(5))
        fun colorOf(position: Int) = preset(position).findViewById<android.widget.TextView>(R.id.tv_steps)!!.currentTextColor
        assertEquals(list.context.getColor(R.color.c5), colorOf(5))
        assertEquals(list.context.getColor(R.color.t1), colorOf(4))
        ScreenChecks.save(goal().dialog!!, "step-goal")
        ScreenChecks.assertUsable(goal().dialog!!)
        tap(goalView(R.id.tv_ok))
        assertEquals(10000, AppPrefs.targetSteps)
        assertEquals("10000", row.binding.tvContent.text.toString())

        // The pencil opens the field for a goal of one's own.
        tap(goalView(R.id.iv_edit))
        idle(seconds = 1)
        val field = goalView(R.id.et_edit) as android.widget.EditText
        assertEquals(View.VISIBLE, field.visibility)
        assertEquals("10000", field.text.toString())
        field.setText("12345")
        ScreenChecks.save(goal().dialog!!, "step-goal-typed")
        tap(goalView(R.id.tv_ok))
        assertEquals(12345, AppPrefs.targetSteps)
        assertEquals("12345", row.binding.tvContent.text.toString())
        mainScreen.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theStepFaqOpenedFromTheMePageListsItsQuestions() {
        val mainScreen = openMain()
        val main = mainScreen.get()
        openMe(main).binding!!.stepFaqItem.binding.root.performClick()
        idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(StepFaqActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(StepFaqActivity::class.java, opened).setup().get()
        idle()
        assertEquals(10, activity.faqAdapter.data.size)
        // One tap on a question opens its answer.
        val answer = activity.faqAdapter.getViewByPosition(0, com.healthapplines.android.stepcounter.R.id.clContent)!!
        assertEquals(View.GONE, answer.visibility)
        // The question's arrow shows, and opening the answer turns it.
        val arrow = activity.faqAdapter.getViewByPosition(0, R.id.ivArrow) as android.widget.ImageView
        assertTrue(arrow.width > 0)
        val closedArrow = arrow.drawable.current
        activity.faqAdapter.getViewByPosition(0, com.healthapplines.android.stepcounter.R.id.llyTitle)!!.performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        assertTrue(closedArrow !== arrow.drawable.current)
        idle()
        ScreenChecks.save(activity, "step-faq-open")
        mainScreen.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun stepsEnteredForAnHourOnTheHomeCardAreAddedToToday() {
        SQLDatabase.reset()
        AppPrefs.company = 1
        val mainScreen = openMain()
        val main = mainScreen.get()
        val home = main.supportFragmentManager.fragments.first { it is StepFragment } as StepFragment
        val before = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getWalkDao().queryStepsByDate(today()).totalStep }

        home.binding!!.stepTopView.binding.ivEdit.performClick()
        idle()
        val dialog = main.supportFragmentManager.fragments.first { it is EditStepDialog } as EditStepDialog
        dialog.binding!!.etStep.setText("321")
        dialog.binding!!.tvSave.performClick()
        idle(seconds = 1)

        // The dialog opens on the current hour; the steps are booked to it.
        val hour = DateUtils.getHourFromDate(java.util.Date(TimeUtils.now()))
        val dao = SQLDatabase.getInstance().getWalkDao()
        assertEquals(before + 321, runBlocking(Dispatchers.IO) { dao.queryStepsByDate(today()).totalStep })
        assertEquals(321, runBlocking(Dispatchers.IO) { dao.queryStep(today(), hour).sumOf { it.step } })
        // The home page says the steps are synced.
        assertEquals(main.getString(com.healthapplines.android.stepcounter.R.string.App_Widgets4), home.binding!!.hintView.binding.root.text.toString())
        // The card's distance is in miles, with its unit.
        assertMiles(StepMetrics.stepsToKm(before + 321), home.binding!!.stepTopView.binding.distanceProgress.text)
        ScreenChecks.save(main, "home-steps-synced")
        mainScreen.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theHistoryListsThePastDaysAndADayOpensItsDetails() {
        SQLDatabase.reset()
        val twoDaysAgo = TimeUtils.currentTimeMillis() - 2 * 86_400_000L
        val date = DateUtils.formatMillisWithPattern(twoDaysAgo, "yyyy-MM-dd")
        // An older day past its goal: 6000 of 4000 steps.
        val fourDaysAgo = TimeUtils.currentTimeMillis() - 4 * 86_400_000L
        val olderDate = DateUtils.formatMillisWithPattern(fourDaysAgo, "yyyy-MM-dd")
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getWalkDao().insert(
                WalkEntity(month = date.substring(0, 7), date = date, hour = 9, step = 2500, targetSteps = 5000, updateTime = twoDaysAgo)
            )
            SQLDatabase.getInstance().getWalkDao().insert(
                WalkEntity(month = olderDate.substring(0, 7), date = olderDate, hour = 9, step = 6000, targetSteps = 4000, updateTime = fourDaysAgo)
            )
        }
        val activity = Robolectric.buildActivity(StepHistoryActivity::class.java).setup().get()
        idle(seconds = 1)
        ScreenChecks.save(activity, "step-history")
        ScreenChecks.assertUsable(activity)
        // No older days: the list ends instead of showing "Loading..." under the rows.
        assertEquals(LoadMoreStatus.End, activity.adapter.value.loadMoreModule.loadMoreStatus)

        val list = activity.mViewBind.rvData
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(date, row.findViewById<android.widget.TextView>(com.healthapplines.android.stepcounter.R.id.tv_date)!!.text.toString())
        assertEquals("50.0%", row.findViewById<android.widget.TextView>(com.healthapplines.android.stepcounter.R.id.tv_per)!!.text.toString())
        row.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(StepDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(date, opened.getStringExtra(StepDetailsActivity.KEY_DATE))

        // Each row shows its day's steps with their word, and its percent and bar toward that day's
        // goal, as the day's details show them (2500 of 5000, 6000 of 4000).
        for ((position, day) in listOf(Triple(date, "2500", "50.0%"), Triple(olderDate, "6000", "150.0%")).withIndex()) {
            val dayRow = list.findViewHolderForAdapterPosition(position)!!.itemView
            fun text(id: Int) = dayRow.findViewById<android.widget.TextView>(id)!!.text.toString()
            assertEquals(day.first, text(R.id.tv_date))
            assertEquals(day.second + " " + activity.getString(R.string.FunSteps_Home_Step), text(R.id.tv_steps) + " " + text(R.id.tv_steps_hint))
            assertEquals(day.third + " " + activity.getString(R.string.App_Water_Complete), text(R.id.tv_per) + " " + text(R.id.tv_complete))
            assertEquals(minOf(day.third.substringBefore(".").toInt(), 100), dayRow.findViewById<android.widget.ProgressBar>(R.id.pro_per)!!.progress)
        }
    }

    /** Scrolled past its first 30 days, the history goes on with the day just before them. */
    @Test
    fun theHistoryGoesOnWithTheDayBeforeItsFirstThirtyDays() {
        SQLDatabase.reset()
        val days = listOf(1L, 31L).map { java.time.LocalDate.now().minusDays(it).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() }
        runBlocking(Dispatchers.IO) {
            for (time in days) {
                val date = DateUtils.formatMillisWithPattern(time, "yyyy-MM-dd")
                SQLDatabase.getInstance().getWalkDao().insert(
                    WalkEntity(month = date.substring(0, 7), date = date, hour = 12, step = 3000, targetSteps = 6000, updateTime = time)
                )
            }
        }
        val activity = Robolectric.buildActivity(StepHistoryActivity::class.java).setup().get()
        repeat(10) { idle(seconds = 1) }
        assertEquals(days.map { DateUtils.formatMillisWithPattern(it, "yyyy-MM-dd") }, activity.adapter.value.data.map { it.entity!!.date })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theProfileHeightAndWeightPickedAreSavedAndTheNextPageRecommendsAGoalFromThem() {
        // The page sends the weight to the account server too.
        RunServer.start()
        noMainScreenOpen()
        val profile = Robolectric.buildActivity(EditHWActivity::class.java).setup().get()
        idle()
        ScreenChecks.assertUsable(profile)
        tap(profile.mViewBind.llHeight)
        val input = profile.supportFragmentManager.fragments.first { it is HWInputDialog } as HWInputDialog
        // A US phone: the app switched to feet and inches, and 5 ft 3 in is stored as 160 cm.
        assertEquals(1, input.unitType)
        input.binding!!.numberPicker1.value = 5
        input.binding!!.numberPicker2.value = 3
        input.binding!!.okText.performClick()
        idle()
        // 151.0 lbs is stored as 68.5 kg.
        tap(profile.mViewBind.llWeight)
        val weight = profile.supportFragmentManager.fragments.last { it is HWInputDialog } as HWInputDialog
        assertEquals(HWInputDialog.Type.Weight, weight.type)
        weight.binding!!.numberPicker1.value = 151
        weight.binding!!.numberPicker2.value = 0
        weight.binding!!.okText.performClick()
        idle()
        assertEquals("151.0lbs", profile.mViewBind.tvWeight.text.toString())
        ScreenChecks.save(profile, "profile-height-weight")
        tap(profile.mViewBind.tvOk)
        assertEquals(160.0f, AppPrefs.userHeight, 0.1f)
        assertEquals(68.5f, AppPrefs.userWeight, 0.01f)

        val next = shadowOf(profile).nextStartedActivity
        assertEquals(CalculateNeedStepActivity::class.java.name, next.component!!.className)
        val goal = Robolectric.buildActivity(CalculateNeedStepActivity::class.java, next).setup().get()
        idle(seconds = 4)
        assertEquals(View.VISIBLE, goal.mViewBind.resultBinding.root.visibility)
        assertEquals(StepMetrics.recommendedSteps().toString(), goal.mViewBind.resultBinding.tvStepTarget.text.toString())
        assertEquals(StepMetrics.recommendedSteps(), AppPrefs.targetSteps)
    }

    @Test
    fun theOnboardingProfileSavesTheGenderAndHeightPickedAndSetsTheRecommendedGoal() {
        // The page sends the weight to the account server too.
        RunServer.start()
        noMainScreenOpen()
        // A US phone measures in feet and inches (the app's default there).
        AppPrefs.company = 1
        // Onboarding opens the page with the launch extras (NoticeConfirmActivity.goToGenderSelect).
        val profile = Robolectric.buildActivity(GenderSelectActivity::class.java).setup().get()
        idle()
        profile.viewBinding.ivSelectFemale.performClick()
        profile.viewBinding.clHeight.performClick()
        idle()
        val input = profile.supportFragmentManager.fragments.first { it is HWInputDialog } as HWInputDialog
        input.binding!!.numberPicker1.value = 5
        input.binding!!.numberPicker2.value = 5
        input.binding!!.okText.performClick()
        idle()
        profile.viewBinding.tvOk.performClick()
        idle(seconds = 1)

        assertEquals(1, AppPrefs.userGender)
        // 5 ft 5 in is stored as 165.1 cm.
        assertEquals(165.1f, AppPrefs.userHeight, 0.5f)
        assertEquals(StepMetrics.recommendedSteps(), AppPrefs.targetSteps)
        assertEquals(MainActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }

    /** Drags [ruler] to the left by [scales] marks, as a finger does, and lets go. */
    private fun drag(ruler: RulerView, scales: Int) {
        val spacing = 10 * ruler.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = ruler.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 10f, 0))
        touch(MotionEvent.ACTION_DOWN, 500f)
        touch(MotionEvent.ACTION_MOVE, 500f - scales * spacing)
        touch(MotionEvent.ACTION_UP, 500f - scales * spacing)
    }

    @Test
    fun theRulerPagesSaveTheHeightAndWeightTheyAreDraggedTo() {
        RunServer.start()
        noMainScreenOpen()
        AppPrefs.userHeight = 170f
        AppPrefs.userWeight = 80f
        val heightPage = Robolectric.buildActivity(EditHeightWeightActivity::class.java).setup().get()
        heightPage.viewBinding.tvMetric.performClick()
        idle()
        drag(heightPage.viewBinding.rulerHeight, 5)
        assertEquals("175.0", heightPage.viewBinding.tvHeight.text.toString())
        heightPage.viewBinding.tvOk.performClick()
        assertEquals(175f, AppPrefs.userHeight)

        val next = shadowOf(heightPage).nextStartedActivity
        assertEquals(2, next.getIntExtra("step", 1))
        val weightPage = Robolectric.buildActivity(EditHeightWeightActivity::class.java, next).setup().get()
        weightPage.viewBinding.tvMetric.performClick()
        idle()
        drag(weightPage.viewBinding.rulerWeight, -3)
        assertEquals("77.0", weightPage.viewBinding.tvWeight.text.toString())
        weightPage.viewBinding.tvOk.performClick()
        assertEquals(77f, AppPrefs.userWeight)
        assertEquals(CalculateNeedStepActivity::class.java.name, shadowOf(weightPage).nextStartedActivity.component!!.className)
    }
}
