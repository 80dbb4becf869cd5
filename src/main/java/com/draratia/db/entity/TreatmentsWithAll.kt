/*
 * Bundles a treatment with its medication info, medication time and mark rows, which Room loads by
 * treatmentId, and decides whether the treatment applies at a given moment. The moment must fall
 * after startTime and before one day past endTime; the frequency rule then decides.
 */
package com.draratia.db.entity

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import app.storage.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

data class TreatmentsWithAll(
    @Embedded var treatment: TreatmentEntity,

    @Relation(parentColumn = "id", entityColumn = "treatmentId")
    var medicationInfoList: List<MedicationInfoEntity>,

    @Relation(parentColumn = "id", entityColumn = "treatmentId")
    var medicationTimeList: List<MedicationTimeEntity>,

    @Relation(parentColumn = "id", entityColumn = "treatmentId")
    var markList: List<MarkEntity>? = null

){
    /**
     * isSel and medicationTimeOnList are skipped by Room and exist only in memory.
     */
    @Ignore
    var isSel:Boolean = false

    @Ignore
    var medicationTimeOnList: List<MedicationTimeEntity>? = null

    fun isNotOutOfDate(): Boolean {
        return isNotOutOfDate(System.currentTimeMillis())
    }

    fun isNotOutOfDate(nowTime: Long): Boolean {
         // Start is exclusive; adding one day keeps the treatment active for 24 hours past
         // endTime.
         if (treatment.startTime < nowTime && nowTime < treatment.endTime + TimeUnit.DAYS.toMillis(1)) {

            return when (treatment.frequency) {
                Frequency.EVERY_DAY -> {
                    true

                }
                Frequency.INTERVAL -> {
                    // Calendar days between the start day and the day of nowTime; every other day is active
                    val startDate = Date(treatment.startTime)
                    val nowDate = Date(nowTime)
                    val days = try {
                        val calendar = Calendar.getInstance()
                        calendar.time = startDate
                        val startMillis = DateUtils.startOfDay(calendar.timeInMillis)
                        calendar.time = nowDate
                        // Both instants are cut to start of day, so only calendar days count, and
                        // rounding absorbs a gap that is not a whole number of days. Example:
                        // start on day 1 and now on day 4 gives 3, which is odd, so inactive; day
                        // 5 gives 4, which is active.
                        Math.round(Math.abs(DateUtils.startOfDay(calendar.timeInMillis) - startMillis) / 86400000.0).toString().toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failure yields 0, which counts as an active day.
                        0
                    }
                    days % 2 == 0
                }
                Frequency.WORKDAY -> {
                    // A day counts as a workday when its DateUtils index is below 6. WEEKEND takes
                    // the rest, so exactly one of the two holds on any day.
                    DateUtils.getDayOfWeekIndex(nowTime) < 6
                }
                Frequency.WEEKEND -> {
                    DateUtils.getDayOfWeekIndex(nowTime) >= 6

                }
            }
        }
        return false
    }
}
