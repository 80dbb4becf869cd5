package com.draratia.ui.activity.water

import android.widget.TextView
import app.storage.DateUtils
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.DrinkWaterEntity
import com.healthapplines.android.stepcounter.R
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

/** The water record page's words: each of today's cups numbered, and the week's figures in millilitres. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class WaterRecordWordsTest : OpenScreens() {

    @Test
    fun todaysCupsAreNumberedAndTheWeeksFiguresReadInMl() {
        SQLDatabase.reset()
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            val dao = SQLDatabase.getInstance().getDrinkWaterDao()
            for ((time, value) in listOf(now - 60_000 to 270, now to 205, now - 86_400_000L to 430)) {
                dao.insertOrUpdate(DrinkWaterEntity(0, DateUtils.formatIsoDate(Date(time)), time, value))
            }
        }
        // The water page's "Water record" card opens the page.
        val water = open(WaterActivity::class.java)
        idle()
        water.binding().llWaterRecord.performClick()
        val record = open(WaterRecordActivity::class.java, started(water, WaterRecordActivity::class.java))
        idle()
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
