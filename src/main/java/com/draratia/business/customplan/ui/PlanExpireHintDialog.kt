/*
 * Shows a bottom-sheet hint that a plan has ended and reports a show event when its views are
 * filled. Its texts are fixed rather than taken from data: progress is always 0.0%, and the
 * title's two format arguments are null. The report button is hidden, and the close, report and
 * attend buttons each only dismiss with state loss allowed. The binding is set in onCreateView and
 * cleared in onDestroyView, and initView writes only while it is set.
 */
package com.draratia.business.customplan.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogPlanExpireHintBinding
import com.draratia.report.EventReport
import app.ui.setDebouncedClickListener

class PlanExpireHintDialog : BaseBottomSheetDialogFragment() {

    private var binding: DialogPlanExpireHintBinding? = null

    override fun initView(view: View) {
        EventReport.reportEventName("Plan_EndPlanPopup_Show")
        binding?.let { mBinding ->
            mBinding.tvProgress.text = resources.getString(R.string.App_plan_text49, "0.0%")
            mBinding.tvTitle.text = resources.getString(R.string.App_plan_text56, null, null)

            mBinding.tvSeeReport.visibility = View.GONE
            mBinding.ivClose.setDebouncedClickListener { dismissAllowingStateLoss() }
            mBinding.tvSeeReport.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            mBinding.tvAttend.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return with(DialogPlanExpireHintBinding.inflate(inflater, container, false)) {
            binding = this
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
