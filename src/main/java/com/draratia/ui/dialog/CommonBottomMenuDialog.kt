/*
 * Bottom-sheet dialog that inflates the common bottom menu layout. It keeps the binding only
 * between onCreateView and onDestroyView and reaches it in initView through a safe call. Dismissal
 * defers entirely to the base class.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogCommonBottomMenuBinding

class CommonBottomMenuDialog : BaseBottomSheetDialogFragment() {
    private var binding: DialogCommonBottomMenuBinding? = null

    override fun initView(view: View) {
        binding?.apply {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCommonBottomMenuBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding drops the destroyed views while the fragment itself may live on.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
