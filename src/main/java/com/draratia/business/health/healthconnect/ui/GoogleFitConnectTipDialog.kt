/*
 * Bottom sheet that logs a show event when its view is set up, sends taps on three views to a
 * GoogleFitTipClickListener each, and logs a close event whenever the dialog is dismissed.
 * onCreateView creates the binding that initView needs, and onDestroyView clears it, so the views
 * are reached only between those two calls.
 */
package com.draratia.business.health.healthconnect.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.healthconnect.click.GoogleFitTipClickListener
import app.ui.PulseAnimationHelper
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogGoogleFitConnectTipBinding
import com.draratia.report.EventReport

class GoogleFitConnectTipDialog : BaseBottomSheetDialogFragment() {
    private var binding: DialogGoogleFitConnectTipBinding? = null

    override fun initView(view: View) {
        EventReport.reportEventName("Google_Device_Authorization_Show")

        // If binding is still null here, no listener is attached and all three views stay inert.
        binding?.run {
            PulseAnimationHelper.setDebouncedClickListener(tvHelp, GoogleFitTipClickListener(this@GoogleFitConnectTipDialog, 0))
            PulseAnimationHelper.setDebouncedClickListener(tvOk, GoogleFitTipClickListener(this@GoogleFitConnectTipDialog, 1))
            PulseAnimationHelper.setDebouncedClickListener(ivClose, GoogleFitTipClickListener(this@GoogleFitConnectTipDialog, 2))
        }
    }

    /**
     * Runs on every dismissal, not only a tap on ivClose, so the close event also counts back
     * presses and any other dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        EventReport.reportEventName("Google_Device_Authorization_Close_Click")
        super.onDismiss(dialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogGoogleFitConnectTipBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is gone keeps the fragment from holding the destroyed
        // views.
        binding = null
    }
}
