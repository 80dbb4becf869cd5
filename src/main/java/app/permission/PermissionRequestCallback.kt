/*
 * Handles the result of a runtime permission request for one PermissionInfo on the permission
 * screen. A denial marked do-not-ask-again sends the user to the permission activity. Any other
 * denial sets the status to 0 and resets the item through the view model. A grant sets the status
 * to 1, resets the item, saves the grant, and reports an opened event for two permission names.
 */
package app.permission

import android.util.Log
import androidx.credentials.provider.TextHelpers
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.StepApp
import com.draratia.model.PermissionInfo
import com.draratia.report.EventReport
import com.draratia.ui.activity.permission.PermissionManagerActivity
import com.draratia.util.PermissionReportHelper
import permission.PermissionCallback

class PermissionRequestCallback(
    private val info: PermissionInfo,
    private val activity: PermissionManagerActivity
) : PermissionCallback {
    override fun onDenied(permissions: ArrayList<String>, doNotAskAgain: Boolean) {
        // In this branch the status is left unchanged, because the user is sent to a screen where
        // they can grant the permission themselves.
        if (doNotAskAgain) {
            StepApp.skipBackToFontSplash = true
            PermissionRequestBuilder.startPermissionActivity(activity, permissions)
        } else {
            info.status = 0
            activity.viewModel.resetPermission(activity.lifecycleScope, info, false)
        }
    }

    override fun onGranted(permissions: ArrayList<String>, all: Boolean) {
        //允许刷新列表
        info.status = 1
        TextHelpers.logNumber("info.status>>", "tracelog", info.status, Log.ERROR, false)
        activity.viewModel.resetPermission(activity.lifecycleScope, info, false)
        // The grant is stored under the permission's name so that it can be read again later.
        PermissionReportHelper.save(info.name, true)
        // Only NoticeAllow and Health produce an opened event, both tagged as coming from "Me".
        if (info.name == "NoticeAllow") {
            EventReport.reportEventWithPairs(
                "AllowNotice_Opened",
                "From" to "Me",
            )
        } else if (info.name == "Health") {
            EventReport.reportEventWithPairs(
                "Health_Opened",
                "From" to "Me",
            )
        }
    }

}
