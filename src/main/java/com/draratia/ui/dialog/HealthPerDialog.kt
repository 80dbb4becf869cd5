/*
 * Shows a bottom sheet asking for the activity recognition permission, reports a show event and
 * attaches debounced listeners for OK and close. hasActivityRecognitionPermission supplies the
 * result in three places. onCancel and onDismiss pass it to onResultCallback. onResume runs again
 * when the user comes back to this screen and dismisses the dialog as soon as the permission is
 * held.
 */
package com.draratia.ui.dialog

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.callback.HealthPerClickListener
import app.ui.PulseAnimationHelper
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.databinding.DialogHealthPerBinding
import com.draratia.report.EventReport

class HealthPerDialog() : BaseBottomSheetDialogFragment() {
    var binding: DialogHealthPerBinding? = null

    val onResultCallback: ((allow: Boolean) -> Unit)? = null
    val onGrantedCallback: ((granted: Boolean) -> Unit)? = null

    fun hasActivityRecognitionPermission(): Boolean {
        return try {
            // This is a runtime permission only from Android 10 (API 29), so older versions treat
            // it as granted. A missing context counts as not granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context?.let {
                    PermissionRequestBuilder.isGranted(
                        it, Manifest.permission.ACTIVITY_RECOGNITION
                    )
                } ?: false
            } else true
        } catch (e: Exception) {
            // Any exception during the check is treated as granted.
            true
        }
    }

    override fun initView(view: View) {
        binding?.apply {
            EventReport.reportEventName("Sports_HealthPermission_Show")
            PulseAnimationHelper.setDebouncedClickListener(
                tvOk, HealthPerClickListener(this@HealthPerDialog, 0)
            )
            PulseAnimationHelper.setDebouncedClickListener(
                ivClose,
                HealthPerClickListener(this@HealthPerDialog, 1)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHealthPerBinding.inflate(inflater, container, false)
        // The !! cannot fail here since binding was just assigned.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onResultCallback?.invoke(hasActivityRecognitionPermission())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResultCallback?.invoke(hasActivityRecognitionPermission())
    }

    override fun onResume() {
        super.onResume()
        val granted = hasActivityRecognitionPermission()
        if (granted) {
            onGrantedCallback?.invoke(true)
            // Dismissing here also triggers onDismiss, so onResultCallback is offered true after
            // onGrantedCallback.
            dismiss()
        }
    }
}
