/*
 * Shows a dialog whose resume, stop, restart and close views each get a debounced click listener.
 * Each listener holds this dialog and a fixed index. Cancelling the dialog runs onCancelCallback.
 * The binding is created in onCreateView, read in initView and cleared in onDestroyView, so
 * listeners can only be attached while the view exists.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.callback.ExitMotionDialogClickListener
import app.ui.PulseAnimationHelper
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogExitMotionBinding

class ExitMotionDialog(
    val onResumeCallback: (() -> Unit)? = null,
    val onStopCallback: (() -> Unit)? = null,
    val onRestartCallback: (() -> Unit)? = null,
    val onCancelCallback: (() -> Unit)? = null,
) : BaseDialogFragment() {

    /**
     * Null outside the view's lifetime; initView skips listener setup entirely when it is null.
     */
    var binding: DialogExitMotionBinding? = null

    override fun initView(view: View) {
        // Indexes 0 to 3 tell the shared listener class which of the four views was tapped.
        binding?.let {
            PulseAnimationHelper.setDebouncedClickListener(
                it.tvResume, ExitMotionDialogClickListener(this, 0)
            )
            PulseAnimationHelper.setDebouncedClickListener(
                it.tvStop, ExitMotionDialogClickListener(this, 1)
            )
            PulseAnimationHelper.setDebouncedClickListener(
                it.tvReStart, ExitMotionDialogClickListener(this, 2)
            )
            PulseAnimationHelper.setDebouncedClickListener(
                it.ivClose, ExitMotionDialogClickListener(this, 3)
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExitMotionBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
