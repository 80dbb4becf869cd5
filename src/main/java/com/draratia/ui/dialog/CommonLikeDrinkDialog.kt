/*
 * Shows an animated like view with the title cleared and the subtitle hidden, and hands both of
 * its buttons to LikeDrinkDismissClick together with this dialog.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogDrinkWaterCompleteBinding
import app.dialog.callback.LikeDrinkDismissClick
import app.ui.setDebouncedClickListener

class CommonLikeDrinkDialog : BaseDialogFragment() {
    private var binding: DialogDrinkWaterCompleteBinding? = null
    override fun initView(view: View) {
        binding?.run {
            tvTitle.text = null
            tvSubTitle.visibility = View.GONE
            ivLike.playAnimation()
            // The codes 0 for the OK button and 1 for the close icon let LikeDrinkDismissClick
            // tell the two taps apart.
            tvOk.setDebouncedClickListener(LikeDrinkDismissClick(this@CommonLikeDrinkDialog, 0))
            ivClose.setDebouncedClickListener(LikeDrinkDismissClick(this@CommonLikeDrinkDialog, 1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDrinkWaterCompleteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
