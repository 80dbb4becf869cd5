/*
 * Offers resume, stop and close buttons. Each button runs its own optional constructor callback
 * and then dismisses the dialog, and a button whose callback is null acts as a plain dismiss.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogExitFitnessGoBinding
import app.ui.setDebouncedClickListener

class ExitFitnessGoDialog(
    val onCloseCallback: (() -> Unit)? = null,
    val onResumeCallback: (() -> Unit)? = null,
    val onStopCallback: (() -> Unit)? = null
) : BaseDialogFragment() {

    private var binding: DialogExitFitnessGoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExitFitnessGoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(contentView: View) {
        binding?.let { binding ->
            binding.tvResume.setDebouncedClickListener {
                // Each callback runs before dismiss, while the fragment is still attached. Closing
                // the dialog any other way runs none of the callbacks in this class.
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
