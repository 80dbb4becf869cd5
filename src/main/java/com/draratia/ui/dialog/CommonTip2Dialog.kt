/*
 * Two-button tip dialog that clears its title, content and both button labels, then hands each
 * button to TipDismissClick together with this dialog. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogCommon2TipBinding
import app.dialog.callback.TipDismissClick
import app.ui.setDebouncedClickListener

class CommonTip2Dialog : BaseDialogFragment() {
    private var binding: DialogCommon2TipBinding? = null
    override fun initView(view: View) {
        binding?.run {
            // The texts are set to null rather than filled in, so whatever the layout holds is
            // replaced with empty text.
            tvTitle.text = null
            tvContent.text = null
            tvClose.text = null
            tvOk.text = null
            // Code 0 marks the close button and 1 the OK button, so TipDismissClick can tell them
            // apart.
            tvClose.setDebouncedClickListener(TipDismissClick(this@CommonTip2Dialog, 0))
            tvOk.setDebouncedClickListener(TipDismissClick(this@CommonTip2Dialog, 1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommon2TipBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
