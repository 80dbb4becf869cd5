package com.draratia.business.pribenia

import androidx.appcompat.app.AppCompatActivity
import com.draratia.ui.dialog.CommonTipDialog
import com.healthapplines.android.stepcounter.R

/** Asks before a scan record is deleted; [onConfirm] runs on Confirm, Cancel only closes. */
class ConfirmDeleteDialog(private val activity: AppCompatActivity, private val onConfirm: () -> Unit) {
    fun show() {
        val dialog = CommonTipDialog(activity.getString(R.string.App_DeleteDialoge_Title), activity.getString(R.string.App_DeleteDialoge_Content), null)
        dialog.onConfirmCallback = onConfirm
        dialog.confirmText = activity.getString(R.string.FunSteps_Confirm)
        dialog.closeText = activity.getString(R.string.App_Cancel)
        dialog.show(activity.supportFragmentManager, "ConfirmDeleteDialog")
    }
}
