/*
 * Asks the user to confirm a delete. The delete button runs onDeleteCallback and then closes the
 * dialog, while cancel and the close icon only close it. The callback comes through the
 * constructor and may be null, in which case delete just dismisses.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogMotionDeleteBinding
import app.ui.setDebouncedClickListener

class DeleteMotionDialog(val onDeleteCallback: (() -> Unit)? = null) : BaseDialogFragment() {

    private var binding: DialogMotionDeleteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogMotionDeleteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(contentView: View) {
        binding?.let { binding ->
            binding.tvCancel.setDebouncedClickListener {
                dismiss()
            }

            binding.tvDelete.setDebouncedClickListener {
                // The callback runs before dismiss, while the fragment is still attached.
                onDeleteCallback?.invoke()
                dismiss()
            }

            binding.ivClose.setDebouncedClickListener {
                dismiss()
            }
        }
    }
}
