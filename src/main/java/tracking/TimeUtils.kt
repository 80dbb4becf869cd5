package tracking

import app.storage.DateUtils
import java.util.Random

/**
 * Shared random source and day check of the tracking module.
 */
object TimeUtils {
    @JvmField
    val random: Random = Random()

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean = DateUtils.isSameDay(first, second)
}
