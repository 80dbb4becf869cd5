/*
 * Drives the start and end time pickers of the water reminder dialog. A click in mode 0 opens a
 * picker on the start time and passes it a new listener in mode 2. Modes other than 0, 1 and 2
 * open a picker on the end time with a listener in mode 1. The result modes write the picked
 * millis into the dialog's drink time and show it as HH:mm.
 */
package app.dialog.callback

import android.view.View
import app.storage.DateUtils
import com.draratia.databinding.DialogWaterPushTimeBinding
import com.draratia.ui.dialog.PickHMTimeDialog
import com.draratia.ui.dialog.WaterPushTimeDialog

class WaterPushTimePickListener(val dialog: WaterPushTimeDialog, val binding: DialogWaterPushTimeBinding, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                it as View
                // The dialog's drink time must be set before any mode runs, because every path
                // dereferences it with !!.
                val timeEntity = dialog.drinkTime!!
                val currentTime = timeEntity.startTime
                val pickerDialog = PickHMTimeDialog(currentTime, WaterPushTimePickListener(dialog, binding, 2))

                pickerDialog.show(dialog.childFragmentManager, "timePicker")
            }
            1 -> handleEndTimePicked(it as Long)
            2 -> handleStartTimePicked(it as Long)
            else -> {
                it as View
                val timeEntity = dialog.drinkTime!!
                val currentTime = timeEntity.endTime
                val pickerDialog = PickHMTimeDialog(currentTime, WaterPushTimePickListener(dialog, binding, 1))

                pickerDialog.show(dialog.childFragmentManager, "timePicker")
            }
        }
    }

    private  fun handleStartTimePicked(currentTime: Long) {
        val timeEntity = dialog.drinkTime!!
        timeEntity.startTime = currentTime
        binding.tvStartTime.text = DateUtils.formatMillis(currentTime, "HH:mm")
    }

    private  fun handleEndTimePicked(currentTime: Long) {
        val timeEntity = dialog.drinkTime!!
        timeEntity.endTime = currentTime
        binding.tvEndTime.text = DateUtils.formatMillis(currentTime, "HH:mm")
    }
}
