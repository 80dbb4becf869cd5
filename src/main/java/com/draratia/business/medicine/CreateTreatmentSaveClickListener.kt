/*
 * Saves the create or edit treatment form when save is tapped. It reads the name, start and end
 * times and frequency from the hosting activity and the rows of its two adapters. It then updates
 * the treatment already held by the activity's view model, or builds a new one with a random color
 * style. The database write runs in a coroutine, followed by a TreatmentUpdatedEvent and closing
 * the activity.
 */
package com.draratia.business.medicine

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.postEvent
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityCreateTreatmentBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.ColorStyle
import com.draratia.db.entity.TreatmentEntity
import com.draratia.db.entity.TreatmentsWithAll
import com.draratia.report.EventReport
import events.TreatmentUpdatedEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.prefs.AppPrefs
import app.ui.AppDispatchers as AppScope

class CreateTreatmentSaveClickListener(
    private val activity: CreateTreatmentActivity,
    private val binding: ActivityCreateTreatmentBinding,
    private val savingFlag: Ref.BooleanRef,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventReport.logEvent("Medicine_AddDetail_Save_Click")
        // A non-blank name, at least one medication entry and at least one medication time are all
        // required; otherwise a toast is shown and nothing is saved.
        if (activity.mViewBind.etTreatmentName.text.toString().isBlank() || activity.medicationInfoAdapter
                .data.isEmpty() || activity.medicationTimeAdapter.data.isEmpty()
        ) {
            ToastUtils.showShort(R.string.App_Toast1)
            return
        }

        // The button stays disabled from here on, because the activity finishes once the write is
        // done.
        binding.btnSave.isEnabled = false

        // A negative end time counts as unset, so the treatment ends on its start time.
        if (activity.endTime < 0L) activity.endTime = activity.startTime

        var data = activity.vm.treatments
        if (data != null) {
            data.treatment.apply {
                name = binding.etTreatmentName.text.toString()
                startTime = activity.startTime
                endTime = activity.endTime
                frequency = activity.frequency
            }

            // Marks whose medication time was removed or changed are dropped
            val markList = data.markList
            if (markList != null) {
                // A mark is dropped when its time differs between the stored list and the edited
                // list. The defaults 0 and -1 also drop marks whose time id is gone from the
                // edited list. For example, a mark on id 5 stored at 480 stays if the edit still
                // has 480, and goes at 540 or if id 5 was removed.
                val needRemoveList = markList.filter { mark ->
                    val oldTime = data.medicationTimeList.firstOrNull { mark.targetTimeId == it.id }
                    val newTime = activity.medicationTimeAdapter.data.firstOrNull { mark.targetTimeId == it.id }
                    (oldTime?.time ?: 0L) != (newTime?.time ?: -1)
                }
                data.markList = data.markList?.toMutableList()?.apply {
                    removeAll(needRemoveList)
                }
            }
            // Only replaced after the filter above, which must still read the previously stored
            // times.
            data.medicationInfoList = activity.medicationInfoAdapter.data
            data.medicationTimeList = activity.medicationTimeAdapter.data
        } else {
            data = TreatmentsWithAll(
                TreatmentEntity(
                    binding.etTreatmentName.text.toString(),
                    System.currentTimeMillis(), activity.startTime, activity.endTime,
                    activity.frequency, ColorStyle.getRandom()
                ),
                activity.medicationInfoAdapter.data,
                activity.medicationTimeAdapter.data
            )
        }

        if (savingFlag.element) AppPrefs.medicineNamePos += 1

        // Copies the result into a val so the coroutine captures one fixed, non-null reference.
        val treatments = data
        AppScope.launch {
            SQLDatabase.getInstance().getTreatmentsDao().insertOrUpdate(treatments)
            // The update event follows the write, so listeners that reload read the saved
            // treatment.
            postEvent(TreatmentUpdatedEvent(0))
            activity.finish()
        }
    }
}
