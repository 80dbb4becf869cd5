/*
 * A Gson-mapped permission report. Each SerializedName maps a camel-case field to a capitalised
 * JSON key that matches a PermissionInfoName constant, and each value is an Int.
 */
package com.draratia.model

import com.google.gson.annotations.SerializedName

data class PermissionReport(
    @SerializedName("NoticeAllow")
    val noticeAllow: Int,
    @SerializedName("Health")
    val health: Int,
    @SerializedName("Location")
    val location: Int,
    @SerializedName("Clock")
    val clock: Int,
    @SerializedName("IgnoreBattery")
    val ignoreBattery: Int,
    @SerializedName("FsiAllow")
    val fsiAllow: Int,
    @SerializedName("GPS")
    val gps: Int,
    @SerializedName("PermanentLocation")
    val permanentLocation: Int,
) {
}
