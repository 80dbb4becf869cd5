/*
 * Receives a permission request result and, on the activity's lifecycle coroutine scope, syncs
 * health data if permission is now held, otherwise counts another rejection.
 */
package com.draratia.business.health.healthconnect.ui

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.frame.work.ext.util.LogUtil
import com.draratia.business.health.healthconnect.HealthConnectManager
import kotlinx.coroutines.launch

class PermissionsResultHandler(
    private val activity: HealthConnectActivity,
) : ActivityResultCallback<Set<String>> {
    override fun onActivityResult(grantedPermissions: Set<String>) {
        activity.lifecycleScope.launch {
            // Permission is rechecked through HealthConnectManager instead of reading
            // grantedPermissions.
            if (HealthConnectManager.hasPermission()) {
                activity.syncHealthData()
            } else {
                LogUtil.log(Log.ASSERT, "HealthConnectActivity=============================777777777777777", null, false)
                // SyncClickListener reads this count and opens permission settings once it reaches
                // two.
                HealthConnectManager.rejectPermissionCount++
            }
        }
    }
}
