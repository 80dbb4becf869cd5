/*
 * Shows a bottom sheet where the user sets the amount of water per drink in steps of 50 and
 * toggles a no-reminder flag kept in MMKV. The field starts at AppPrefs.userWaterCapacity.
 * Confirming saves the parsed value, sets confirmed and dismisses. onDismiss calls onConfirm only
 * when confirmed is set, so leaving through the close icon keeps the stored value and skips the
 * callback. createDialogView must run before initViews, because initViews reads the binding.
 */
package com.draratia.ui.dialog.water

import com.tencent.mmkv.MMKV
import ui.task.action.UiTaskAction
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.setDebouncedClickListener
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogWaterSetCapacityRemindBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseBottomDialogFragment
import app.prefs.AppPrefs
import app.strings.ResourceHelper
import app.ui.utils.setImmersiveMode as setImmersiveWindow

class WaterSetCapacityRemindDialog(val onConfirm: () -> Any?) :
    BaseBottomDialogFragment() {

    lateinit var binding: DialogWaterSetCapacityRemindBinding
    /**
     * Only the confirm button sets this flag, and onDismiss reads it to decide whether to call
     * onConfirm.
     */
    var confirmed = false


    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        expandOnStart = true

        binding = DialogWaterSetCapacityRemindBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        dialog?.window?.let {
            it.setImmersiveWindow(true)
        }

        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }


        EventReport.reportEventName("Water_PerDrink_Show")

        binding.etCapacity.setText(AppPrefs.userWaterCapacity.toString())

        binding.ivCapacityReduce.setDebouncedClickListener {
            // Empty or non-numeric text counts as 0, and the result never drops below 50: 120
            // becomes 70, and 80 or an empty field both become 50.
            var capacity = binding.etCapacity.text.toString().toIntOrNull() ?: 0
            capacity -= 50
            if (capacity < 50) {
                capacity = 50
            }
            binding.etCapacity.setText(capacity.toString())
        }

        binding.ivCapacityAdd.setDebouncedClickListener {
            // There is no upper limit. An empty field becomes 50 and 300 becomes 350.
            var capacity = binding.etCapacity.text.toString().toIntOrNull() ?: 0
            capacity += 50
            binding.etCapacity.setText(capacity.toString())
        }

        binding.tvConfirm.setDebouncedClickListener {
            // Unparseable text keeps the stored capacity instead of saving 0. A typed value below
            // 50 is saved as it stands, because only the reduce button enforces the floor.
            val capacity = binding.etCapacity.text.toString().toIntOrNull() ?: AppPrefs.userWaterCapacity
            AppPrefs.userWaterCapacity = capacity
            confirmed = true
            dismiss()
        }

        updateAdoptIcon()
        binding.llSelect.setDebouncedClickListener {
            // The flag is flipped by writing the inverse of the current AppPrefs value straight to
            // the default MMKV under this key. The icon is then redrawn from AppPrefs.
            MMKV.defaultMMKV().encode("key_water_no_reminder_set_capacity", !AppPrefs.isWaterNoReminderSetCapacity())
            updateAdoptIcon()
        }
    }

    /**
     * A selected flag shows the selected drawable. Otherwise the unselected drawable is tinted
     * with color t1. mutate() gives that tint its own drawable state, so other users of the same
     * resource are not recolored.
     */
    fun updateAdoptIcon() {
        val isSelected = AppPrefs.isWaterNoReminderSetCapacity()
        val imageView = binding.ivSelect
        if (isSelected) {
            imageView.setImageResource(R.drawable.svg_water_adopt_selected)
        } else {
            imageView.setImageDrawable(
                ResourceHelper.getDrawable(R.drawable.svg_water_adopt_unselected)?.mutate()?.apply {
                    colorFilter = PorterDuffColorFilter(
                        ResourceHelper.getColor(R.color.t1),
                        PorterDuff.Mode.SRC_IN
                    )
                })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The close event is reported on every dismissal, whether the user confirmed or not.
        EventReport.reportEventName("Water_PerDrink_Close_Click")

        if (confirmed) {
            onConfirm?.invoke()
        }
    }
}
