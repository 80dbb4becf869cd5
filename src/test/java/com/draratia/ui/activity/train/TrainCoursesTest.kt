package com.draratia.ui.activity.train

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityTracker
import app.prefs.AppPrefs
import com.draratia.business.customplan.PlanRepository
import com.draratia.business.customplan.viewmodel.PlanModel
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.CustomPlanWithAll
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.FitnessLocalType
import com.draratia.db.entity.GoState
import com.draratia.db.entity.GoType
import com.draratia.repository.TrainRepository
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.ExerciseFragment
import com.draratia.ui.fragment.train.TrainFragment
import com.draratia.ui.viewmodel.TrainGoModel
import com.draratia.ui.widget.train.TrainCourseView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.OpenScreens
import testsupport.ScreenChecks
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The workout courses as a user reaches them: the TRAIN tab lists the server's courses, a course
 * opens its details, Go runs the workout to its end and the result is kept in the records.
 */
@RunWith(RobolectricTestRunner::class)
class TrainCoursesTest : OpenScreens() {

    override val clockStep: Duration = Duration.ofMillis(100)
    private var volume = true
    private var lastCourse = 0L

    @Before
    fun setUp() {
        SQLDatabase.reset()
        ActivityTracker.allActivities.clear()
        ActivityTracker.activityStack.clear()
        volume = TrainRepository.volumeOpen
        lastCourse = AppPrefs.getLastUseCourseTime()
    }

    @After
    override fun closeScreens() {
        super.closeScreens()
        TrainRepository.volumeOpen = volume
        AppPrefs.setLastUseCourseTime(lastCourse)
        SQLDatabase.reset()
    }

    private lateinit var courses: TrainFragment

    /** Opens the TRAIN tab, taps the course titled [title] and returns the screen it starts, of [opens]. */
    private fun tapCourse(title: String, opens: Class<*>): Intent {
        val main = open(MainActivity::class.java)
        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.TRAIN, false)).performClick()
        val fragment = { main.supportFragmentManager.fragments.filterIsInstance<ExerciseFragment>().single().childFragmentManager.fragments.filterIsInstance<TrainFragment>().single() }
        waitUntil("courses") { runCatching { fragment().courseAdapter().data.isNotEmpty() }.getOrDefault(false) }
        val adapter = fragment().courseAdapter()
        val position = adapter.data.indexOfFirst { it.entity?.title == title }
        val list = fragment().binding!!.rvData
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 6000)
        list.findViewHolderForAdapterPosition(position + adapter.headerLayoutCount)!!.itemView.performClick()
        courses = fragment()
        return started(main, opens)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aCourseFromTheTrainTabIsDoneAndKeptInTheRecords() {
        val detail = open(TrainDetailActivity::class.java, tapCourse("Morning stretch", TrainDetailActivity::class.java))
        waitUntil("course details") { detail.pageDetailData != null }
        assertEquals("Morning stretch", detail.headerBinding.title.text.toString())
        assertEquals(listOf("Warm up", "Main set"), detail.rvAdapter.value.data.mapNotNull { it.trainDetail?.name })

        // Sound off, so each step goes on without waiting for speech.
        TrainRepository.volumeOpen = false
        detail.mViewBind.tvGo.performClick()
        val go = open(TrainGoActivity::class.java, started(detail, TrainGoActivity::class.java))
        // The moves run on their timers: 10 s ready, 60 s, 10 s rest, 3 s ready, 540 s.
        val result = started(go, TrainResultActivity::class.java, Duration.ofSeconds(1))
        val saved = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getTrainDao().queryTrain(0, Long.MAX_VALUE) }
        assertEquals(listOf("Morning stretch"), saved.map { it.title })
        assertTrue(saved.single().isComplete)

        val shown = open(TrainResultActivity::class.java, result)
        assertEquals("Morning stretch", shown.mViewBind.tvTitle.text.toString())

        // The course list's footer opens the records.
        courses.courseAdapter().footerLayout!!.findViewById<View>(R.id.tv_count)!!.performClick()
        val records = open(TrainRecordActivity::class.java, started(courses.requireActivity(), TrainRecordActivity::class.java))
        waitUntil("records") { records.adapter.value.data.isNotEmpty() }
        // With a record the empty state ("No records yet.") is gone.
        idle()
        ScreenChecks.save(records, "train-records")
        ScreenChecks.assertUsable(records)
        assertEquals(View.GONE, records.findViewById<View>(R.id.tv_empty)!!.visibility)
        records.binding.rvData.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        records.binding.rvData.layout(0, 0, 1080, 4000)
        val row = records.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Morning stretch", row.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // The result gives the workout's time as its record row does.
        ScreenChecks.save(shown, "train_result")
        assertEquals(row.findViewById<TextView>(R.id.tv_duration)!!.text.toString(), shown.mViewBind.trainData.timeValue.text.toString())
    }

    /** The workout as a course's Go opens it: the move, its name, time and controls in the window. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theWorkoutShowsTheMoveWithItsTimeAndControls() {
        val detail = open(TrainDetailActivity::class.java, tapCourse("Morning stretch", TrainDetailActivity::class.java))
        waitUntil("course details") { detail.pageDetailData != null }
        TrainRepository.volumeOpen = false
        detail.mViewBind.tvGo.performClick()
        val go = open(TrainGoActivity::class.java, started(detail, TrainGoActivity::class.java))
        // After the 10 s get-ready count the first move runs, with its (placeholder) animation.
        waitUntil("the first move") { go.state?.trainType == TrainGoModel.TrainType.GO && go.binding.lavTrain.composition != null }
        ScreenChecks.save(go, "train_go")
        ScreenChecks.assertUsable(go)
        // Its move's animation and the next button take room on the page.
        assertTrue(go.binding.lavTrain.isShown && go.binding.lavTrain.height > 0 && go.binding.ivNext.height > 0)
        // After the rest between the moves, the rest block hides again under the next move.
        waitUntil("the rest", Duration.ofSeconds(5)) { go.state?.trainType == TrainGoModel.TrainType.REST }
        // The rest block names the next move with its place in the course.
        assertEquals("Next 2/2", go.binding.restPositionText.text.toString())
        ScreenChecks.save(go, "train_rest")
        ScreenChecks.assertUsable(go)
        waitUntil("the second move", Duration.ofSeconds(1)) { go.state?.trainType == TrainGoModel.TrainType.GO }
        assertEquals(View.GONE, go.restBinding.rootView.visibility)
    }

    /** A course's walk kept with no time walked: its records row gives a speed of 0, not Infinity. */
    @Test
    fun aCourseWalkKeptWithNoTimeShowsASpeedOfZeroInTheRecords() {
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getFitnessGoDao().insert(FitnessGoEntity(now, GoType.PLAN_OUT, GoState.STOP, now, 10, 0L, now, null, null, null, 2, FitnessLocalType.TRAIN))
        }
        tapCourse("Fat burning walk", TrainFitnessReadyActivity::class.java)
        courses.courseAdapter().footerLayout!!.findViewById<View>(R.id.tv_count)!!.performClick()
        val records = open(TrainRecordActivity::class.java, started(courses.requireActivity(), TrainRecordActivity::class.java))
        waitUntil("records") { records.adapter.value.data.isNotEmpty() }
        records.binding.rvData.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        records.binding.rvData.layout(0, 0, 1080, 4000)
        val row = records.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("0.00 " + AppPrefs.getSpeedUnit(), row.findViewById<TextView>(R.id.tv_km)!!.text.toString())
    }

    /** A walking course (type 2) opens the guided fitness walk instead of the course details. */
    @Test
    fun aWalkingCourseOpensTheFitnessWalk() {
        val intent = tapCourse("Fat burning walk", TrainFitnessReadyActivity::class.java)
        assertEquals(2L, intent.getLongExtra("key_id", 0L))
    }

    /** The course section, with the remote flag on (its default), shows two of the server's courses. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theCourseSectionShowsTwoOfTheServersCourses() {
        val screen = open(AppCompatActivity::class.java)
        val section = TrainCourseView(screen)
        screen.setContentView(section)
        section.setData(screen.lifecycleScope)
        val list = section.findViewById<RecyclerView>(R.id.rv_data)!!
        waitUntil("two courses in the list") { list.childCount == 2 }
        idle()
        ScreenChecks.save(screen, "train-course-section")
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() }
        assertEquals(2, titles.toSet().size)
        assertTrue(titles.all { it in listOf("Morning stretch", "Fat burning walk", "Core strength") })
        ScreenChecks.assertUsable(screen)
    }

    /** A joined plan's course, opened from the plan's day and done in the workout, is ticked in the plan. */
    @Test
    fun aPlanCourseDoneInTheWorkoutIsTickedInThePlan() {
        val planDetail = runBlocking(Dispatchers.IO) { PlanRepository.requestPlanDetail(1L) }.second!!
        PlanModel().saveCusPlan(planDetail, arrayListOf(1, 3, 5))
        var plan: CustomPlanWithAll? = null
        waitUntil("plan") {
            plan = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getCustomPlanDao().queryOngoingPlanWithAll() }
            plan != null
        }
        val course = plan!!.customPlanCourseList!!.first { it.courseId == 1L }
        // As the plan page's course row opens it (MultiListener 16).
        val app = RuntimeEnvironment.getApplication()
        TrainDetailActivity.start(app, course.courseId, TrainDetailActivity.Source.Plan, course.customPlanId, course.id)
        val detail = open(TrainDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil("course details") { detail.pageDetailData != null }

        TrainRepository.volumeOpen = false
        detail.mViewBind.tvGo.performClick()
        val go = open(TrainGoActivity::class.java, started(detail, TrainGoActivity::class.java))
        started(go, TrainResultActivity::class.java, Duration.ofSeconds(1))
        val done = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getCustomPlanDao().queryCustomPlanCourse(course.id) }
        assertTrue(done!!.isComplete)
    }
}
