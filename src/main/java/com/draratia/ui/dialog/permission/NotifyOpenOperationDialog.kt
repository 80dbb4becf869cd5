/*
 * Bottom sheet that guides the user to turn on notifications. Show and close events are reported
 * with a From tag only for source 2 or 4. If notifications are enabled by the time onResume runs,
 * the sheet clears tracking and then dismisses itself, so that exit is not logged as a user close.
 * The body text is filled in at runtime with the app name.
 */
package com.draratia.ui.dialog.permission

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogNotifyOpenOperationBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseBottomDialogFragment
import app.ui.setDebouncedClickListener
import guide.NotifyCloseOrOpenAction
import guide.NotifyOpenClickAction
import notification.NotificationUtil

class NotifyOpenOperationDialog(val source: Int = 2) :
    BaseBottomDialogFragment() {

    /**
     * 追踪弹窗事件
     */
    private var tracking = true

    /**
     * Assigned in createDialogView before initViews reads it.
     */
    private var binding: DialogNotifyOpenOperationBinding? = null

    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNotifyOpenOperationBinding.inflate(inflater)
        return binding!!.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.let { b ->
            if (source == 2) {
                EventReport.reportEventWithPairs(
                    "OpenNotification_HowToOpen_Show",
                    "From" to "Notification0FSI1"
                )
            } else if (source == 4) {
                EventReport.reportEventWithPairs(
                    "OpenNotification_HowToOpen_Show",
                    "From" to "Notification0FSI0"
                )
            }
            // AllowNotice_Content1 is formatted with the app name string as its only argument.
            b.noticeDescText.text = getString(R.string.AllowNotice_Content1, getString(R.string.walk_app_name))
            // ivClose and tvOpen get NotifyCloseOrOpenAction with the fragment, flagged 0 and 1;
            // the four other views get NotifyOpenClickAction with the binding, each with its own
            // index from 0 to 3.
            b.ivClose.setDebouncedClickListener(NotifyCloseOrOpenAction(this, 0))

            b.ivAllowBg.setDebouncedClickListener(NotifyOpenClickAction(b, 0))
            b.ivHand1.setDebouncedClickListener(NotifyOpenClickAction(b, 1))

            b.clOpen.setDebouncedClickListener(NotifyOpenClickAction(b, 2))
            b.ivHand2.setDebouncedClickListener(NotifyOpenClickAction(b, 3))

            b.tvOpen.setDebouncedClickListener(NotifyCloseOrOpenAction(this, 1))
        }
    }

    /**
     * Both exits arrive here, user dismissal and the automatic dismiss in onResume, and tracking
     * is what separates them.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (tracking) {
            if (source == 2) {
                EventReport.reportEventWithPairs(
                    "OpenNotification_HowToOpen_Close_Click",
                    "From" to "Notification0FSI1"
                )
            } else if (source == 4) {
                EventReport.reportEventWithPairs(
                    "OpenNotification_HowToOpen_Close_Click",
                    "From" to "Notification0FSI0"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // This also runs on the first resume, so if notifications are already enabled the sheet
        // closes right after it opens and logs no close event.
        if (NotificationUtil.isNotificationEnabled(context)) {
            tracking = false
            dismiss()
        }
    }

}
