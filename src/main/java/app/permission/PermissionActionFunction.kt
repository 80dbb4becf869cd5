/*
 * Acts as a callback for the permission screen whose integer type chooses what it does with its
 * single argument. Type 0 replaces the adapter's list and type 1 refreshes one item. Type 2 opens
 * the permission activity for an item's permissions. Any other type handles a tap: it reports a
 * click event, then opens notification settings, requests the battery-optimization exemption, or
 * starts a runtime request whose result goes to PermissionRequestCallback. The argument must match
 * what the type casts it to.
 */
package app.permission

import android.util.Log
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.frame.work.ext.util.LogUtil
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.StepApp
import com.draratia.model.PermissionInfo
import com.draratia.report.EventReport
import com.draratia.ui.activity.permission.PermissionManagerActivity
import notification.NotificationUtil

class PermissionActionFunction(
    private val activity: PermissionManagerActivity,
    val type: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The cast is unchecked; if the argument is not a list, the failure surfaces when
                // the list is used.
                val permissionsStatusList = p1 as List<PermissionInfo>
                activity.adapter.setDiffNewData(permissionsStatusList.toMutableList())
            }

            1 -> {
                val permissionInfo = p1 as PermissionInfo
                activity.adapter.refreshItem(permissionInfo)
            }

            2 -> {
                val permissionInfo = p1 as PermissionInfo
                // The flag is set before leaving this activity for another screen.
                StepApp.skipBackToFontSplash = true
                PermissionRequestBuilder.startPermissionActivity(activity, permissionInfo.permission.toList())
            }

            else -> {
                val info = p1 as PermissionInfo
                EventReport.reportEventWithPairs(
                    "PermissionManage_Click",
                    "Function" to PermissionManagerActivity.Companion.permissionConverName(info.name),
                )
                // Below Android 13 notifications have no runtime permission, so this opens the
                // settings screen instead. On 13 and above, NoticeAllow falls through to the
                // runtime request in the last branch.
                if (info.name == "NoticeAllow" && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    StepApp.skipBackToFontSplash = true
                    NotificationUtil.goToNotificationSetting(activity, null)
                } else if (info.name == "IgnoreBattery") {
                    // This path opens the system's exemption request for this package and, unlike
                    // the others, leaves the flag unchanged.
                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    val uri: Uri = Uri.parse("package:" + activity.packageName)
                    intent.data = uri
                    activity.startActivity(intent)
                } else {
                    StepApp.skipBackToFontSplash = true
                    LogUtil.log(Log.ERROR, "info.permission>>" + info.permission, "PermissionManagerActivity", false)
                    // The callback receives the same info object and activity, so it can update
                    // that item's status and the list.
                    PermissionRequestBuilder(activity).apply {
                        permission(info.permission)
                        request(PermissionRequestCallback(info, activity))
                    }
                }
            }
        }
    }
}
