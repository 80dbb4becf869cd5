/*
 * Dialog for entering weight and height for BMI, shown with metric unit labels while the imperial
 * labels stay hidden. onCreateView inflates the binding and onDestroyView drops it. initView does
 * nothing without a binding; otherwise it labels the units, limits each field with a
 * RangeInputFilter, attaches a BmiInputTextWatcher and seeds the value. Cancel closes the dialog
 * at once, while Ok closes it through bmiInputDelayDismiss.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogBmiInputBinding
import filter.RangeInputFilter
import kotlinx.coroutines.launch
import numbers.NumberUtils
import app.ui.setDebouncedClickListener
import app.dialog.callback.BmiInputTextWatcher

class BMIInputDialog : BaseDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DialogBmiInputBinding? = null

    override fun initView(view: View) {
        binding?.let { db ->
            val unitOfWeight =  getString(R.string.FunSteps_Setup_MyInformation_UnitOfWeight)
            db.tvWeightCompanyMetric.text = unitOfWeight
            val unitOfLength = getString(R.string.FunSteps_Setup_MyInformation_UnitOfLength)
            db.tvHeightCompanyMetric.text = unitOfLength

            val lbs = getString(R.string.FunSteps_lbs)
            db.tvWeightCompanyImperial.text = lbs
            val ftin = getString(R.string.FunSteps_ftin)
            db.tvHeightCompanyImperial.text = ftin

            db.tvWeightCompanyMetric.visibility = View.VISIBLE
            db.tvHeightCompanyMetric.visibility = View.VISIBLE

            db.tvWeightCompanyImperial.visibility = View.GONE
            db.tvHeightCompanyImperial.visibility = View.GONE

            // These values are overwritten below once the watchers are attached.
            db.etInputHeight.setText(NumberUtils.round(0f, 2).toString())
            db.etWeightInput.setText(NumberUtils.round(0f, 2).toString())

            // Weight
            db.etWeightInput.filters = arrayOf(RangeInputFilter(0f, 500f))
            db.etWeightInput.addTextChangedListener(BmiInputTextWatcher(db, 1))
            // Set after the watcher is attached, so the watcher also sees the starting value; the
            // filter allows 0 to 500.
            db.etWeightInput.setText(0f.toString())

            // Height
            db.etInputHeight.filters = arrayOf(RangeInputFilter(0f, 304.8f))
            db.etInputHeight.addTextChangedListener(BmiInputTextWatcher(db, 0))
            // Same order as for weight; the height filter allows 0 to 304.8.
            db.etInputHeight.setText(0f.toString())

            // Cancel
            db.tvCancel.setDebouncedClickListener {
                dismiss()
            }

            // Ok
            db.tvOk.setDebouncedClickListener {
                // lifecycleScope cancels the delayed close if the dialog is destroyed first.
                lifecycleScope.launch {
                    bmiInputDelayDismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBmiInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view tree so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)


    }
}
