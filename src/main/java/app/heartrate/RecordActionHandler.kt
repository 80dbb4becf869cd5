/*
 * Handles a button on the heart-rate record details screen: mode 0 asks for confirmation before
 * deleting, and any other mode saves the record. Confirming the dialog runs DeleteRecordAction in
 * mode 1, so the deletion goes through the AdControl path rather than the direct one.
 */
package app.heartrate

import android.view.View
import app.callbacks2.SwitchSupplier
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.draratia.ui.dialog.CommonTipDialog

class RecordActionHandler(
    val activity: HeartRateRecordDetailsActivity,
    val recordId: Long,
    val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                EventReport.reportEventName("HR_EditePage_Delete_Click")
                val title = Ktx.app.getString(R.string.App_DeleteDialoge_Title)
                val content = Ktx.app.getString(R.string.App_DeleteDialoge_Content)
                // Mode 1 matters here, because mode 0 of DeleteRecordAction would delete without
                // the AdControl call.
                val onConfirm = DeleteRecordAction(activity, recordId, 1)
                val confirmText = Ktx.app.getString(R.string.FunSteps_Confirm)
                val onClose = SwitchSupplier(12)
                val closeText = Ktx.app.getString(R.string.App_Cancel)
                // The third constructor argument is null, and the callbacks and button texts are
                // set as properties afterwards, all before show is called.
                val dialog = CommonTipDialog(title, content, null)
                dialog.onConfirmCallback = onConfirm
                dialog.confirmText = confirmText
                dialog.onCloseCallback = onClose
                dialog.closeText = closeText
                dialog.show(activity.supportFragmentManager, "")
            }
            else -> {
                // The same save action reports the edit-page event when activity.isEdit is true
                // and the measure-result event otherwise.
                if (activity.isEdit) {
                    EventReport.reportEventName("HR_EditePage_Save_Click")
                } else {
                    EventReport.reportEventName("HR_MeasureResult_Save_Click")
                }
                // The save uses whatever heart rate, measured value and status the activity holds
                // at the moment of the click.
                activity.viewModel
                    .save(recordId,
                        activity.heartRate,
                        activity.measuredValue,
                        activity.status)
            }
        }
    }

}
