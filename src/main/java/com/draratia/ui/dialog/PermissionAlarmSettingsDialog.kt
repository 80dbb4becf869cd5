/*
 * Non-cancelable bottom sheet that sends the user to the system exact-alarm settings page for this
 * package. It closes itself on resume once SCHEDULE_EXACT_ALARM is reported granted. tvOpen and
 * lottieSwitch open the same screen. tvSkip is the only manual way out, because cancel and
 * outside-touch dismissal are turned off. checkShowAlarmGuide ignores its context and calls its
 * callback with true straight away.
 */
package com.draratia.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogPermissionAlarm2Binding
import com.draratia.report.EventReport
import app.ui.setDebouncedClickListener

class PermissionAlarmSettingsDialog : BaseBottomSheetDialogFragment() {

    var viewBinding: DialogPermissionAlarm2Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = DialogPermissionAlarm2Binding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun initView(view: View) {
        EventReport.reportEventName("ClockPermission_Show")
        // With both off, neither a back press nor a tap outside closes the sheet.
        dialog?.setCanceledOnTouchOutside(false); dialog?.setCancelable(false)
        viewBinding?.run {

            tvSkip.setDebouncedClickListener {
                dismiss()
            }

            tvOpen.setDebouncedClickListener {
                // The package: URI names this app's own package, so the system page opens for this
                // app.
                startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + requireContext().packageName)))
            }

            lottieSwitch.setDebouncedClickListener {
                startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + requireContext().packageName)))
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, including the first show, so if the permission is
        // already granted the sheet dismisses as soon as it appears.
        checkAndUpdatePermissionStatus()
    }

    private fun checkAndUpdatePermissionStatus() {
        val isGranted = com.google.firebase.messaging.PermissionRequestBuilder.isGranted(Ktx.appContext, android.Manifest.permission.SCHEDULE_EXACT_ALARM)
        if (isGranted) {
            dismiss()  // 已授权则自动关闭
        }
    }

    companion object {

        /**
         * context is not used. callback is invoked synchronously with true on every call, before
         * this method returns.
         */
        fun checkShowAlarmGuide(context: AppCompatActivity, callback: (Boolean) -> Unit) {

            callback(true)


        }

    }
}
