package com.draratia.business.pressure.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppPrefs
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.heartrate.HeartRateRecordActivity
import com.draratia.ui.dialog.BatteryIgnoringDialog
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.fragment.home.StepFragment
import com.draratia.model.DataType
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.view.View
import testsupport.ScreenChecks
import java.time.Duration

/** A blood pressure reading added as the home card adds one: kept, shown on its result and in the history. */
@RunWith(RobolectricTestRunner::class)
class PressureRecordTest {
    private val opened = ArrayList<ActivityController<out Activity>>()

    @Before
    fun freshDatabase() {
        SQLDatabase.reset()
    }

    @After
    fun closeScreens() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get().also { settle() }

    /** Builds the screen of [type] that [from] started last, with the intent it was started with. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent?
        do intent = shadowOf(from).nextStartedActivity while (intent != null && intent.component?.className != type.name)
        return open(type, intent!!)
    }

    /** Turns the picker to [value] as a user's scroll does: the picker tells its listener. */
    private fun NumberPicker.turnTo(value: Int) {
        val old = this.value
        this.value = value
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
        (listener.get(this) as NumberPicker.OnValueChangeListener).onValueChange(this, old, value)
    }

    private fun home(): AppCompatActivity = open(AppCompatActivity::class.java, Intent())

    /** The texts of the toasts [activity]'s app showed after the first [earlier] ones. */
    private fun toastsSince(activity: Activity, earlier: Int) =
        shadowOf(activity.application).shownToasts.drop(earlier).map { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aReadingAddedIsKeptShownOnItsResultAndOpensForEditingFromTheHistory() {
        val host = home()
        AddPressureActivity.start(host, AddPressureActivity.SourceType.Home)
        val add = next(host, AddPressureActivity::class.java)
        add.binding.pressurePicker1.turnTo(135)
        add.binding.pressurePicker2.turnTo(85)
        add.binding.pressurePicker3.turnTo(68)
        add.binding.tvSave.performClick()
        settle()

        val stored = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getBloodPressureDao().queryAllEffective() }
        assertEquals(listOf(Triple(135, 85, 68)), stored.map { Triple(it.contract, it.diastole, it.pulse) })
        // The result lists the latest records.
        val result = next(add, PressureResultActivity::class.java)
        assertEquals(listOf(135 to 85), result.recentAdapter.data.filter { it.type == DataType.Data }.map { it.blood!!.contract to it.blood!!.diastole })
        // The month's count is locked behind a rewarded ad; once it is watched, the count shows.
        val index = result.binding.viewIndex
        assertEquals(View.VISIBLE, index.groupMask.visibility)
        ScreenChecks.assertUsable(result)
        // With no ad to show, a tap on either lock says so and the locks stay; the explanation opens in full.
        val chart = result.binding.viewBarchart
        val earlier = shadowOf(result.application).shownToasts.size
        index.clLock.performClick()
        chart.clLock.performClick()
        settle()
        val noAd = result.getString(R.string.RewardAD_Toast)
        assertEquals(listOf(noAd, noAd), toastsSince(result, earlier))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(index.groupMask.visibility, chart.groupMask.visibility))
        // Both locks show their lock icon.
        assertTrue(listOf(index.ivLock, chart.ivLock).all { it.drawable != null && it.width > 0 })
        // The locked chart draws its sample week.
        assertEquals(listOf(118f, 125f, 132f, 121f, 138f, 127f, 119f), chart.chartView.datas.map { (it as model.BarData).topValue })
        assertEquals(5, result.binding.tvExplain2.maxLines)
        result.binding.tvExplain2.performClick()
        assertEquals(100, result.binding.tvExplain2.maxLines)
        result.onAdFinished()
        settle()
        assertEquals(listOf("1", "1", "100%"), with(index.contentBinding) { listOf(tvAllCount, tvCount1, tvProportion1).map { it.text.toString() } })
        ScreenChecks.save(result, "pressure_result")
        // Once the chart is unlocked, the result draws the reading itself when it shows again.
        AppPrefs.chartIsWatchAdPressure = true
        opened.single { it.get() === result }.pause().resume()
        settle()
        AppPrefs.chartIsWatchAdPressure = false
        assertEquals(listOf(135f to 85f), chart.chartView.datas.map { (it as model.BarData).run { topValue to value } })

        result.binding.tvRecordHistory.performClick()
        val history = next(result, PressureHistoryActivity::class.java)
        val rows = history.adapter.data
        assertEquals(listOf(135), rows.filter { it.type == DataType.Data }.map { it.blood!!.contract })
        // A tap on the record opens it for editing.
        val row = history.adapter.headerLayoutCount + rows.indexOfFirst { it.type == DataType.Data }
        history.mViewBind.viewRecent.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val edit = next(history, AddPressureActivity::class.java)
        assertEquals(add.getString(R.string.BP_Edit_Title), edit.binding.tvTitle.text.toString())
        assertEquals(135, edit.binding.pressurePicker1.value)

        // The records page lists it under its summary and chart.
        PressureRecordActivity.start(host)
        val records = next(host, PressureRecordActivity::class.java)
        val page = records.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
        assertEquals(page.adapter, page.binding!!.viewRecent.adapter)
        assertEquals(listOf(135), page.adapter.data.filter { it.type == DataType.Data }.map { it.blood!!.contract })
    }

    @Test
    fun aSystolicValueBelowTheDiastolicIsRefusedAndNothingIsKept() {
        val host = home()
        AddPressureActivity.start(host, AddPressureActivity.SourceType.Home)
        val add = next(host, AddPressureActivity::class.java)
        add.binding.pressurePicker1.turnTo(70)
        add.binding.pressurePicker2.turnTo(90)
        add.binding.tvSave.performClick()
        settle()

        assertTrue(runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getBloodPressureDao().queryAllEffective() }.isEmpty())
        assertFalse(add.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theHomeHealthCardsOpenHeartRateMeasuringAndPressureAdding() {
        val main = open(MainActivity::class.java, Intent())
        val page = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single().binding!!
        val home = page.functionBinding
        home.heartLayout.performClick()
        val measure = shadowOf(main).nextStartedActivity
        assertEquals(HeartRateActivity::class.java.name, measure.component!!.className)
        assertEquals(HeartRateActivity.OpenFrom.Home.name, measure.getStringExtra(HeartRateActivity.KEY_OPEN_FROM))
        home.pressureLayout.performClick()
        val add = shadowOf(main).nextStartedActivity
        assertEquals(AddPressureActivity::class.java.name, add.component!!.className)
        assertEquals(AddPressureActivity.SourceType.Home.name, add.getStringExtra(AddPressureActivity.KEY_SOURCE))
        // The pressure card's Record button and the heart card's reading open their records; the stopped-steps card explains the battery setting.
        home.recordText.performClick()
        assertEquals(PressureRecordActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        home.heartText.performClick()
        assertEquals(HeartRateRecordActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        page.batteryBinding.root.performClick()
        settle()
        val battery = main.supportFragmentManager.fragments.filterIsInstance<BatteryIgnoringDialog>().single()
        ScreenChecks.save(home.root, "home-health-cards")
        ScreenChecks.save(battery.requireDialog(), "battery-dialog")
        // A reading added there shows on the card once the home page is back.
        val adding = open(AddPressureActivity::class.java, add)
        adding.binding.pressurePicker1.turnTo(135)
        adding.binding.pressurePicker2.turnTo(85)
        adding.binding.tvSave.performClick()
        settle()
        opened.first().pause().resume()
        settle()
        assertEquals("135/85 mmHg", home.pressureText.text.toString())
    }

    @Test
    fun theRecordsScreenTurnedHoldsOneRecordsPage() {
        val host = home()
        PressureRecordActivity.start(host)
        next(host, PressureRecordActivity::class.java)
        val turned = opened.last().recreate().get() as PressureRecordActivity
        settle()
        assertEquals(1, turned.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().size)
    }

    /** The records page as the home's pressure card opens it with its Record button. */
    private fun recordsPage(): PressureFragment {
        val main = open(MainActivity::class.java, Intent())
        main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single().binding!!.functionBinding.recordText.performClick()
        val records = next(main, PressureRecordActivity::class.java)
        return records.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theRecordsPageListsThreeReadingsUnderTheirSummaryAndTheLockedSampleChart() {
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getBloodPressureDao().insertOrUpdate(
                BloodPressureEntity(cid = 1, contract = 118, diastole = 76, pulse = 66, addTimeStamp = now - 50 * hour),
                BloodPressureEntity(cid = 2, contract = 122, diastole = 80, pulse = 70, addTimeStamp = now - 26 * hour),
                BloodPressureEntity(cid = 3, contract = 135, diastole = 85, pulse = 68, addTimeStamp = now - hour),
            )
        }
        val page = recordsPage()
        val records = page.requireActivity()
        ScreenChecks.save(records, "pressure-records")
        ScreenChecks.assertUsable(records)
        // The guide is hidden; the summary shows the highest values, the list all three readings, the locked chart its sample week.
        assertEquals(View.INVISIBLE, page.binding!!.guideLayout.root.visibility)
        // The add button and the summary's type arrows show.
        listOf(page.binding!!.ivAdd, page.simpleBinding.ivLeft, page.simpleBinding.ivRight).forEach { assertNotNull(it.drawable) }
        assertEquals(listOf("135", "85", "70"), with(page.simpleBinding) { listOf(tvContractNum, tvDiastoleNum, tvPulseNum).map { it.text.toString() } })
        // The summary keeps the page's 16dp margin: its type between the arrows, the three figures side by side, the add button clear of it.
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val margin = (16 * records.resources.displayMetrics.density).toInt()
        with(page.simpleBinding) {
            val (left, type, right) = listOf(ivLeft, tvSimple, ivRight).map(::box)
            assertTrue(margin <= left.left && left.right <= type.left && type.right <= right.left && right.right <= records.window.decorView.width - margin)
            val figures = listOf(tvContractNum, tvDiastoleNum, tvPulseNum).map(::box)
            assertTrue(figures.all { it.top == figures[0].top } && figures.zipWithNext().all { (a, b) -> a.right <= b.left })
            assertFalse(Rect.intersects(box(page.binding!!.ivAdd), box(root)))
        }
        assertEquals(listOf(135, 122, 118), page.adapter.data.filter { it.type == DataType.Data }.map { it.blood!!.contract })
        assertEquals(listOf(118f, 125f, 132f, 121f, 138f, 127f, 119f), page.barchartBinding.chartView.datas.map { (it as model.BarData).topValue })
        // With no ad to show, a tap on the lock says so and the chart stays locked.
        val earlier = shadowOf(records.application).shownToasts.size
        page.barchartBinding.clLock.performClick()
        settle()
        assertEquals(listOf(records.getString(R.string.RewardAD_Toast)), toastsSince(records, earlier))
        assertEquals(View.VISIBLE, page.barchartBinding.groupMask.visibility)
        // The list ends in More, whose tap opens the full history.
        assertEquals(DataType.More, page.adapter.data.last().type)
        val list = page.binding!!.viewRecent
        val more = page.adapter.headerLayoutCount + page.adapter.data.lastIndex
        list.scrollToPosition(page.adapter.itemCount - 1)
        settle()
        val row = list.findViewHolderForAdapterPosition(more)!!.itemView
        ScreenChecks.save(records, "pressure-records-end")
        ScreenChecks.assertUsable(records)
        assertEquals(records.getString(R.string.App_More), row.findViewById<TextView>(R.id.tv_more)!!.text.toString())
        row.performClick()
        assertEquals(PressureHistoryActivity::class.java.name, shadowOf(records).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun withNoReadingsTheRecordsPageShowsTheGuideWhoseAddNowOpensTheAddPage() {
        val page = recordsPage()
        val records = page.requireActivity()
        ScreenChecks.save(records, "pressure-records-empty")
        val guide = page.binding!!.guideLayout
        // The page behind lies under the guide's veil; the guide's words and button show whole.
        listOf(guide.tvGuide, guide.llAddNow).forEach { val r = Rect(); assertTrue(it.getGlobalVisibleRect(r) && r.width() == it.width && r.height() == it.height) }
        assertEquals(View.VISIBLE, guide.root.visibility)
        assertEquals("No records yet.\nAdd your first record to start tracking.", guide.tvGuide.text.toString())
        assertEquals(records.getString(R.string.App_AddNow), guide.tvAddRecord.text.toString())
        guide.llAddNow.performClick()
        val add = shadowOf(records).nextStartedActivity
        assertEquals(AddPressureActivity::class.java.name, add.component!!.className)
        assertEquals(AddPressureActivity.SourceType.Tracker.name, add.getStringExtra(AddPressureActivity.KEY_SOURCE))
    }
}
