package app.storage

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Dates and days in local time: patterns, formatting, parsing, day bounds and day counts. Day
 * strings ("yyyy-MM-dd") are the keys of the step, water and plan records.
 */
object DateUtils {
    const val DATE_PATTERN = "yyyy-MM-dd"
    const val DAY_PATTERN = DATE_PATTERN
    const val isoDatePattern = DATE_PATTERN
    const val dayFormat = DATE_PATTERN
    const val usDatePattern = "MM/dd/yyyy"
    const val monthDayTimePattern = "MM/dd, HH:mm"

    /** Day format of the medicine records. */
    @JvmField
    val dateTimeFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())


    // Formatting

    fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    fun formatMillis(millis: Long, pattern: String) = format(millis, pattern)

    @JvmStatic
    fun formatMillisAsDate(millis: Long, pattern: String) = format(millis, pattern)

    fun formatMillisWithPattern(millis: Long, pattern: String) = format(millis, pattern)

    fun formatTimestamp(millis: Long, pattern: String) = format(millis, pattern)

    fun formatNow(millis: Long, pattern: String) = format(millis, pattern)

    fun getDateStringFromMillis(millis: Long, pattern: String) = format(millis, pattern)

    fun formatDate(millis: Long, pattern: String) = format(millis, pattern)

    fun formatDate(pattern: String, date: Date) = format(date.time, pattern)

    fun formatDateWithPattern(pattern: String, date: Date) = format(date.time, pattern)

    fun formatIsoDate(date: Date) = format(date.time, DATE_PATTERN)

    fun formatDateTime(millis: Long) = format(millis, "yyyy-MM-dd HH:mm:ss")

    /** Short weekday name, e.g. "Mon". */
    fun formatWeekDay(date: Date) = format(date.time, "EEE")

    fun formatWeekday(date: Date) = formatWeekDay(date)

    /** "HH:mm" of [millis] at a zone [offsetHours] from UTC. */
    fun formatTime(offsetHours: Int, millis: Long): String {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        format.timeZone = zoneOfOffset(offsetHours)
        return format.format(Date(millis))
    }

    /** Hour of day of [millis] at a zone [offsetHours] from UTC. */
    fun hourOfDay(offsetHours: Int, millis: Long): Int {
        val calendar = Calendar.getInstance(zoneOfOffset(offsetHours))
        calendar.timeInMillis = millis
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    private fun zoneOfOffset(offsetHours: Int): TimeZone =
        TimeZone.getTimeZone(ZoneId.ofOffset("GMT", java.time.ZoneOffset.ofHours(offsetHours)))

    // Durations given in milliseconds

    /** "HH:mm:ss". */
    fun formatHmsDuration(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    fun formatDuration(millis: Long) = formatHmsDuration(millis)

    /** "HH:mm". */
    fun formatHoursMinutes(millis: Long): String {
        val minutes = millis / 60000
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60)
    }

    /** "mm:ss"; minutes go on past 59. */
    fun formatMinutesSeconds(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)
    }

    // Parsing

    fun parseTimestamp(text: String, pattern: String): Long =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: 0L

    fun parseMillis(text: String, pattern: String) = parseTimestamp(text, pattern)

    /** Today's date and time at the start of an hour label like "09:00 - 10:00". */
    fun getDateIsoForHour(label: String): String {
        val hour = label.substringBefore(':').trim().toInt()
        return format(toHourMinuteMillis(hour, 0, System.currentTimeMillis()), "yyyy-MM-dd'T'HH:mm:ss")
    }

    // Fields

    fun getCalendar(): Calendar = Calendar.getInstance()

    private fun calendarOf(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    fun getYear(millis: Long) = calendarOf(millis).get(Calendar.YEAR)

    fun getHourOfDay(millis: Long) = calendarOf(millis).get(Calendar.HOUR_OF_DAY)

    fun getHourFromDate(date: Date) = getHourOfDay(date.time)

    fun getMinuteOfHour(millis: Long) = calendarOf(millis).get(Calendar.MINUTE)

    /** 1 for Monday through 7 for Sunday. */
    fun getDayOfWeekIndex(millis: Long) = localDate(millis).dayOfWeek.value

    /** Whole years from [birth] to [now]. */
    fun getAge(birth: Date, now: Date): Int {
        val born = localDate(birth.time)
        val today = localDate(now.time)
        return ChronoUnit.YEARS.between(born, today).toInt()
    }

    // Day bounds

    fun startOfDay(millis: Long): Long =
        localDate(millis).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** The last millisecond of the day of [millis]. */
    fun endOfDay(millis: Long): Long =
        localDate(millis).plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1

    fun getEndOfDay(millis: Long) = endOfDay(millis)

    /** [hour]:[minute]:00.000 on the day of [dayMillis]. */
    fun toHourMinuteMillis(hour: Int, minute: Int, dayMillis: Long): Long {
        val calendar = calendarOf(dayMillis)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun withHourMinute(hour: Int, minute: Int, dayMillis: Long) = toHourMinuteMillis(hour, minute, dayMillis)

    fun getHourMinuteMillis(hour: Int, minute: Int, dayMillis: Long) = toHourMinuteMillis(hour, minute, dayMillis)

    /** [hour]:[minute] today; no minute means :00. */
    fun hourMinuteToMillis(hour: Int, minute: Int?) = toHourMinuteMillis(hour, minute ?: 0, System.currentTimeMillis())

    /** The same time of day on one fixed date, so that times of day compare by value. */
    fun normalizeToBaseDate(millis: Long): Long {
        val calendar = calendarOf(millis)
        calendar.set(2000, Calendar.JANUARY, 1)
        return calendar.timeInMillis
    }

    // Days

    private fun localDate(millis: Long): LocalDate =
        Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    private fun localDate(day: String): LocalDate = LocalDate.parse(day)

    fun isSameDay(first: Long, second: Long) = localDate(first) == localDate(second)

    fun isSameDayOfMillis(first: Long, second: Long) = isSameDay(first, second)

    fun isToday(millis: Long) = isSameDay(millis, System.currentTimeMillis())

    /** Calendar days between the days of [first] and [second], in either order. */
    fun absoluteDaysBetween(first: Long, second: Long): Long =
        abs(ChronoUnit.DAYS.between(localDate(first), localDate(second)))

    fun daysBetween(first: Long, second: Long) = absoluteDaysBetween(first, second)

    fun daysBetweenMillis(first: Long, second: Long) = absoluteDaysBetween(first, second)

    fun countDaysAbs(first: Long, second: Long) = absoluteDaysBetween(first, second).toInt()

    fun maxAbsoluteDaysBetween(first: Long, second: Long) = absoluteDaysBetween(first, second)

    /** Days between two "yyyy-MM-dd" days, in either order. */
    fun daysBetween(first: String, second: String): Int =
        abs(ChronoUnit.DAYS.between(localDate(first), localDate(second))).toInt()

    /** Negative, zero or positive as day [first] is before, on or after day [second]. */
    fun compareDates(first: String, second: String) = localDate(first).compareTo(localDate(second))

    /** The "yyyy-MM-dd" day [days] after [day]. */
    fun addDaysToDate(days: Int, day: String): String = localDate(day).plusDays(days.toLong()).toString()

    /** The nearest [dayOfWeek] after [date] when [forward], else before it. */
    fun adjustToDayOfWeek(date: LocalDate, dayOfWeek: DayOfWeek, forward: Boolean): LocalDate? =
        date.with(if (forward) TemporalAdjusters.next(dayOfWeek) else TemporalAdjusters.previous(dayOfWeek))
}

fun Long.formatDate(pattern: String): String = DateUtils.format(this, pattern)

fun formatDate(pattern: String, date: Date): String = DateUtils.formatDate(pattern, date)
