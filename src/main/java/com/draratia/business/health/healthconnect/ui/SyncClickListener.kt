/*
 * Handles a tap on the Health Connect control, branching on whether permission is already held,
 * with all work on the activity's lifecycle coroutine scope. With permission, it opens the Health
 * Connect settings screen on Android 14 and later. On older versions it revokes every grant and
 * then refreshes the connect label and sync control. Without permission, it opens permission
 * settings after two or more recorded rejections. Otherwise it launches the permission request and
 * schedules a deferred task two seconds later.
 */
package com.draratia.business.health.healthconnect.ui

import android.util.Log
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.lifecycleScope
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.business.health.healthconnect.HealthConnectManager
import java.util.Timer
import kotlinx.coroutines.launch
import app.healthconnect.click.DeferredActionTask

class SyncClickListener(
    private val activity: HealthConnectActivity,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.lifecycleScope.launch {
            if (HealthConnectManager.hasPermission()) {
                LogUtil.log(Log.ASSERT,
                    "HealthConnectActivity=============================11111111111111111", null, false)
                try {
                    // Android 14 (API 34) 及以上：打开 Health Connect 设置页
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        LogUtil.log(Log.ASSERT,
                            "HealthConnectActivity=============================2222222222222", null, false)
                        val intent = Intent()
                        intent.setAction(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
                        activity.startActivity(intent)
                        // Records on the activity that the settings screen was opened, then
                        // returns early so the label refresh below does not run on this path.
                        activity.waitingForSettings = true
                        return@launch
                    } else {
                        LogUtil.log(Log.ASSERT,
                            "HealthConnectActivity=============================33333333333", null, false)
                        // Android 14 以下：撤销全部已授予的权限
                        HealthConnectManager.client.permissionController.revokeAllPermissions()
                    }
                } catch (e: Exception) {
                    // A failed settings launch or revoke ends the click without touching the UI.
                    e.printStackTrace()
                    return@launch
                }
                try {
                    // Rechecks permission after the revoke and sets the label and sync visibility
                    // from that fresh answer; a still-granted state also resets the rejection
                    // count.
                    activity.lifecycleScope.launch {
                        if (HealthConnectManager.hasPermission()) {
                            HealthConnectManager.rejectPermissionCount = 0
                            activity.mViewBind.tvConnect.text =
                                activity.getString(R.string.App_health_connect_cut)
                            activity.mViewBind.tvSync.visibility = View.VISIBLE
                        } else {
                            activity.mViewBind.tvConnect.text =
                                activity.getString(R.string.App_health_connect_now)
                            activity.mViewBind.tvSync.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@launch
            }
            LogUtil.log(Log.ASSERT,
                "HealthConnectActivity=============================444444444444444", null, false)

            // PermissionsResultHandler raises this count on each denied request, so after two
            // denials the next tap opens permission settings instead of showing the request dialog
            // again.
            if (HealthConnectManager.rejectPermissionCount >= 2) {
                LogUtil.log(Log.ASSERT,
                    "HealthConnectActivity=============================555555555555555", null, false)
                activity.openPermissionSettings(activity)
            } else {
                LogUtil.log(Log.ASSERT, "HealthConnectActivity=============================66666666666666", null, false)
                activity.permissionsLauncher.launch(HealthConnectManager.requiredPermissions)
                // Replaces the activity's timer with a new Timer that runs DeferredActionTask once
                // after 2000 ms.
                activity.timer = Timer()
                activity.timer?.schedule(
                    DeferredActionTask(activity, 0), 2000
                ) // 延迟 2 秒
            }
        }
    }
}
