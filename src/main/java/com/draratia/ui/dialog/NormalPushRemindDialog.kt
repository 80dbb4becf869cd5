package com.draratia.ui.dialog

import app.events.CommonUtils
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.dialog.callback.PushRemindClick
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogNormalPushRemindBinding
import app.ui.setDebouncedClickListener

class NormalPushRemindDialog : BaseBottomSheetDialogFragment() {
    private var binding: DialogNormalPushRemindBinding? = null

    /**
     * onCancelCallback is never assigned here, so a cancel before it is set does nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogNormalPushRemindBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    private var onCancelCallback: (() -> Unit)? = null

    private var onDismissCallback: (() -> Unit)? = null

    override fun initView(view: View) {
        binding?.apply {
           ivClose.apply {
                CommonUtils.tintImage(this, ContextCompat.getColor(context, R.color.t5))
            }
            // The texts keep the layout's; resource id zero clears the icon.
            alarmIcon.setImageResource(0)
            ivClose.setDebouncedClickListener(
                PushRemindClick(
                    this@NormalPushRemindDialog, 0
                )
            )
            tvOpen.setDebouncedClickListener(
                PushRemindClick(
                    this@NormalPushRemindDialog, 1
                )
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This uses the same null-safe call as cancel, so a dismissal before the callback is set
        // does nothing.
        onDismissCallback?.invoke()
    }
}
