/*
 * Shows a bottom-sheet dialog after a device connects; its close icon and OK button both only
 * dismiss it. The view binding is created in onCreateView and cleared in onDestroyView, so
 * initView and any other use must happen between those two calls and go through the nullable
 * reference.
 */
package com.draratia.business.health.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogHealthDeviceSucessBinding
import app.ui.PulseAnimationHelper

/**
 * Dialog for successful device connection.
 */
class HealthDeviceSuccessDialog : BaseBottomSheetDialogFragment() {

    private var binding: DialogHealthDeviceSucessBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHealthDeviceSucessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        binding?.apply {
            // Close and OK behave the same way: neither runs any action before dismissing.
            PulseAnimationHelper.setDebouncedClickListener(ivClose) { dismiss() }
            PulseAnimationHelper.setDebouncedClickListener(tvOk) { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
