package com.draratia.ui.activity.water

import android.view.View
import android.widget.TextView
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.OpenScreens
import testsupport.ScreenChecks
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The water record page as a user reaches it from the water page: today's cups, the week's highest, lowest and average. */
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

    private fun weekday(millis: Long) = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(millis))

    @Test
    fun theRecordPageListsTodaysCupsAndNamesTheWeeksHighestAndLowestDays() {
        val now = System.currentTimeMillis()
        drink(now - 3 * day, 160)
        drink(now - day, 430)
        // No cup today yet: the water page's "Water record" card opens the page on its empty words.
        val water = open(WaterActivity::class.java)
        idle()
        water.binding().llWaterRecord.performClick()
        val screen = Robolectric.buildActivity(WaterRecordActivity::class.java, started(water, WaterRecordActivity::class.java)).setup()
        val record = screen.get()
        idle()
        ScreenChecks.save(record, "water-record-empty")
        assertEquals(View.VISIBLE, record.mViewBind.llEmpty.visibility)
        assertEquals(View.GONE, record.mViewBind.viewScroll.visibility)

        // Two cups drunk today: back on the page, it lists them and the week's figures.
        drink(now - 60_000, 270)
        drink(now, 205)
        screen.pause().resume()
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
        screen.pause().stop().destroy()
    }
}
