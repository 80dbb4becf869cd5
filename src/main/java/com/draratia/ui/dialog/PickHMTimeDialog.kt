/*
 * Bottom-sheet dialog that wraps a time picker. The picker is styled from theme colors and seeded
 * with defaultMillis when one is given, and Save hands the picker's current millisecond value to
 * onSave. Cancel and close taps go to PickHMTimeDialogClickListener with codes 0 and 1. The
 * binding exists only from onCreateView to onDestroyView, and each dismiss runs onDismissCallback
 * if it is set.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogPickHmTimeBinding
import app.dialog.callback.PickHMTimeDialogClickListener
import app.ui.setDebouncedClickListener

/**
 * A null defaultMillis leaves the picker at its own initial time; onSave receives the chosen time
 * in milliseconds.
 */
class PickHMTimeDialog(
    private val defaultMillis: Long?,
    private val onSave: (Long) -> Unit
) : BaseBottomSheetDialogFragment() {

    /**
     * A value of 0 means no bound; only non-zero values are passed on to the picker.
     */
    val minMillis:Long = 0
    val maxMillis:Long = 0

    val onDismissCallback: (() -> Unit)? = null

    private var binding: DialogPickHmTimeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogPickHmTimeBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun initView(view: View) {
        binding?.let {
            val themeColor = ContextCompat.getColor(requireContext(), R.color.t1)
            val dividerColor = ContextCompat.getColor(requireContext(), R.color.i1_4)

            // 配置新的 TimePicker 样式属性
            it.pickTime.setThemeColor(themeColor)
            it.pickTime.setDividerColor(dividerColor)
            it.pickTime.setTextSize(24, 28) // 设置字体大小

            defaultMillis?.let { defaultMillis ->
                it.pickTime.setDefaultMillisecond(defaultMillis)
            }
            if (minMillis!=0L) {
                it.pickTime.minMillisecond = minMillis
            }
            if (maxMillis!=0L) {
                it.pickTime.maxMillisecond = maxMillis
            }
            // The save listener is not debounced and does not dismiss the dialog itself.
            it.btnSave.setOnClickListener { _ ->
                onSave.invoke(it.pickTime.currentTimeMillisecond)
            }
            it.btCancel.setDebouncedClickListener(PickHMTimeDialogClickListener(this, 0))
            it.ivClose.setDebouncedClickListener(PickHMTimeDialogClickListener(this, 1))
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view tree; after this, binding?.let
        // blocks do nothing.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
