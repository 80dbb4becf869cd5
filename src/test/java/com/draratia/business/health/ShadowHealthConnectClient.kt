package com.draratia.business.health

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import healthconnect.HealthConnectHost
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** This phone's Health Connect: the stand-in host a test installs (HealthConnectHost.installed), or none. */
@Implements(className = "androidx.health.connect.client.HealthConnectClient\$Companion", isInAndroidSdk = false)
class ShadowHealthConnectClient {

    @Implementation
    fun getSdkStatus(context: Context, providerPackageName: String): Int =
        if (HealthConnectHost.installed != null) HealthConnectClient.SDK_AVAILABLE
        else HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED

    @Implementation
    fun getOrCreate(context: Context, providerPackageName: String): HealthConnectClient =
        HealthConnectHost.installed ?: throw IllegalStateException("Service not available")
}
