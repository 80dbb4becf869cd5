package time

import app.storage.DateUtils

/**
 * The wall clock, read under the several names the app uses for it.
 */
object TimeUtils {
    private var lastId = 0L

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    fun currentTimeMillis(): Long = now()

    fun currentMillis(): Long = now()

    fun currentTime(): Long = now()

    fun nowMillis(): Long = now()

    fun getCurrentTime(): Long = now()

    fun getCurrentTimeMills(): Long = now()

    fun getCurrentTimeMillis(): Long = now()

    fun getCurrentMils(): Long = now()

    fun getNowMillis(): Long = now()

    fun getNowMills(): Long = now()

    /** Start of the current day (local time). */
    fun today(): Long = DateUtils.startOfDay(now())

    fun getTodayDate(): Long = today()

    /** A new record id from the clock, above every id handed out before. */
    @Synchronized
    fun newId(): Long {
        lastId = maxOf(now(), lastId + 1)
        return lastId
    }
}
