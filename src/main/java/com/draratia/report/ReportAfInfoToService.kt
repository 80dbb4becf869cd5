/*
 * Sends the advertising ID, AppsFlyer UID and Firebase instance ID to the server, then records the
 * outcome in AppPrefs.isRunAf.
 */
package com.draratia.report

import com.appsflyer.AppsFlyerLib
import com.frame.work.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.draratia.network.entity.req.UpdateAfInfoReq
import app.network.ApiClient
import device.DeviceInfo
import app.prefs.AppPrefs

suspend fun reportAfInfoToService() {
    val result = ApiClient.request {
        updateAfInfo(
            UpdateAfInfoReq(
                DeviceInfo.instance.advertisingId() ?: "",
                AppsFlyerLib.getInstance().getAppsFlyerUID(Ktx.appContext) ?: "",
                FirebaseAnalytics.getInstance(Ktx.appContext).firebaseInstanceId
            )
        )
    }
    if (result.error == null) {
        (result.data as Void?)?.run {
            AppPrefs.isRunAf = true
        }
    }
    if (result.error != null) {
        AppPrefs.isRunAf = false
    }
}
