package com.draratia.business.health

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import healthconnect.HealthConnectHost
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** This phone's Health Connect: the stand-in host while a test has it installed (HealthConnectHost.installed). */
@Implements(className = "androidx.health.connect.client.HealthConnectClient\$Companion", isInAndroidSdk = false)
class ShadowHealthConnectClient {

    @Implementation
    fun getSdkStatus(context: Context, providerPackageName: String): Int =
        if (HealthConnectHost.installed) HealthConnectClient.SDK_AVAILABLE
        else HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED

    @Implementation
    fun getOrCreate(context: Context, providerPackageName: String): HealthConnectClient =
        if (HealthConnectHost.installed) HealthConnectHost.PHONE else throw IllegalStateException("Service not available")
}
