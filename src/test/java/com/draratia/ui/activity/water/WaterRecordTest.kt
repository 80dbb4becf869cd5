package com.draratia.ui.activity.water

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.storage.DateUtils
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.DrinkWaterEntity
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The water record page as a user reaches it from the water page: today's cups, the week's chart, highest, lowest and average. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class WaterRecordTest : OpenScreens() {

    @Before
    fun freshDatabase() = SQLDatabase.reset()

    private val day = 86_400_000L

    private fun drink(millis: Long, ml: Int) = runBlocking(Dispatchers.IO) {
        SQLDatabase.getInstance().getDrinkWaterDao().insertOrUpdate(DrinkWaterEntity(0, DateUtils.formatIsoDate(Date(millis)), millis, ml))
    }

    /** The record page as the water page's "Water record" card opens it. */
    private fun openRecord(): WaterRecordActivity {
        val water = open(WaterActivity::class.java)
        idle()
        water.binding().llWaterRecord.performClick()
        return open(WaterRecordActivity::class.java, started(water, WaterRecordActivity::class.java)).also { idle() }
    }

    private fun weekday(millis: Long) = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(millis))

    @Test
    fun theRecordPageListsTodaysCupsAndNamesTheWeeksHighestAndLowestDays() {
        val now = System.currentTimeMillis()
        drink(now - 3 * day, 160)
        drink(now - day, 430)
        // No cup today yet: the water page's "Water record" card opens the page on its empty words.
        val record = openRecord()
        ScreenChecks.save(record, "water-record-empty")
        assertEquals(View.VISIBLE, record.mViewBind.llEmpty.visibility)
        assertEquals(View.GONE, record.mViewBind.viewScroll.visibility)

        // Two cups drunk today: back on the page, it lists them and the week's figures.
        drink(now - 60_000, 270)
        drink(now, 205)
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(record); callActivityOnResume(record) }
        idle()
        ScreenChecks.save(record, "water-record")
        ScreenChecks.assertUsable(record)
        val insight = record.mViewBind.viewInsight
        assertEquals(View.GONE, record.mViewBind.llEmpty.visibility)
        val rows = record.mViewBind.recyclerRecord
        assertEquals(listOf("205ML", "270ML"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_value)!!.text.toString() })
        assertEquals("475 " + weekday(now), insight.tvHighestCpus.text.toString() + " " + insight.tvHighestDate.text)
        // The lowest is a day of the week without a cup, named by its weekday.
        assertEquals("0", insight.tvLowestCups.text.toString())
        assertTrue(insight.tvLowestDate.text.toString(), insight.tvLowestDate.text in listOf(2, 4, 5, 6).map { weekday(now - it * day) })
        // 1065 ml over the four days since the first cup.
        assertEquals("266", insight.tvAverageCups.text.toString())
    }

    @Test
    fun theChartOpensWithTheWeeksSevenBarsTheirWeekdaysAndItsAxisNumbersInSight() {
        val now = System.currentTimeMillis()
        for ((time, value) in listOf(now - 3 * day to 160, now - day to 430, now - 60_000 to 270, now to 205)) drink(time, value)
        val record = openRecord()
        ScreenChecks.save(record, "water-record-chart")
        val chart = record.mViewBind.viewInsight.viewChart
        // What the chart draws, in its own coordinates: the bars inside the part in sight (to half a pixel), and every text.
        val bars = ArrayList<RectF>()
        val texts = ArrayList<Pair<String, RectF>>()
        val canvas = object : Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)) {
            fun onChart(box: RectF) = RectF(box).also { matrix.mapRect(it) }
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
                if (RectF(clipBounds).apply { inset(-0.5f, -0.5f) }.contains(rect)) bars += onChart(rect)
                super.drawRoundRect(rect, rx, ry, paint)
            }

            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                val box = Rect().also { paint.getTextBounds(text, 0, text.length, it) }
                box.offset(x.toInt(), y.toInt())
                texts += text to onChart(RectF(box))
                super.drawText(text, x, y, paint)
            }
        }
        chart.draw(canvas)
        val inChart = RectF(0f, 0f, chart.width.toFloat(), chart.height.toFloat())
        // The seven days, three days ago's 160, yesterday's 430 and today's 270 + 205, left to right.
        assertEquals("bars in sight $bars", 7, bars.size)
        bars.sortBy { it.left }
        val full = bars.withIndex().filter { it.value.height() > 2 }
        assertEquals("days with water $bars", listOf(3, 5, 6), full.map { it.index })
        assertEquals(160f / 475, full[0].value.height() / full[2].value.height(), 0.02f)
        assertEquals(430f / 475, full[1].value.height() / full[2].value.height(), 0.02f)
        // Each bar's weekday under it, inside the chart.
        for ((i, bar) in bars.withIndex()) {
            val weekday = DateUtils.formatWeekday(Date(now - (6 - i) * day))
            val label = texts.filter { (_, box) -> box.centerX() in bar.left..bar.right && box.top > bar.bottom }
            assertEquals("under bar $i $bar: $texts", listOf(weekday), label.map { it.first })
            assertTrue("$weekday at ${label[0].second} outside $inChart", inChart.contains(label[0].second))
        }
        // The axis numbers, 0 to the highest day's 475 in three steps, left of the bars and inside the chart.
        val numbers = texts.filter { it.first.all(Char::isDigit) }
        assertEquals(listOf("0", "159", "318", "477"), numbers.map { it.first })
        for ((number, box) in numbers) assertTrue("$number at $box outside $inChart", inChart.contains(box) && box.right < bars[0].left)
    }

    @Test
    fun todaysCupsAreNumberedAndTheWeeksFiguresReadInMl() {
        val now = System.currentTimeMillis()
        for ((time, value) in listOf(now - day to 430, now - 60_000 to 270, now to 205)) drink(time, value)
        val record = openRecord()
        ScreenChecks.save(record, "water-record-words")
        ScreenChecks.assertUsable(record)

        // Today's cups, newest first, numbered by their place in the day.
        val rows = record.mViewBind.recyclerRecord
        val words = (0 until rows.childCount).map { rows.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_value)!!.text.toString() + " " + it.findViewById<TextView>(R.id.tv_number_cups)!!.text
        }
        assertEquals(listOf("205ML Cup 2", "270ML Cup 1"), words)
        // Highest is today's 475 ml, lowest an empty day; each figure reads with its unit.
        val figure = { value: Int, unit: Int -> record.findViewById<TextView>(value)!!.text.toString() + record.findViewById<TextView>(unit)!!.text }
        assertEquals("475ML", figure(R.id.tv_highest_cpus, R.id.tv_highest_cpus_tip))
        assertEquals("0ML", figure(R.id.tv_lowest_cups, R.id.tv_lowest_cups_tip))
        val average = figure(R.id.tv_average_cups, R.id.tv_average_cups_tip)
        assertTrue(average, average.matches(Regex("[1-9]\\d*ML")))
    }
}
