/*
 * Shows a bottom sheet with a close icon and an OK button, both of which only dismiss it. It keeps
 * a nullable view binding that is created in onCreateView and released in onDestroyView.
 */
package com.draratia.business.health.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.setDebouncedClickListener
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogHealthDataUseBinding

class HealthDataUseDialog() : BaseBottomSheetDialogFragment() {
    private var binding: DialogHealthDataUseBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHealthDataUseBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun initView(view: View) {
        // Returns early if the binding has already been released, so listeners are set only while
        // a view exists.
        val binding = this.binding ?: return
        val ivClose = binding.ivClose
        ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        val tvOk = binding.tvOk
        tvOk.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
