/*
 * Shows a bottom sheet with a text field and cancel and OK buttons. Cancel goes to a
 * ViewActionHandler, OK to a ClickActionLambda and typing to an InputTextWatcher, each given this
 * dialog or the binding plus an integer code. initView adds a global-layout listener and
 * onDestroyView removes it and then clears the binding.
 */
package com.draratia.business.video.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogReportInputBinding
import app.ui.setDebouncedClickListener
import app.dialog.callback.ClickActionLambda
import app.dialog.callback.InputTextWatcher
import app.dialog.callback.ViewActionHandler
import app.video.ReportInputLayoutListener

/**
 * The report callback comes through the constructor. A fragment re-created by the system would not
 * get it back, so it closes instead.
 */
class VideoReportInputDialog(val reportClick: (String) -> Unit) : BaseBottomSheetDialogFragment() {

    /**
     * Nullable so onDestroyView can drop it; it is non-null only between onCreateView and
     * onDestroyView.
     */
    var binding: DialogReportInputBinding? = null

    val layoutListener = ReportInputLayoutListener(this)

    /**
     * No-argument form for re-creation by the framework, which leaves the report callback empty.
     */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogReportInputBinding.inflate(inflater, container, false)
        // binding was assigned on the previous line, so !! cannot throw here.
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.let { binding ->
            binding.tvCancel.setDebouncedClickListener(ViewActionHandler(this, 25))
            binding.tvOk.setDebouncedClickListener(ClickActionLambda(17, binding, this))
            binding.etContent.addTextChangedListener(
                InputTextWatcher(binding, 1)
            )

            binding.root.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal needs the same listener instance that was added, which is why it is held in a
        // field; it must run before binding is set to null.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
