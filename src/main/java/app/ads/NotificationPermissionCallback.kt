/*
 * Reports notification permission results and passes them to an optional callback. A denial also
 * stores neverAsk under a fixed key, using MmkvHolder.defaultMmkv when it is set and the default
 * MMKV otherwise.
 */
package app.ads

import app.storage.MmkvHolder
import com.draratia.util.PermissionReportHelper
import com.tencent.mmkv.MMKV
import permission.PermissionCallback

class NotificationPermissionCallback(
    val callback: ((Boolean) -> Unit)?
) : PermissionCallback {
    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        PermissionReportHelper.permissionChangeReport("NoticeAllow", true)
        callback?.invoke(true)
    }

    override fun onDenied(permissions: ArrayList<String>, neverAsk: Boolean) {
        // Storage errors are caught and printed, so the report and the callback still run.
        try {
            (MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV())
                .encode("goToNotificationSetting_never", neverAsk)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        PermissionReportHelper.permissionChangeReport("NoticeAllow", false)
        callback?.invoke(false)
    }
}
