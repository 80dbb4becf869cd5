/*
 * Shows a heart rate recommendation bottom sheet, reports its display, and wires the close and
 * view-detail views to one listener class by indexes 0 and 1. On dismissal it reports a close
 * event unless shouldReportClose has been set to false. newInstance returns a plain new instance.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.callback.HeartRecommendClickListener
import app.ui.PulseAnimationHelper
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogHeartRecommendBinding
import com.draratia.report.EventReport

class HeartRecommendDialog(

) : BaseBottomSheetDialogFragment() {
    var binding: DialogHeartRecommendBinding? = null

    override fun initView(view: View) {
        EventReport.reportEventName("RecommendPopup_HeartRate_Show")
        binding?.apply {
            PulseAnimationHelper.setDebouncedClickListener(
                ivClose,
                HeartRecommendClickListener(this@HeartRecommendDialog, 0)
            )
            PulseAnimationHelper.setDebouncedClickListener(
                tvViewDetail,
                HeartRecommendClickListener(this@HeartRecommendDialog, 1)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?,
    ): View {
        binding = DialogHeartRecommendBinding.inflate(inflater, container, false)
        // Non-null, having just been assigned.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Starts true, so every dismissal is counted as a close unless some code clears the flag
     * before the dialog goes away.
     */
    var shouldReportClose = true
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shouldReportClose) {
            EventReport.reportEventName("RecommendPopup_HeartRate_Close_Click")
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog exists by then; taps outside the sheet no longer
        // cancel it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object {
        @JvmField
        val defaultValue: Int = 0
        fun newInstance(

        ): HeartRecommendDialog {
            return HeartRecommendDialog().apply {

            }
        }
    }
}
