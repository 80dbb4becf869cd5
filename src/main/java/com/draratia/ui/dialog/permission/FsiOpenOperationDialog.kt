/*
 * Bottom sheet that guides the user to allow full-screen intents and reports its show and close
 * events. source 3 and 4 pick different From values, and any other source reports nothing. When
 * the sheet resumes and NotificationManagerCompat reports that full-screen intents are allowed, it
 * clears tracking and dismisses itself. As a result, onDismiss logs a close only when the sheet
 * was left without that permission.
 */
package com.draratia.ui.dialog.permission

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.draratia.StepApp
import com.draratia.databinding.DialogNotifyOpenFsiBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseBottomDialogFragment
import app.ui.setDebouncedClickListener
import guide.FsiHowToOpenClickAction
import guide.FsiOperationClickAction

class FsiOpenOperationDialog(val source: Int = 3) :
    BaseBottomDialogFragment() {

    /**
     * 追踪弹窗事件
     */
    private var tracking = true

    /**
     * Set in createDialogView and read in initViews, so initViews depends on createDialogView
     * having run first.
     */
    private var binding: DialogNotifyOpenFsiBinding? = null

    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNotifyOpenFsiBinding.inflate(inflater)
        return binding!!.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.let { b ->
            if (source == 3) {
                EventReport.reportEventWithPairs(
                    "OpenFSI_HowToOpen_Show",
                    "From" to "Notification1FSI0"
                )
            } else if (source == 4) {
                EventReport.reportEventWithPairs(
                    "OpenFSI_HowToOpen_Show",
                    "From" to "Notification0FSI0"
                )
            }
            // ivClose and tvOpen share FsiOperationClickAction with the fragment, while clOpen and
            // ivHand share FsiHowToOpenClickAction with the binding; each pair is told apart by 0
            // or 1.
            b.ivClose.setDebouncedClickListener(FsiOperationClickAction(this, 0))

            b.clOpen.setDebouncedClickListener(FsiHowToOpenClickAction(b, 0))
            b.ivHand.setDebouncedClickListener(FsiHowToOpenClickAction(b, 1))

            b.tvOpen.setDebouncedClickListener(FsiOperationClickAction(this, 1))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (tracking) {
            if (source == 3) {
                EventReport.reportEventWithPairs(
                    "OpenFSI_HowToOpen_Close_Click",
                    "From" to "Notification1FSI0"
                )
            } else if (source == 4) {
                EventReport.reportEventWithPairs(
                    "OpenFSI_HowToOpen_Close_Click",
                    "From" to "Notification0FSI0"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a grant made while the sheet was paused closes it on return
        // without a close event being logged.
        if (NotificationManagerCompat.from(StepApp.instance).canUseFullScreenIntent()) {
            tracking = false
            dismiss()
        }
    }

}
