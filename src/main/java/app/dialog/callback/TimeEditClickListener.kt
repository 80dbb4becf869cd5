package app.dialog.callback

import android.view.View
import app.storage.DateUtils
import com.draratia.databinding.DialogMeasurePushTimeBinding
import com.draratia.ui.dialog.MeasurePushTimeDialog
import com.draratia.ui.dialog.PickHMTimeDialog

/**
 * Mode 0 opens the time picker on the dialog's time; any other mode takes the picked time (a
 * Long): it becomes the dialog's time and its label.
 */
class TimeEditClickListener(
    private val dialog: MeasurePushTimeDialog,
    private val binding: DialogMeasurePushTimeBinding,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> PickHMTimeDialog(dialog.showTime) { TimeEditClickListener(dialog, binding, 1).invoke(it) }
                .show(dialog.childFragmentManager, "timePicker")
            else -> {
                dialog.showTime = arg as Long
                binding.tvTime.text = DateUtils.formatMillisWithPattern(dialog.showTime, "HH:mm")
            }
        }
    }
}
