/*
 * Offers resume, stop and close buttons, each of which runs its optional constructor callback
 * before dismissing. Cancelling the dialog without a button, such as with a back press, counts as
 * stop, because onCancel forwards to onStopCallback.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogExitMotion2Binding
import app.ui.setDebouncedClickListener

class ExitMotion2Dialog(
    val onCloseCallback: (() -> Unit)? = null,
    val onResumeCallback: (() -> Unit)? = null,
    val onStopCallback: (() -> Unit)? = null
) : BaseDialogFragment() {

    private var binding: DialogExitMotion2Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogExitMotion2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        // The base handling runs first, so a cancel and a Stop tap end in the same callback.
        // dismiss() from a button does not go through onCancel, so Stop does not fire twice.
        super.onCancel(dialog)
        onStopCallback?.invoke()
    }

    override fun initView(contentView: View) {
        binding?.let { binding ->
            binding.tvResume.setDebouncedClickListener {
                onResumeCallback?.invoke()
                dismiss()
            }

            binding.tvStop.setDebouncedClickListener {
                onStopCallback?.invoke()
                dismiss()
            }

            binding.ivClose.setDebouncedClickListener {
                onCloseCallback?.invoke()
                dismiss()
            }
        }
    }
}
