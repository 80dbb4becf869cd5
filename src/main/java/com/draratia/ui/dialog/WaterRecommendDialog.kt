/*
 * Shows a bottom sheet recommending the water feature. It reports a show event when the view is
 * set up and a close event on dismissal. Its close icon and view-detail button are handled by
 * RecommendClick with codes 0 and 1. Code holding the dialog can clear shouldTrackClose before
 * dismissing, so the close event is left out.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.callback.RecommendClick
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogWaterRecommendBinding
import com.draratia.report.EventReport
import app.ui.setDebouncedClickListener

class WaterRecommendDialog : BaseBottomSheetDialogFragment() {

    var binding: DialogWaterRecommendBinding? = null
    /**
     * Checked in onDismiss. It starts as true, so every dismissal reports
     * RecommendPopup_Water_Close_Click unless something sets it false first.
     */
    var shouldTrackClose = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogWaterRecommendBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The show event is reported before the binding check, so it is sent even if binding is null.
     */
    override fun initView(view: View) {
        EventReport.reportEventName("RecommendPopup_Water_Show")

        binding?.let { binding ->
            binding.ivClose.setDebouncedClickListener(RecommendClick(this, 0))
            binding.tvViewDetail.setDebouncedClickListener(RecommendClick(this, 1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shouldTrackClose) {
            EventReport.reportEventName("RecommendPopup_Water_Close_Click")
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog exists by then. Outside taps no longer dismiss the
        // sheet.
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object {
        fun newInstance(): WaterRecommendDialog {
            return WaterRecommendDialog()
        }
    }
}
