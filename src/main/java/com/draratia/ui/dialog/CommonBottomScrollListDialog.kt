/*
 * Bottom-sheet picker that puts the given strings on a wheel and starts at selectStr. On OK, it
 * passes the wheel's current item to onClick and then dismisses itself.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.setDebouncedClickListener
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogCommonBottomScrollListBinding

class CommonBottomScrollListDialog(
    val list: List<String>,
    private val selectStr: String,
    val onClick: (String) -> Unit
) : BaseBottomSheetDialogFragment() {
    private var binding: DialogCommonBottomScrollListBinding? = null

    val onDismissCallback: (() -> Unit)? = null

    override fun initView(view: View) {
        binding?.apply {
            wheelView.setData(list)
            // indexOf returns -1 when selectStr is not in list, and the wheel's scrollTo receives
            // that value unchanged.
            wheelView.scrollTo(list.indexOf(selectStr))

            tvOk.setDebouncedClickListener {
                // onClick runs before dismiss, so the callback gets the choice while the dialog is
                // still showing.
                onClick.invoke(wheelView.getCurrentItem())
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCommonBottomScrollListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
