/*
 * Lets the user enter a step count for one hour-long slot of the day. The count goes back through
 * onTimeSelected together with an ISO date string built from the chosen slot. The slot starts at
 * the current hour, shown through hourLabels, and can be changed in TimeIntervalSelectDialog,
 * whose callback updates both selectedHour and the label. The window resizes for the keyboard;
 * from Android 14 it is also drawn edge to edge, with insets on the root layout handled by
 * PaddingInsetsListener.
 */
package com.draratia.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogEditStepBinding
import com.draratia.report.EventReport
import app.ui.setDebouncedClickListener
import app.storage.DateUtils
import app.storage.PaddingInsetsListener
import time.TimeUtils
import java.util.Date

class EditStepDialog(val onTimeSelected: ((Int, String) -> Unit)? = null) :
    BaseDialogFragment() {
    var binding: DialogEditStepBinding? = null
    /**
     * Hour of the day, 0 to 23, currently chosen for the slot. initView seeds it from the current
     * time, and it is passed to TimeIntervalSelectDialog as that dialog's starting choice.
     */
    var selectedHour = 0

    private val lazyFactory by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
    }

    /**
     * Display label for each hour from 0 to 23; Save turns the label text into a date, not the
     * hour number.
     */
    val hourLabels: Map<Int, String> = mapOf(
        0 to "00:00 - 01:00",
        1 to "01:00 - 02:00",
        2 to "02:00 - 03:00",
        3 to "03:00 - 04:00",
        4 to "04:00 - 05:00",
        5 to "05:00 - 06:00",
        6 to "06:00 - 07:00",
        7 to "07:00 - 08:00",
        8 to "08:00 - 09:00",
        9 to "09:00 - 10:00",
        10 to "10:00 - 11:00",
        11 to "11:00 - 12:00",
        12 to "12:00 - 13:00",
        13 to "13:00 - 14:00",
        14 to "14:00 - 15:00",
        15 to "15:00 - 16:00",
        16 to "16:00 - 17:00",
        17 to "17:00 - 18:00",
        18 to "18:00 - 19:00",
        19 to "19:00 - 20:00",
        20 to "20:00 - 21:00",
        21 to "21:00 - 22:00",
        22 to "22:00 - 23:00",
        23 to "23:00 - 24:00",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.InputDialogStyle)
        // Back presses and outside taps do not close this dialog; only Cancel and Save dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogEditStepBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun initView(contentView: View) {
        EventReport.reportEventName("Home_StepEditDialog_Show")
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // From Android 14 the window gets transparent bars and stops fitting system windows, and
        // insets are requested again after the decor view lays out. A failure while setting the
        // window attributes is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            dialog?.let { dialog ->
                val window = dialog.window
                window?.let { window ->
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    window.statusBarColor = Color.TRANSPARENT
                    window.navigationBarColor = Color.TRANSPARENT
                    window.decorView.requestLayout()
                    try {
                        val layoutParams = window.attributes
                        layoutParams.softInputMode =
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        window.attributes = layoutParams
                        window.decorView.post {
                            ViewCompat.requestApplyInsets(window.decorView)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        binding?.let { binding ->
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.clRoot,
                PaddingInsetsListener(binding.clRoot, 30, 1)
            )
            binding.tvCancel.setDebouncedClickListener {
                dismiss()
            }
            // A blank or non-numeric count keeps the dialog open and calls nothing. Otherwise the
            // callback gets the count and the ISO date derived from the slot label, and the dialog
            // then closes.
            binding.tvSave.setDebouncedClickListener {
                val stepsText = binding.etStep.text.toString().trim()
                val steps = stepsText.toIntOrNull()
                if (steps == null) {
                    return@setDebouncedClickListener
                }

                val dateIso = DateUtils.getDateIsoForHour(binding.tvTime.text.toString())
                onTimeSelected?.invoke(steps, dateIso)
                dismiss()
            }
            // Focuses the step field, asks for the keyboard and moves the cursor to the end. Focus
            // changes swap the row background between the selected and unselected drawables.
            binding.llStep.setDebouncedClickListener {
                binding.etStep.requestFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etStep, InputMethodManager.SHOW_IMPLICIT)
                binding.etStep.setSelection(binding.etStep.text?.length ?: 0)
            }
            binding.etStep.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.llStep.setBackgroundResource(R.drawable.bg_select_edit)
                } else {
                    binding.llStep.setBackgroundResource(R.drawable.bg_unselect_edit)
                }
            }
            // The current hour picks the first label and seeds selectedHour; an hour outside 0..23
            // would find no label and leave the text empty.
            val date = Date(TimeUtils.now())
            val hour: Int = DateUtils.getHourFromDate(date).also { selectedHour = it }
            binding.tvTime.text = (hourLabels)[hour]
            // Opens the slot picker on the parent fragment manager, starting from selectedHour;
            // the hour and label chosen there replace the current ones.
            binding.llTime.setDebouncedClickListener {
                val dialog = TimeIntervalSelectDialog(selectedHour) { hour, label ->
                    selectedHour = hour
                    binding.tvTime.text = label
                }
                dialog.show(parentFragmentManager, "time_interval_select")
            }
        }
    }
}
