package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.callback.ActionDispatcher
import app.ui.setDebouncedClickListener
import com.draratia.databinding.DialogDateSelectBinding
import com.frame.work.base.fragment.BaseDialogFragment

/**
 * Picks a date (e.g. the birth date on the BMI page), starting from [initialDate] in millis. OK
 * (ActionDispatcher 26) hands [selectedDate] to [onDateSelected] and closes the dialog.
 */
class DateSelectDialog(
    initialDate: Long,
    val showType: ShowType,
    val onDateSelected: (Long) -> Unit,
) : BaseDialogFragment() {

    /** What the picker is for: a calendar date, or a date with its time. */
    enum class ShowType { Date, DateTime }

    var selectedDate: Long = if (initialDate > 0L) initialDate else System.currentTimeMillis()

    private var binding: DialogDateSelectBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDateSelectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        val binding = binding ?: return
        binding.pickTime.setDefaultMillisecond(selectedDate)
        binding.pickTime.setOnDateTimeChangedListener { millis -> selectedDate = millis }
        binding.tvOk.setDebouncedClickListener(ActionDispatcher(this, 26))
    }
}
