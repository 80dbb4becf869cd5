package com.draratia.business.health.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogHealthDeviceFailBinding
import app.ui.PulseAnimationHelper

/**
 * Dialog for device connection failure.
 */
class HealthDeviceFailDialog(
    val onExitAction: (() -> Any?)? = null,
    private val onDismissAction: (() -> Any?)? = null,
    val onCloseAction: (() -> Any?)? = null,
    val onRetryAction: (() -> Any?)? = null
) : BaseBottomSheetDialogFragment() {

    private var binding: DialogHealthDeviceFailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept only between onCreateView and onDestroyView, so it is nullable, and
        // listeners use binding?.
        binding = DialogHealthDeviceFailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the view hierarchy so the fragment does not hold destroyed views.
        binding = null
    }

    override fun initView(view: View) {
        binding?.apply {
            // Each button runs only its own action, then dismisses.
            PulseAnimationHelper.setDebouncedClickListener(ivClose) {
                onCloseAction?.invoke()
                dismiss()
            }
            PulseAnimationHelper.setDebouncedClickListener(tvExit) {
                onExitAction?.invoke()
                dismiss()
            }
            PulseAnimationHelper.setDebouncedClickListener(tvRetry) {
                onRetryAction?.invoke()
                dismiss()
            }
        }
    }

    /**
     * No action runs on the dismissal itself; onDismissAction stays unrun, as the brand page passes
     * its retry report there, which would then be sent on every dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
