/*
 * A source-only annotation whose companion holds permission name keys. Each constant's value is
 * its own name, and these match the SerializedName keys in PermissionReport.
 */
package com.draratia.model

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class PermissionInfoName {

    companion object {
        const val Clock = "Clock"
        const val NoticeAllow = "NoticeAllow"
        const val IgnoreBattery = "IgnoreBattery"
        const val Health = "Health"
        const val Location = "Location"
        const val FsiAllow = "FsiAllow"
        const val GPS = "GPS"
        const val PermanentLocation = "PermanentLocation"
    }
}
