/*
 * Handles taps in the permanent-notification confirm dialog. Kind 0 only dismisses, while kinds 1,
 * 2 and any other kind each log their own close, confirm or cancel event and then dismiss. Only
 * kind 2 then runs onConfirm, if it is set.
 */
package app.dialog.callback

import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.dialog.PermanentNotifyConfirmDialog

class PermanentNotifyClickHandler(private val dialog: PermanentNotifyConfirmDialog,private val kind: Int):(View)->Unit {
    override fun invoke(v: View) {
        when(kind){
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                EventReport.reportEventName("Me_PermanentNotificationBar_CloseRetention_Close_Click")
                dialog.dismiss()
            }
            2 -> { //assert is confirm
                EventReport.reportEventName("Me_PermanentNotificationBar_CloseRetention_Confirm_Click")
                dialog.dismiss()
                dialog.onConfirm?.invoke()
            }

            else -> {
                EventReport.reportEventName("Me_PermanentNotificationBar_CloseRetention_Cancel_Click")
                dialog.dismiss()
            }
        }
    }
}
