/*
 * Guides the user to grant notification-listener access. After a one-second delay it switches the
 * switch on, and it hands its buttons to shared handler classes. Each time the fragment resumes,
 * including the first show and a return from settings, it checks whether this package is an
 * enabled listener. If so, it dismisses itself and calls onResult.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.dialog.callback.MusicPermissionClick
import app.dialog.callback.ViewActionHandler
import com.draratia.databinding.DialogMusicAppPerGuideBinding
import com.draratia.ui.base.BaseBottomDialogFragment
import app.ui.setDebouncedClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 引导开启通知使用权的弹窗
 */
class MusicAppPerGuideDialog(
    internal val params: ArrayList<Pair<String, String>>, private val onResult: () -> Unit
) : BaseBottomDialogFragment() {
    private lateinit var binding: DialogMusicAppPerGuideBinding
    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        expandOnStart = true
        binding = DialogMusicAppPerGuideBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // Launched in the fragment's lifecycleScope, so the delayed switch change is cancelled if
        // the fragment is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            binding.switchView.isChecked = true
        }

        // The open and close views share one handler class with indices 0 and 1, while the
        // switch's handler gets the binding.
        binding.tvOpen.setDebouncedClickListener(MusicPermissionClick(this, 0))
        binding.switchView.setDebouncedClickListener(
            ViewActionHandler(
                binding, 0
            )
        )
        binding.ivClose.setDebouncedClickListener(
            MusicPermissionClick(
                this, 1
            )
        )
    }


    override fun onResume() {
        super.onResume()
        // If access is already granted when the sheet first resumes, it closes at once.
        NotificationManagerCompat.getEnabledListenerPackages(requireContext())
            .contains(requireContext().packageName).apply {
                if (this) {
                    //有权限，dismiss弹窗
                    dismiss()
                    // onResult runs after dismiss is requested, so the caller sees the result
                    // while the dismissal is in progress.
                    onResult()
                }
            }
    }
}
