/*
 * Dialog fragment that shows a weight-unit label and a styled calendar view in which future days
 * cannot be selected. onCreateView inflates the binding, and initView fills it in. The binding
 * exists only between onCreateView and onDestroyView, where it is set back to null, which is why
 * initView reaches it through a safe call.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogCalenderInputBinding

class CalenderInputWeightDialog : BaseDialogFragment() {
    private var binding: DialogCalenderInputBinding? = null

    override fun initView(view: View) {
        binding?.apply {
            // A company value of 0 shows the setup screen's weight-unit string, and any other
            // value shows the lbs string.
            val company = if (AppPrefs.company == 0) getString(R.string.FunSteps_Setup_MyInformation_UnitOfWeight) else getString(R.string.FunSteps_lbs)
            tvCompany.text = company

            val color = resources.getColor(R.color.c5_6)
            calenderView.apply {
                setDaySelectionColor(color)
                setDayTextColorNormalResId(R.color.transparent)
                setDayTextColorSelectedResId(R.color.c5)
                setDayTextColorNormal(this@CalenderInputWeightDialog.resources.getColor(R.color.t4))
                setTodayPointColor(this@CalenderInputWeightDialog.resources.getColor(R.color.c5))
                setSelectFuture(false)
                DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCalenderInputBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment object may
        // still be kept.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
