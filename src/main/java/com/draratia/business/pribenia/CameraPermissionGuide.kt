/*
 * Dialog asking the user to allow camera access, shown over a blurred content panel. initView
 * wires the binding that onCreateView set: close dismisses first and then runs onCancel, while OK
 * runs onAllow before dismissing. Both taps are debounced, and dismissAllowingStateLoss lets the
 * dialog close even after state has been saved.
 */
package com.draratia.business.pribenia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogCameraBinding
import app.ui.setDebouncedClickListener
import util.setBlurBackround

class CameraPermissionGuide(
    val onAllow: () -> Unit,
    val onCancel: () -> Unit
) : BaseDialogFragment() {

    private var binding: DialogCameraBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCameraBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun initView(view: View) {
        binding?.let { dialogBinding ->
            dialogBinding.clContent.setBlurBackround(20, 4)
            dialogBinding.tvClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
                onCancel()
            }
            dialogBinding.tvOk.setDebouncedClickListener {
                onAllow()
                dismissAllowingStateLoss()
            }
        }
    }
}
