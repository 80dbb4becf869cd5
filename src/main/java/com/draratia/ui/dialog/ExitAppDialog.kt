/*
 * Confirms leaving the app while a native ad is shown. OK closes the dialog and runs
 * onExitCallback, while close only dismisses. OK starts disabled and is enabled two seconds after
 * setup.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogExitAppBinding
import com.draratia.ad.AdControl
import app.ui.setDebouncedClickListener
import app.storage.ViewUtils
import poly.ad.core.NativeType

class ExitAppDialog(val onExitCallback: (() -> Unit)? = null) : BaseDialogFragment() {

    private var binding: DialogExitAppBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogExitAppBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(contentView: View) {
        binding?.let { binding ->
            val confirmButton = binding.tvOk
            confirmButton.isEnabled = false
            ViewUtils.setNavigationBarMargin(binding.viewAd.root)

            // AdControl.showNative receives two callbacks. The first reveals the ad container and
            // the OK button. The second dismisses and runs the exit callback, but only while the
            // fragment is visible, so a late call after the dialog is gone does nothing.
            AdControl.showNative(
                binding.viewAd.rlAd,
                NativeType.Native11,
                "Exits",
                {
                    binding.viewAd.root.isVisible = true
                    confirmButton.isVisible = true
                },
                {
                    if (isVisible) {
                        dismiss()
                        onExitCallback?.invoke()
                    }
                }
            )

            binding.tvClose.setDebouncedClickListener { dismiss() }

            confirmButton.setDebouncedClickListener {
                dismiss()
                onExitCallback?.invoke()
            }
            confirmButton.postDelayed({
                binding.tvOk.isEnabled = true
            }, 2_000)
        }
    }
}
