/*
 * Inflates the time picker layout into binding and releases it in onDestroyView; initView sets no
 * view and gives the picker no values.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogCommonTimePickerBinding
import java.util.ArrayList

class CommonTimePickerDialog : BaseDialogFragment() {
    private var binding: DialogCommonTimePickerBinding? = null
    override fun initView(view: View) {
        binding?.run {
            ArrayList<String>()
            ArrayList<String>()
            // No time is ever set, so the split is skipped while it is null.
            val time: String? = null
            time?.split(":")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView acts only while this binding is non-null, and onDestroyView sets it back to
        // null.
        binding = DialogCommonTimePickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
