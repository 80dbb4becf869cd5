/*
 * Passes the set of granted permissions to the activity's result handler in a coroutine on the
 * activity's lifecycle scope, which cancels it if the activity is destroyed.
 */
package com.draratia.business.health.ui

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class HealthPermissionResultCallback(
    private val activity: HealthBrandActivity
) : ActivityResultCallback<Set<String>> {

    override fun onActivityResult(grantedPermissions: Set<String>) {
        activity.lifecycleScope.launch {
            activity.healthConnectPermissionsResult().onActivityResult(grantedPermissions)
        }
    }
}
