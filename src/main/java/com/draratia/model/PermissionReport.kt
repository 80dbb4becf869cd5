package com.draratia.model

import json.JsonKey

/**
 * Each field holds a PermissionStatus value, CLOSE 0 or OPEN 1, keyed by the PermissionInfoName
 * string.
 */
data class PermissionReport(
    @JsonKey("NoticeAllow")
    val noticeAllow: Int,
    @JsonKey("Health")
    val health: Int,
    @JsonKey("Location")
    val location: Int,
    @JsonKey("Clock")
    val clock: Int,
    @JsonKey("IgnoreBattery")
    val ignoreBattery: Int,
    @JsonKey("FsiAllow")
    val fsiAllow: Int,
    @JsonKey("GPS")
    val gps: Int,
    @JsonKey("PermanentLocation")
    val permanentLocation: Int,
) {
}
