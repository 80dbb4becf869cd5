/*
 * Handles taps in the notification-setting confirm dialog, logging an event chosen by the dialog's
 * type and from fields. Kind 0 only dismisses, and kind 1 logs a close event for type 5 only
 * before dismissing. Kind 2 and any other kind log confirm or cancel events, clear
 * reportOnDismiss, dismiss and then run onConfirm or onCancel. Types other than 1, 2, 3 and 5 log
 * nothing but still run the rest.
 */
package app.dialog.callback

import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.dialog.NotifySettingConfirmDialog

class NotifySettingConfirmClickHandler(private val dialog: NotifySettingConfirmDialog,private val kind: Int):(View)->Unit {
    override fun invoke(v: View) {
        when(kind){
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                if(dialog.type == 5){
                    EventReport.reportEventName("Me_GeneralNotification_CloseRetention_Close_Click")
                }
                dialog.dismiss()
            }
            2 -> { //assert is confirm
                if(dialog.type == 1){
                    EventReport.reportEventName("ImportantinPush_CloseRetention_Confirm_Click")
                }else if(dialog.type == 2){
                    // For type 2 only from values 2 and 4 log an event, each with its own From
                    // value; for example, from 4 reports Notification0FSI0, while null or any
                    // other from logs nothing.
                    if(dialog.from!=null && dialog.from == 2){
                        EventReport.reportEventWithPairs("OpenNotification_CloseRetention_Confirm_Click", "From" to "Notification0FSI1")
                    }else if(dialog.from!=null && dialog.from == 4){
                        EventReport.reportEventWithPairs("OpenNotification_CloseRetention_Confirm_Click", "From" to "Notification0FSI0")
                    }
                }else if(dialog.type == 3){
                    // Type 3 accepts from 3 or 4 instead, so from 2 logs nothing here even though
                    // it does for type 2.
                    if(dialog.from!=null && dialog.from == 3){
                        EventReport.reportEventWithPairs("OpenFSI_CloseRetention_Confirm_Click", "From" to "Notification1FSI0")
                    }else if(dialog.from!=null && dialog.from == 4){
                        EventReport.reportEventWithPairs("OpenFSI_CloseRetention_Confirm_Click", "From" to "Notification0FSI0")
                    }
                }else if(dialog.type == 5){
                    EventReport.reportEventName("Me_GeneralNotification_CloseRetention_Confirm_Click")
                }
                // reportOnDismiss is cleared before dismiss, so it is already false when dismissal
                // starts; kinds 0 and 1 leave it as it was.
                dialog.reportOnDismiss = false
                dialog.dismiss()
                dialog.onConfirm?.invoke()
            }

            else -> {
                // Mirrors the confirm branch's type and from checks exactly, using Cancel event
                // names instead of Confirm.
                if(dialog.type == 1){
                    EventReport.reportEventName("ImportantinPush_CloseRetention_Cancel_Click")
                }else if(dialog.type == 2){
                    if(dialog.from!=null && dialog.from == 2){
                        EventReport.reportEventWithPairs("OpenNotification_CloseRetention_Cancel_Click", "From" to "Notification0FSI1")
                    }else if(dialog.from!=null && dialog.from == 4){
                        EventReport.reportEventWithPairs("OpenNotification_CloseRetention_Cancel_Click", "From" to "Notification0FSI0")
                    }
                }else if(dialog.type == 3){
                    if(dialog.from!=null && dialog.from == 3){
                        EventReport.reportEventWithPairs("OpenFSI_CloseRetention_Cancel_Click", "From" to "Notification1FSI0")
                    }else if(dialog.from!=null && dialog.from == 4){
                        EventReport.reportEventWithPairs("OpenFSI_CloseRetention_Cancel_Click", "From" to "Notification0FSI0")
                    }
                }else if(dialog.type == 5){
                    EventReport.reportEventName("Me_GeneralNotification_CloseRetention_Cancel_Click")
                }
                dialog.reportOnDismiss = false
                dialog.dismiss()
                dialog.onCancel?.invoke()
            }
        }
    }
}
