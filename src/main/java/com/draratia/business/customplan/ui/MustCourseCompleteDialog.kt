/*
 * Shows a dialog that summarises a plan's progress from a PlanReportData and reports a show event
 * when its views are filled. The view binding is set in onCreateView and cleared in onDestroyView,
 * and initView writes to the views only while that binding is set. The share button only reports a
 * click event. The close button dismisses with state loss allowed, and each dismissal runs the
 * optional callback before the base class handles it.
 */
package com.draratia.business.customplan.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.model.PlanReportData
import com.draratia.databinding.DialogMustCourseCompleteBinding
import com.draratia.report.EventReport
import numbers.roundTo
import app.ui.setDebouncedClickListener

class MustCourseCompleteDialog(
    val planReportData: PlanReportData,
    private val onDismissCallback: (() -> Unit)?
) : BaseDialogFragment() {

    /**
     * This is null outside the view's lifetime, so after onDestroyView the fragment holds no
     * reference to destroyed views.
     */
    private var binding: DialogMustCourseCompleteBinding? = null

    override fun initView(view: View) {
        EventReport.reportEventName("Plan_MiddleProgressPopup_Show")
        binding?.let { mBinding ->
            mBinding.completePercentText.text = getString(
                R.string.App_plan_text59,
                "${planReportData.progress}%"
            )
            // The same progress appears twice: unchanged with a percent sign in the line above,
            // and here with toInt dropping the fraction. A progress of 66.7 shows as 66.7% above
            // and 66% here.
            mBinding.percentText.text = "${planReportData.progress.toInt()}%"
            mBinding.nameText.text = planReportData.planName
            // totalDur is divided by 1000 and then by the float 60f, so the result keeps its
            // fraction before roundTo(2) is applied. For example, 90000 gives 1.5.
            mBinding.dataText.text = getString(
                R.string.App_plan_text60,
                "${(planReportData.totalDur / 1000 / 60f).roundTo(2)}",
                "${planReportData.totalKcal.roundTo(2)}"
            )

            mBinding.tvShare.setDebouncedClickListener {
                EventReport.reportEventName("Plan_MiddleProgressPopup_Share_Click")
            }

            mBinding.tvClose.setDebouncedClickListener { dismissAllowingStateLoss() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return with(DialogMustCourseCompleteBinding.inflate(inflater, container, false)) {
            binding = this
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before super.onDismiss on every dismissal, including the one started
        // by the close button.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
