/*
 * Dialog fragment that inflates the camera-permissions layout and gives its OK button a debounced
 * click listener. It reports its own dismissal through an optional callback that receives the
 * dialog instance. The binding exists only between onCreateView and onDestroyView.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.setDebouncedClickListener
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogCameraPermissionsBinding

class CameraPermissionsDialog(val onCallBack: () -> Unit, var onDismissCallback: ((CameraPermissionsDialog) -> Unit)? = null) :
    BaseDialogFragment() {
    private var binding: DialogCameraPermissionsBinding? = null

    override fun initView(view: View) {
        binding?.apply {
            tvOk.setDebouncedClickListener {

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCameraPermissionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after the base class has handled the dismissal. Because it is a var,
        // it can be set or replaced after construction, and the new value applies at the next
        // dismissal.
        onDismissCallback?.invoke(this)
    }

}
