/*
 * Receives the millisecond value picked in DateSelectDialog and cuts it to the start of its day
 * with DateUtils.startOfDay. It shows that value as yyyy.MM.dd in the start or end label, and
 * stores it in the matching activity field.
 */
package app.medicine.ui

import com.blankj.utilcode.util.TimeUtils
import com.draratia.business.medicine.CreateTreatmentActivity
import com.draratia.databinding.ActivityCreateTreatmentBinding
import app.storage.DateUtils

class DateSelectListener(
    val activity: CreateTreatmentActivity,
    val binding: ActivityCreateTreatmentBinding,
    val id: Int
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        when (id) {
            0 -> {
                val date = DateUtils.startOfDay(time)
                binding.tvStartTime.text = TimeUtils.millis2String(date, "yyyy.MM.dd")
                activity.startTime = date
            }

            else -> {
                // The end day is never before the start day.
                val date = maxOf(DateUtils.startOfDay(time), activity.startTime)
                // For example, if the start is 2.10 and 1.10 is picked as the end, the label shows
                // 2.10 and endTime holds the start value.
                binding.tvEndTime.text = TimeUtils.millis2String(date, "yyyy.MM.dd")
                activity.endTime = date
            }
        }

    }
}
