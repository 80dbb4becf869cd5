/*
 * Runs the activity's health data sync only when HealthConnectManager reports permission is held.
 */
package com.draratia.business.health.healthconnect.ui

import com.draratia.business.health.healthconnect.HealthConnectManager

internal suspend fun syncIfGranted(activity: HealthConnectActivity) {
    if (HealthConnectManager.hasPermission()) {
        activity.syncHealthData()
    }
}
