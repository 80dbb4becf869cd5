package lunarcalendar

/**
 * A date of the Chinese lunar calendar, as Lunar works it out: the lunar year and month (1..12, with
 * [isLeap] set for the leap month that repeats [month]), the day of the month and the time of day.
 */
data class LunarDate(
    val year: Int,
    val month: Int,
    val isLeap: Boolean,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
)
