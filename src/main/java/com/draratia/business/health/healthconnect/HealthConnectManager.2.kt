package com.draratia.business.health.healthconnect

import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.lifecycle.MutableLiveData
import app.healthconnect.click.HealthConnectClickListener
import app.ui.AppDispatchers
import com.draratia.StepApp
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import time.TimeUtils

/**
 * Holds Health Connect availability and permission state for the whole app; the first value is
 * NOT_SUPPORTED until init runs.
 */
object HealthConnectManager {
    val availabilityLiveData = MutableLiveData(HealthConnectAvailability.NOT_SUPPORTED)

    @JvmField
    var rejectPermissionCount = 0

    var cachedSyncTime = 0L

    init {
        val availability: HealthConnectAvailability = when {
            // SDK_AVAILABLE wins over the API-level check; on API 28 and up without the SDK the
            // state is NOT_INSTALLED, below that NOT_SUPPORTED.
            HealthConnectClient.getSdkStatus(StepApp.INSTANCE) == HealthConnectClient.SDK_AVAILABLE -> HealthConnectAvailability.INSTALLED
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> HealthConnectAvailability.NOT_INSTALLED
            else -> HealthConnectAvailability.NOT_SUPPORTED
        }

        // Set synchronously, so init must run on the main thread; refreshAvailability uses
        // postValue for other threads.
        availabilityLiveData.value = availability
    }

    val requiredPermissions = setOf(
        HealthPermission.getReadPermission(ExerciseSessionRecord::class),
        HealthPermission.getReadPermission(DistanceRecord::class),
        HealthPermission.getReadPermission(StepsRecord::class),
    )

    /**
     * Lazy so the client is only created when a caller needs it, after availability has been
     * checked.
     */
    val client by lazy {
        HealthConnectClient.getOrCreate(StepApp.INSTANCE)
    }

    fun refreshAvailability(): HealthConnectAvailability {
        val availability: HealthConnectAvailability = when {
            HealthConnectClient.getSdkStatus(StepApp.INSTANCE) == HealthConnectClient.SDK_AVAILABLE -> HealthConnectAvailability.INSTALLED
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> HealthConnectAvailability.NOT_INSTALLED
            else -> HealthConnectAvailability.NOT_SUPPORTED
        }

        // postValue lets this run off the main thread; observers see the change later, but the
        // return value is current.
        availabilityLiveData.postValue(availability)

        return availability
    }

    fun getFitnessSyncTime(): Long {
        return try {
            // Any storage failure reads as 0, which never blocks the five-minute sync throttle.
            return MMKV.defaultMMKV().decodeLong("KEY_FITNESS_SYNC_TIME", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun getRejectPermissionCount(): Int {
        return try {
            MMKV.defaultMMKV().decodeInt("KEY_REJECT_PERMISSION_COUNT", 0)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Equal values return early, so an unchanged count causes no storage write.
     */
    fun setRejectPermissionCount(count: Int) {
        if (rejectPermissionCount == count) {
            return
        }

        rejectPermissionCount = count

        try {
            MMKV.defaultMMKV().encode("KEY_REJECT_PERMISSION_COUNT", rejectPermissionCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // True as soon as any one of the required permissions is granted
    suspend fun hasPermission(): Boolean {
        // Reads the last LiveData value, which may be stale until refreshAvailability is called
        // again.
        if (availabilityLiveData.value != HealthConnectAvailability.INSTALLED) {
            return false
        }

        requiredPermissions.forEach {
            // The granted set is fetched again for each required permission, up to three calls.
            val permitted = client
                .permissionController
                .getGrantedPermissions()
                .contains(it)

            if (permitted) {
                return true
            }
        }

        return false
    }

    fun syncGoogleFitFitnessData(
        listener: HealthConnectClickListener
    ) {
        if (availabilityLiveData.value != HealthConnectAvailability.INSTALLED) {
            listener.invoke(false)
            return
        }

        // Skip when the last sync was less than five minutes ago
        val currentSyncTime = TimeUtils.currentTimeMillis()
        // 5 * 60 * 1000 = 300000 ms; a clock set back makes the difference negative, which also
        // skips.
        if (currentSyncTime - getFitnessSyncTime() < 5 * 60 * 1000) {
            listener.invoke(false)
            return
        }

        // The listener is called on the IO dispatcher, so callers touching views must switch
        // threads.
        AppDispatchers.io.launch {
            listener.invoke(hasAllPermissions())
        }
    }

    suspend fun hasAllPermissions(): Boolean {
        if (availabilityLiveData.value != HealthConnectAvailability.INSTALLED) {
            return false
        }
        // Unlike hasPermission, all three read permissions must be granted.
        val permitted = HealthConnectManager
            .client
            .permissionController
            .getGrantedPermissions()
            .containsAll(requiredPermissions)

        return permitted
    }
}
