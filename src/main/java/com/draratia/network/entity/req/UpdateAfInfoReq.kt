/*
 * Carries advertising, AppsFlyer and Firebase identifiers; callers may pass any subset by name.
 */
package com.draratia.network.entity.req

data class UpdateAfInfoReq(
    val advertising_id: String = "",
    val appsflyer_id: String = "",
    val firebase_id: String = "",
)
