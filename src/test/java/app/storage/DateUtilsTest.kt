package app.storage

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {
    private lateinit var saved: TimeZone

    @Before
    fun zone() {
        saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
    }

    @After
    fun restore() = TimeZone.setDefault(saved)

    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int = 0, millis: Int = 0): Long =
        Calendar.getInstance().apply { set(year, month, day, hour, minute, second); set(Calendar.MILLISECOND, millis) }.timeInMillis

    @Test
    fun dayBoundsFollowLocalMidnightAlsoOnAShortDay() {
        // 2024-03-31 has 23 hours in Berlin (clocks go forward at 02:00).
        val noon = at(2024, Calendar.MARCH, 31, 12, 0)
        assertEquals(at(2024, Calendar.MARCH, 31, 0, 0), DateUtils.startOfDay(noon))
        assertEquals(at(2024, Calendar.MARCH, 31, 23, 59, 59, 999), DateUtils.endOfDay(noon))
        assertEquals("2024-03-31", DateUtils.format(DateUtils.endOfDay(noon), DateUtils.DATE_PATTERN))
    }

    @Test
    fun daysAreCalendarDaysNotSpansOf24Hours() {
        val lateEvening = at(2024, Calendar.MAY, 1, 23, 59, 59, 999)
        val nextMidnight = at(2024, Calendar.MAY, 2, 0, 0)
        assertFalse(DateUtils.isSameDay(lateEvening, nextMidnight))
        assertTrue(DateUtils.isSameDay(at(2024, Calendar.MAY, 2, 0, 0), at(2024, Calendar.MAY, 2, 23, 0)))
        // Signing at 23:59 and again at 00:00 is a streak of consecutive days.
        assertEquals(1L, DateUtils.absoluteDaysBetween(lateEvening, nextMidnight))
        assertEquals(1L, DateUtils.absoluteDaysBetween(nextMidnight, lateEvening))
        assertEquals(0L, DateUtils.daysBetween(nextMidnight, at(2024, Calendar.MAY, 2, 23, 0)))
        assertEquals(2, DateUtils.daysBetween("2024-02-28", "2024-03-01"))
        assertEquals("2024-03-01", DateUtils.addDaysToDate(1, "2024-02-29"))
    }

    @Test
    fun timesOfDayCompareOnTheBaseDate() {
        val morningToday = at(2024, Calendar.JUNE, 10, 8, 30)
        val eveningLastYear = at(2023, Calendar.JANUARY, 3, 20, 0)
        assertTrue(DateUtils.normalizeToBaseDate(morningToday) < DateUtils.normalizeToBaseDate(eveningLastYear))
        assertEquals("08:30", DateUtils.formatTimestamp(DateUtils.normalizeToBaseDate(morningToday), "HH:mm"))
    }
}
