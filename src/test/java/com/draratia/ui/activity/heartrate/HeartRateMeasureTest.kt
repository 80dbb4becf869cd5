package com.draratia.ui.activity.heartrate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HeartRateEntity
import com.draratia.repository.HeartRateRepository
import com.draratia.ui.activity.heartrate.result.HeartRateResultActivity
import com.draratia.ui.activity.heartrate.result.MeasureResultActivity
import com.draratia.ui.fragment.heartrate.HeartRateRecordFragment
import com.healthapplines.android.stepcounter.R
import com.project.baseres.charts.BarChart.LBarChartView
import app.storage.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import java.time.Duration
import java.util.Date
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Measuring the heart rate with a fingertip on the lit camera: the camera (Robolectric's) gives the
 * frames this test makes, the measuring screen's own analysis reads the rate from them, and the
 * reading is saved as a record and shown on its result.
 */
@RunWith(RobolectricTestRunner::class)
class HeartRateMeasureTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = ArrayList<ActivityController<out Activity>>()

    @Before
    fun cameraAllowed() {
        SQLDatabase.reset()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun cameraTakenBack() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun settle() = repeat(50) { idle(20); Thread.sleep(5) }

    /** Builds the screen of [type] that [from] started last, with the intent it was started with. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent?
        do intent = shadowOf(from).nextStartedActivity while (intent != null && intent.component?.className != type.name)
        return Robolectric.buildActivity(type, intent!!).also { opened += it }.setup().get()
    }

    /** A 640 x 480 NV21 frame of a red fingertip over the torch, [luma] bright (a new one is filled in). */
    private fun fingertip(luma: Int) = ByteArray(640 * 480 * 3 / 2) { i ->
        when {
            i < 640 * 480 -> luma.toByte()
            i % 2 == 0 -> 0xD0.toByte() // V: red
            else -> 0x60.toByte() // U
        }
    }

    /**
     * A fingertip beating 75 times a minute on the open camera until the measurement ends; the
     * reading shown last. The analysis times the frames by the wall clock: they come 50 a second,
     * the brightness peaking every 40 frames.
     */
    private fun beats(measure: HeartRateActivity): String {
        val frame = fingertip(90)
        val started = System.nanoTime()
        var shown = ""
        var n = 0
        while (!measure.isFinishing && n < 4000) {
            while (System.nanoTime() < started + n * 20_000_000L) Thread.sleep(1)
            frame.fill((90 + 12 * sin(2 * PI * n++ / 40)).roundToInt().toByte(), 0, 640 * 480)
            measure.outputAnalyzer.camera?.let { shadowOf(it).invokePreviewCallback(frame) }
            idle(40)
            val text = measure.mViewBind.bmpText.text.toString()
            if (text.isNotBlank() && text != "--") shown = text
        }
        // (The wall clock's pace on a busy machine may move the reading by a beat or two.)
        assertTrue("measured $shown", shown.toIntOrNull() in 73..77)
        return shown
    }

    @Test
    fun aFingertipBeating75TimesAMinuteIsMeasuredSavedAndShownOnItsResult() {
        // The heart rate recommendation opens the guide; its button asks for the camera and measures.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { opened += it }.setup().get()
        HeartRateGuidActivity.start(host, true, HeartRateActivity.OpenFrom.Home)
        val guide = next(host, HeartRateGuidActivity::class.java)
        guide.mViewBind.tvKnow.performClick()
        val measure = next(guide, HeartRateActivity::class.java)
        val shown = beats(measure)

        val details = next(measure, HeartRateRecordDetailsActivity::class.java)
        settle()
        assertEquals(shown, details.mViewBind.heartRateValueText.text.toString())
        details.mViewBind.tvSave.performClick()
        settle()

        val stored = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getHeartRateDao().queryAllEffective() }
        assertEquals(listOf(shown.toInt() to HeartRateRepository.Status.SITTING.code), stored.map { it.bmpValue to it.bmpStatus })
        val result = next(details, HeartRateResultActivity::class.java)
        settle()
        // The latest records under the result hold the new one.
        assertEquals(listOf(shown.toInt()), result.recordAdapter.data.mapNotNull { it.heartRateEntity?.bmpValue })

        // The history lists it too; a tap opens it for editing.
        result.binding.tvRecordHistory.performClick()
        val history = next(result, HeartRateHistoryActivity::class.java)
        settle()
        val rows = history.adapterLazy.value
        assertEquals(listOf(shown.toInt()), rows.data.mapNotNull { it.heartRateEntity?.bmpValue })
        val row = rows.headerLayoutCount + rows.data.indexOfFirst { it.heartRateEntity != null }
        history.mViewBind.viewRecent.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val edit = next(history, HeartRateRecordDetailsActivity::class.java)
        settle()
        assertTrue(edit.isEdit)
        assertEquals(shown, edit.mViewBind.heartRateValueText.text.toString())
    }

    @Test
    fun withNoFingerOnTheCameraTheMeasurementStartsAgainTenSecondsLater() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { opened += it }.setup().get()
        HeartRateActivity.start(host, HeartRateActivity.OpenFrom.Home)
        val measure = next(host, HeartRateActivity::class.java)
        // Two seconds of dark frames: no finger.
        val dark = fingertip(0)
        repeat(200) {
            measure.outputAnalyzer.camera?.let { shadowOf(it).invokePreviewCallback(dark) }
            idle(10)
        }
        assertEquals("--", measure.mViewBind.bmpText.text.toString())
        idle(10_500)
        beats(measure)
    }

    @Test
    fun aMeasurementLeftForTheBackgroundStartsAgainWhenTheScreenComesBack() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { opened += it }.setup().get()
        HeartRateActivity.start(host, HeartRateActivity.OpenFrom.Home)
        val measure = next(host, HeartRateActivity::class.java)
        opened.last().pause().stop()
        opened.last().restart().resume()
        assertNotNull("the camera is open again", measure.outputAnalyzer.camera)
        beats(measure)
    }

    /** The bars (fully in sight, taller than the 1 px of an empty day) and the texts in sight that [chart] draws. */
    private fun seen(chart: LBarChartView): Pair<List<RectF>, List<String>> {
        val bars = ArrayList<RectF>()
        val texts = ArrayList<String>()
        val canvas = object : Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)) {
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
                if (rect.height() > 2 && RectF(clipBounds).contains(rect)) bars += RectF(rect)
                super.drawRoundRect(rect, rx, ry, paint)
            }

            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                val box = Rect().also { paint.getTextBounds(text, 0, text.length, it) }
                box.offset(x.toInt(), y.toInt())
                if (clipBounds.contains(box)) texts += text
                super.drawText(text, x, y, paint)
            }
        }
        chart.draw(canvas)
        return bars.sortedBy { it.left } to texts
    }

    @Test
    fun theRecordsScreenTurnedHoldsOneRecordsPage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { opened += it }.setup().get()
        HeartRateRecordActivity.start(host)
        next(host, HeartRateRecordActivity::class.java)
        val turned = opened.last().recreate().get() as HeartRateRecordActivity
        settle()
        assertEquals(1, turned.supportFragmentManager.fragments.count { it is HeartRateRecordFragment })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theRecentReadingsChartsOpenOnTheLastDaysBarsUnderTheirWeekdays() {
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        val readings = listOf(60 to now - 2 * day, 90 to now)
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().getHeartRateDao().insertOrUpdate(readings.map { (bpm, time) ->
                HeartRateEntity(cid = time, bmpValue = bpm, bmpStatus = HeartRateRepository.Status.SITTING.code, addTimeStamp = time)
            }.toTypedArray())
        }
        val weekdays = readings.map { DateUtils.formatWeekday(Date(it.second)) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { opened += it }.setup().get()
        HeartRateRecordActivity.start(host)
        val records = next(host, HeartRateRecordActivity::class.java)
        settle()
        MeasureResultActivity.start(host, runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getHeartRateDao().queryAllEffective() }.maxBy { it.addTimeStamp })
        val result = next(host, HeartRateResultActivity::class.java)
        settle()
        ScreenChecks.save(records, "heart-rate-records-chart")
        ScreenChecks.save(result, "heart-rate-result-chart")
        // The axis numbers: the records' scale tops 90 * 1.1 at 100 in four steps of 25, the result's at 99 in three of 33.
        val axes = mapOf("records" to listOf("0", "25", "50", "75", "100"), "result" to listOf("0", "33", "66", "99"))
        for ((page, chart) in listOf("records" to records.findViewById<LBarChartView>(R.id.view_chart)!!, "result" to result.binding.viewBarchart!!.chartView)) {
            ScreenChecks.save(chart, "heart-rate-$page-chart-view")
            val (bars, texts) = seen(chart)
            // Two days ago's 60 and today's 90, left to right, at 2 : 3, each day's weekday under the chart.
            assertEquals("$page: bars in sight $bars", 2, bars.size)
            assertEquals("$page: heights $bars", 1.5f, bars[1].height() / bars[0].height(), 0.05f)
            assertTrue("$page: labels in sight $texts, wanted $weekdays", texts.containsAll(weekdays))
            assertTrue("$page: axis numbers in sight $texts, wanted ${axes[page]}", texts.containsAll(axes[page]!!))
        }
    }
}
