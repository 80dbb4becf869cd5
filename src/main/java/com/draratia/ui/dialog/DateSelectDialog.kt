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
 * Picks a date or a time of day (the birth date on the BMI page, a treatment's start and end day
 * and its times), starting from [initialDate] in millis. Without [allowFuture] no moment after
 * now can be picked, and nothing before [minDate] when it is given. OK (ActionDispatcher 26)
 * hands [selectedDate] to [onDateSelected] and closes the dialog. A dialog re-created by the system
 * would not get its date and callback back, so it closes instead.
 */
class DateSelectDialog(
    initialDate: Long,
    val showType: ShowType,
    val onDateSelected: (Long) -> Any?,
    val allowFuture: Boolean = false,
    val minDate: Long? = null,
) : BaseDialogFragment() {

    /** What the picker is for: a calendar date, or a time of day. */
    enum class ShowType { Date, Time }

    var selectedDate: Long = if (initialDate > 0L) initialDate else System.currentTimeMillis()

    /** A callback waiting for the picked time, dropped when a new time is set from outside. */
    var pendingCallback: (() -> Unit)? = null

    private var binding: DialogDateSelectBinding? = null

    constructor() : this(0L, ShowType.Date, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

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
        binding.pickTime.showDate(showType == ShowType.Date)
        binding.pickTime.setDefaultMillisecond(selectedDate)
        binding.pickTime.setOnDateTimeChangedListener { millis: Long ->
            var picked = if (minDate != null) maxOf(millis, minDate) else millis
            if (!allowFuture) picked = minOf(picked, System.currentTimeMillis())
            selectedDate = picked
        }
        binding.tvOk.setDebouncedClickListener(ActionDispatcher(this, 26))
    }
}
