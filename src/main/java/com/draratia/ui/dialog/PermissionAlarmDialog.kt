/*
 * Bottom sheet that asks for the alarm permission. It reports ClockPermission_Show, tints the
 * close icon, and lets tvOpen call onResult and then dismiss. Closing only dismisses and does not
 * call onResult. The dialog opens no settings screen itself; any follow-up is left to onResult.
 */
package com.draratia.ui.dialog

import app.events.CommonUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogPermissionAlarmBinding
import com.draratia.report.EventReport
import app.ui.setDebouncedClickListener

class PermissionAlarmDialog : BaseBottomSheetDialogFragment() {

    /**
     * This is set in onCreateView; initView uses a safe call, so nothing is wired if it is null.
     */
    private var viewBinding: DialogPermissionAlarmBinding? = null
    
    /**
     * Assign this before the user taps tvOpen; if it is null, the tap only dismisses.
     */
    var onResult: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = DialogPermissionAlarmBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun initView(view: View) {
        // This is the same event name PermissionAlarmSettingsDialog reports, so both dialogs count
        // together.
        EventReport.reportEventName("ClockPermission_Show")

        viewBinding?.run {
            ivClose.run {
                // Inside ivClose.run, context is the close icon's own context, used to resolve t5.
                val color = ContextCompat.getColor(context, R.color.t5)
                CommonUtils.tintImage(ivClose, color)
                setDebouncedClickListener {
                    dismiss()
                }
            }

            tvOpen.setDebouncedClickListener {
                // onResult runs before dismiss(), so it executes while the fragment is still
                // attached.
                onResult?.invoke()
                dismiss()
            }
        }

    }

}
