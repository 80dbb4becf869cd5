package lunarcalendar

import android.icu.util.ChineseCalendar
import android.icu.util.TimeZone
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * The lunar year table Lunar reads: one entry for each Gregorian year from 1899, 237 years. Bits 0-7
 * hold the zero-based day of the Gregorian year on which the lunar year starts, bits 8-11 the leap
 * month (0 when there is none), bit 12 is set when the leap month has 30 days and bit (25 - m) when
 * month m (1..12) has 30 days; a clear bit means 29 days. The entries are worked out once, on first
 * use, from the platform's Chinese calendar.
 */
object LunarTable {
    private const val FIRST_YEAR = 1899
    private const val YEARS = 237
    private val DAY = TimeUnit.DAYS.toMillis(1)

    val lunarInfo: IntArray by lazy { IntArray(YEARS) { yearInfo(FIRST_YEAR + it) } }

    private fun yearInfo(year: Int): Int {
        val utc = TimeZone.getTimeZone("UTC")
        val chinese = ChineseCalendar(utc)
        // Noon (UTC) of 1 January, so that whole days can be added without crossing midnight.
        val start = GregorianCalendar(java.util.TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(year, 0, 1, 12, 0)
        }.timeInMillis
        // The lunar year starts between 21 January and 20 February.
        var day = 0
        chinese.timeInMillis = start
        while (chinese[ChineseCalendar.MONTH] != 0 || chinese[ChineseCalendar.IS_LEAP_MONTH] != 0 ||
            chinese[ChineseCalendar.DAY_OF_MONTH] != 1
        ) {
            day++
            chinese.timeInMillis = start + day * DAY
        }
        var info = day
        var time = start + day * DAY
        // Twelve months, or thirteen with a leap month; the next year's first month ends the walk.
        for (i in 0 until 13) {
            chinese.timeInMillis = time
            val month = chinese[ChineseCalendar.MONTH] + 1
            val leap = chinese[ChineseCalendar.IS_LEAP_MONTH] == 1
            if (i > 0 && month == 1 && !leap) break
            val length = chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)
            if (leap) {
                info = info or (month shl 8)
                if (length == 30) info = info or (1 shl 12)
            } else if (length == 30) {
                info = info or (1 shl (25 - month))
            }
            time += length * DAY
        }
        return info
    }
}
