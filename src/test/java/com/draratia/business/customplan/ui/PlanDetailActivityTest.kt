package com.draratia.business.customplan.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.activity.ActivityTracker
import com.draratia.business.customplan.PlanRepository
import com.draratia.business.customplan.viewmodel.PlanModel
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.CustomPlanEntity
import com.draratia.db.entity.CustomPlanWithAll
import com.draratia.db.entity.PlanState
import com.draratia.db.entity.TrainEntity
import com.healthapplines.android.stepcounter.R
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.OpenScreens
import java.time.Duration

/**
 * A multi-day plan from the PLAN page: its More tab lists the server's plans by category, a row
 * opens the plan, Join leads to the choice of must-do days, and the plan is kept as the user's
 * ongoing plan.
 */
@RunWith(RobolectricTestRunner::class)
class PlanDetailActivityTest : OpenScreens() {

    override val clockStep: Duration = Duration.ofMillis(100)

    @Before
    fun setUp() {
        SQLDatabase.reset()
        ActivityTracker.allActivities.clear()
        ActivityTracker.activityStack.clear()
        // No personalised fitness plan runs (one would make Join ask to replace it first).
        FitnessRepository.setCustomFitnessValidityPeriod(0L)
    }

    @After
    override fun closeScreens() {
        super.closeScreens()
        SQLDatabase.reset()
    }

    @Test
    fun aPlanFromThePlanPageIsJoinedAndKeptAsTheOngoingPlan() {
        val main = open(MainActivity::class.java)
        // This build's tab bar has no PLAN tab (MainActivity.getTabs); the page is hosted on the
        // main screen as a tab page would be.
        val page = PlanFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val items = { page.childFragmentManager.fragments.filterIsInstance<PlanMoreFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<PlanItemFragment>()?.firstOrNull() }
        waitUntil("plans") { items()?.adapter?.data?.isNotEmpty() == true }
        val list = items()!!.binding!!.recyclerView
        val position = items()!!.adapter.data.indexOfFirst { it.entity?.id == 1L }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 6000)
        list.findViewHolderForAdapterPosition(position + items()!!.adapter.headerLayoutCount)!!.itemView.performClick()
        val detail = open(PlanDetailActivity::class.java, started(main, PlanDetailActivity::class.java))
        waitUntil("plan") { detail.planDetail != null }
        assertEquals("Four weeks of fitness", detail.mViewBind.titleText.text.toString())
        // Day 1 of the first week: its course.
        assertEquals(listOf("Core strength"), detail.courseAdapter.data.map { it.title })

        detail.mViewBind.llAttend.performClick()
        var mandatory: Intent? = null
        waitUntil("must-do days") {
            mandatory = generateSequence { shadowOf(detail).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == PlanMandatoryActivity::class.java.name }?.intent ?: mandatory
            mandatory != null
        }
        // The plan's must-do days (1, 3, 5) come chosen; the user adds three more of the week's seven.
        val days = open(PlanMandatoryActivity::class.java, mandatory)
        assertEquals(listOf(1, 3, 5), days.mustDayList)
        listOf(days.binding.tv2, days.binding.tv4, days.binding.tv6).forEach {
            it.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        days.binding.tvNext.performClick()
        assertTrue(days.isFinishing)
        shadowOf(detail).receiveResult(mandatory, shadowOf(days).resultCode, shadowOf(days).resultIntent)

        var start: Intent? = null
        waitUntil("plan start") {
            start = generateSequence { shadowOf(detail).nextStartedActivity }
                .firstOrNull { it.component?.className == PlanStartActivity::class.java.name } ?: start
            start != null && runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getCustomPlanDao().queryOngoingPlan() } != null
        }
        val plan = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getCustomPlanDao().queryOngoingPlan() }!!
        assertEquals(1L, plan.serverPlanId)
    }

    /** A plan that ends while the PLAN page shows its two tabs: the tab bar and the list of titles change together, to More alone. */
    @Test
    fun anEndedPlanLeavesTheMoreTabWithTheBarInStep() {
        val planDetail = runBlocking(Dispatchers.IO) { PlanRepository.requestPlanDetail(1L) }.second!!
        PlanModel().saveCusPlan(planDetail, arrayListOf(1, 3, 5))
        var plan: CustomPlanEntity? = null
        waitUntil("plan") {
            plan = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getCustomPlanDao().queryOngoingPlan() }
            plan != null
        }
        val main = open(MainActivity::class.java)
        // Held without a container: laid out, the plan tab's week pager (item_dayofweek rows are
        // wrap_content) stops ViewPager2 before the tabs can change.
        val page = PlanFragment()
        main.supportFragmentManager.beginTransaction().add(page, null).commitNow()
        val titlesShown = { (page.binding!!.topBar.navigator as? CommonNavigator)?.titleContainer?.childCount ?: 0 }
        waitUntil("two tabs") { titlesShown() == 2 }
        // The change event reaches the page, whose rebuild reads the plans on an IO thread.
        runBlocking(Dispatchers.IO) { PlanRepository.updateCustomPlanState(PlanState.COMPLETE, plan!!.id) }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        assertEquals(titlesShown(), page.tabTitles.size)
        waitUntil("the More tab alone") { titlesShown() == 1 }
        assertEquals(listOf(R.string.App_More), page.tabTitles)
        assertEquals(1, page.binding!!.vp.adapter!!.itemCount)
    }

    /** Fewer must-do days than the week's practice days less one: Next keeps the choice open. */
    @Test
    fun tooFewMustDoDaysAreNotAccepted() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanMandatoryActivity::class.java)
            .putIntegerArrayListExtra(PlanMandatoryActivity.KEY_PLAN_MUST_DAY_LIST, arrayListOf(1, 3, 5))
            .putExtra(PlanMandatoryActivity.KEY_PLAN_CYCLE, 2)
            .putExtra(PlanMandatoryActivity.KEY_PLAN_PRACTICE, 7)
        val days = open(PlanMandatoryActivity::class.java, intent)
        days.binding.tvNext.performClick()
        assertFalse(days.isFinishing)
        assertEquals(listOf(1, 3, 5), days.mustDayList)
    }

    /** The report gives the time of the plan's done courses in hours and minutes: 1 h 2 min 5 s reads 1 h 2 min. */
    @Test
    fun thePlanReportGivesTheTimeInHoursAndMinutes() {
        val planDetail = runBlocking(Dispatchers.IO) { PlanRepository.requestPlanDetail(1L) }.second!!
        PlanModel().saveCusPlan(planDetail, arrayListOf(1, 3, 5))
        var plan: CustomPlanWithAll? = null
        waitUntil("plan") {
            plan = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getCustomPlanDao().queryOngoingPlanWithAll() }
            plan != null
        }
        val course = plan!!.customPlanCourseList!!.first()
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getTrainDao().insertOrUpdate(TrainEntity(course.courseId, "", "", "", 600, 50f, 0L, 3_725_000L,
                isComplete = true, customPlanId = course.customPlanId, localCourseId = course.id))
            PlanRepository.dealCourseComplete(course.customPlanId, course.id)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanReportActivity::class.java)
            .putExtra(PlanReportActivity.KEY_PLAN_ID, plan!!.customPlanEntity.id)
        val report = open(PlanReportActivity::class.java, intent)
        waitUntil("report") { report.planData != null && report.findViewById<TextView>(R.id.tvValue2)!!.text.isNotEmpty() }
        assertEquals("1 h 2 min", report.findViewById<TextView>(R.id.tvValue2)!!.text.toString())
    }
}
