package com.draratia.business.medicine

import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.db.entity.MedicationTimeEntity
import com.draratia.db.entity.TreatmentsWithAll
import app.storage.DateUtils

class CreateTreatmentViewModel : BaseViewModel() {

    // Treatment with all its medication info

    var treatments: TreatmentsWithAll? = null

    companion object {

        // Maps a pattern-day index (5 days a week when isWorkDay, else 2) to a calendar-day index;
        // a full multiple of the pattern falls on its last day
        fun calcCycleIndex(dayIndex: Int, isWorkDay: Boolean): Int {
            val cycleDay = if (isWorkDay) 5 else 2

            val weeks = dayIndex / cycleDay * 7
            val rest = dayIndex % cycleDay

            return weeks + if (rest == 0) cycleDay - 7 else rest
        }

        // Creates an active MedicationTimeEntity for the given time value
        fun createTimeEntity(hourMinute: Int): MedicationTimeEntity {
            // The entity is created with id 0 and the active flag set to true.
            val t = DateUtils.hourMinuteToMillis(hourMinute, null)
            return MedicationTimeEntity(0L, t, true)
        }
    }
}
