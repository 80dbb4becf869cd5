/*
 * Shows a dialog about adjusting the ongoing plan, with that plan's name coloured in the message.
 * It wires four views to AdjustDialogClickListener with indexes 0 to 3. The binding is created in
 * onCreateView and cleared in onDestroyView, so initView does work only while the binding is set.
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
import androidx.lifecycle.lifecycleScope
import app.customplan.callbacks.AdjustDialogClickListener
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogCustomPlanAdjustBinding
import com.draratia.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomPlanAdjustDialog(callback: (() -> Unit)? = null) : BaseDialogFragment() {

    var binding: DialogCustomPlanAdjustBinding? = null
    /**
     * Optional action exposed as a plain public field for Java callers.
     */
    @JvmField val callback: (() -> Unit)? = callback

    override fun initView(view: View) {
        binding?.let {
            // The plan is read on the IO dispatcher. The result then goes back to Main, because
            // the TextView must be updated on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                var plan = SQLDatabase.getInstance().getCustomPlanDao().queryOngoingPlan()
                withContext(Dispatchers.Main) {
                    // When no plan is ongoing, the query yields null and a fallback string becomes
                    // the highlighted name.
                    val planName = plan?.title ?: resources.getString(R.string.App_plan_text52)
                    val conent = getString(R.string.App_plan_text44, planName)
                    val ss = SpannableString(conent)
                    // indexOf finds the name's first occurrence in the formatted text, and the
                    // span covers exactly the name's length.
                    val startIdx  = conent.indexOf(planName)
                    ss.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(Ktx.appContext, R.color.c5)),
                        startIdx,
                        startIdx + planName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.tvContent.text = ss
                }
            }

            // Each view gets its own listener with the dialog and an index, so a single listener
            // class can tell the root, close, cancel and OK taps apart.
            it.root.setOnClickListener(AdjustDialogClickListener(this, 0))
            it.ivClose.setOnClickListener(AdjustDialogClickListener(this, 1))
            it.tvCancel.setOnClickListener(AdjustDialogClickListener(this, 2))
            it.tvOk.setOnClickListener(AdjustDialogClickListener(this, 3))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = DialogCustomPlanAdjustBinding.inflate(inflater, container, false)
        return binding!!.root;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view tree from being held by this fragment.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
