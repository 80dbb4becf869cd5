/*
 * Plain dialog that reports a Water_SignIn_Show event when its view is set up. Its OK, cancel and
 * close taps go to ReplenishWaterClickHandler with codes 0, 1 and 2. The binding is dropped in
 * onDestroyView, and every dismiss, whatever caused it, runs onDismissCallback when one is set.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogReplenishWaterBinding
import com.draratia.report.EventReport
import app.dialog.callback.ReplenishWaterClickHandler
import app.ui.setDebouncedClickListener

/**
 * 补发饮水打卡提醒
 * */
class ReplenishWaterDialog : BaseDialogFragment() {

    /**
     * Set by callers; runs on every dismiss, after the base class has handled it.
     */
    var onDismissCallback: (() -> Unit)? = null
    private val onCancelCallback: (() -> Unit)? = null
    private var binding: DialogReplenishWaterBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogReplenishWaterBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun initView(view: View) {
        // Reported before the binding check, so it fires even when the binding is null.
        EventReport.reportEventName("Water_SignIn_Show")
        binding?.let {
            it.llOk.setDebouncedClickListener(ReplenishWaterClickHandler(this, 0))
            it.tvCancel.setDebouncedClickListener(ReplenishWaterClickHandler(this, 1))
            it.ivClose.setDebouncedClickListener(ReplenishWaterClickHandler(this, 2))
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
