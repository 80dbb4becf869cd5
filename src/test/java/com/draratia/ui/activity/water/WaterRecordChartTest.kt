package com.draratia.ui.activity.water

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import app.storage.DateUtils
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.DrinkWaterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.OpenScreens
import testsupport.ScreenChecks
import java.util.Date

/** The water record page's chart of the last seven days, as it opens from the water page. */
@RunWith(RobolectricTestRunner::class)
class WaterRecordChartTest : OpenScreens() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theChartOpensWithTheWeeksSevenBarsTheirWeekdaysAndItsAxisNumbersInSight() {
        SQLDatabase.reset()
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            for ((value, time) in listOf(270 to now - 60_000, 205 to now, 430 to now - day, 160 to now - 3 * day))
                SQLDatabase.getInstance().getDrinkWaterDao().insertOrUpdate(DrinkWaterEntity(date = DateUtils.formatIsoDate(Date(time)), timeStamp = time, value = value))
        }
        val water = open(WaterActivity::class.java)
        idle()
        water.binding().llWaterRecord.performClick()
        val record = open(WaterRecordActivity::class.java, started(water, WaterRecordActivity::class.java))
        idle()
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
}
