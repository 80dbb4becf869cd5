/*
 * Shows a dialog confirming removal of the plan titled planTitle, with the title coloured in the
 * message. It wires the root, close, cancel and OK views to RemoveDialogClickListener with indexes
 * 0 to 3. The binding lives from onCreateView to onDestroyView, and initView acts only while it is
 * set.
 */
package com.draratia.business.customplan.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.customplan.callbacks.RemoveDialogClickListener
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogCustomPlanRemoveBinding

class CustomPlanRemoveDialog(planTitle:String, callback: AbandonPlanAction?) : BaseDialogFragment() {

    var binding: DialogCustomPlanRemoveBinding? = null
    val planTitle = planTitle
    /**
     * Optional abandon action exposed as a plain public field for Java callers.
     */
    @JvmField val callback = callback

    override fun initView(view: View) {
        binding?.let {
            val content = getString(R.string.App_plan_text39, planTitle)
            val ss = SpannableString(content)
            // The span starts at the title's first occurrence in the formatted message and runs
            // for the title's length.
            val startIdx  = content.indexOf(planTitle)
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(Ktx.appContext, R.color.c5)),
                startIdx,
                startIdx + planTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.tvContent.text = ss

            it.root.setOnClickListener(RemoveDialogClickListener(this, 0))
            it.ivClose.setOnClickListener(RemoveDialogClickListener(this, 1))
            it.tvCancel.setOnClickListener(RemoveDialogClickListener(this, 2))
            it.tvOk.setOnClickListener(RemoveDialogClickListener(this, 3))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCustomPlanRemoveBinding.inflate(inflater, container, false)
        return binding!!.root;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree once the view is destroyed.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
