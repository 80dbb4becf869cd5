/*
 * Bottom sheet that shows a developer line and a support email, and hands its close icon and copy
 * button to ContactCopyClick with codes 0 and 1.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.databinding.DialogContactUsBinding
import app.dialog.callback.ContactCopyClick
import app.ui.setDebouncedClickListener

class ContactUsDialog : BaseBottomSheetDialogFragment() {
    private var binding: DialogContactUsBinding? = null
    override fun initView(view: View) {
        binding?.run {
            // The label string is joined directly to the name with no separator, so any space
            // between them must come from the resource.
            var developer =
                view.context.getString(R.string.App_Developer)
            developer +=
                "Sample Studio"
            developerText.text = developer
            // The address comes from StepApp.flavor.getSupportEmail() and is appended after the
            // App_Email label.
            val email =
                view.context.getString(R.string.App_Email) + StepApp.flavor.getSupportEmail()
            emailText.text = email
            ivClose.setDebouncedClickListener(ContactCopyClick(this@ContactUsDialog, 0))
            tvCopyEmail.setDebouncedClickListener(ContactCopyClick(this@ContactUsDialog, 1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogContactUsBinding.inflate(inflater, container, false)
        return binding!!.root
    }
}
