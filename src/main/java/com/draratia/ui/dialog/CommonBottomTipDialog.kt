package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogCommonBottomTipBinding
import app.ui.setDebouncedClickListener

/**
 * Bottom sheet with a fixed title and body; each button is shown only when its label is non-null,
 * so passing null for both leaves no button to dismiss from inside the sheet. A sheet re-created by
 * the system would not get its texts and callback back, so it closes instead.
 */
class CommonBottomTipDialog(
    private val title: String,
    private val content: String,
    private val okText: String?,
    val onOkClick: (() -> Unit)? = null,
    private val cancelText: String? = null
) :
    BaseBottomSheetDialogFragment() {
    private var binding: DialogCommonBottomTipBinding? = null
    /**
     * Always null here, so the cancel button only dismisses the sheet.
     */
    val onCancelClick: (() -> Unit)? = null

    constructor() : this("", "", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        // The binding is set in onCreateView, so initView must run after it; if the binding is
        // null the whole setup is skipped silently.
        binding?.run {
            titleText.text = title
            contentText.text = content

            if (this@CommonBottomTipDialog.okText != null) {
                tvOk.visibility = View.VISIBLE
                tvOk.text = this@CommonBottomTipDialog.okText
                tvOk.setDebouncedClickListener {
                    // Dismissal runs before the callback, so the callback sees the sheet already
                    // closing; the state-loss variant avoids a crash if the host has already saved
                    // its state.
                    dismissAllowingStateLoss()
                    onOkClick?.invoke()
                }
            } else {
                tvOk.visibility = View.GONE
            }

            if (this@CommonBottomTipDialog.cancelText != null) {
                tvCancel.visibility = View.VISIBLE
                tvCancel.text = this@CommonBottomTipDialog.cancelText
                tvCancel.setDebouncedClickListener {
                    dismissAllowingStateLoss()
                    onCancelClick?.invoke()
                }
            } else {
                tvCancel.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommonBottomTipBinding.inflate(inflater, container, false)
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
