/*
 * Handles a successful Play update-info lookup and chooses one of three outcomes from
 * updateAvailability. It either starts the in-app update flow, finishes an already downloaded
 * update through completeUpdate2, or reports false through resultCallback. hasCallBack is set
 * first, so a completion listener holding the same flag skips its no-response fallback. When the
 * activity is destroyed, nothing runs, and the flag is not set.
 */
package com.draratia.core

import android.util.Log
import android.content.IntentSender
import androidx.lifecycle.lifecycleScope
import com.frame.work.ext.util.LogUtil
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import app.core.AppUpdateChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class AppUpdateSuccessListener(
    private val updateUi: AppUpdateChecker,
    private val hasCallBack: Ref.BooleanRef,
    private val appUpdateManager: AppUpdateManager,
    private val updateType: Int
) : (AppUpdateInfo) -> Unit {

    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (!updateUi.activity.isDestroyed) {
            hasCallBack.element = true
            LogUtil.log(Log.ASSERT, "checkUpdate gp addOnSuccessListener >> updateAvailability:${appUpdateInfo.updateAvailability()}", null, false)

            val availability = appUpdateInfo.updateAvailability()
            when {
                availability == 2 -> {
                    // The flow is started on the main dispatcher inside the activity's
                    // lifecycleScope, so the launch is dropped if that scope is cancelled first.
                    updateUi.activity.lifecycleScope.launch(Dispatchers.Main) {
                        LogUtil.log(Log.ASSERT, "checkUpdate gp addOnSuccessListener: UPDATE_AVAILABLE 调用应用内更新弹窗", null, false)
                        try {
                            // A successful start does not touch resultCallback; the flow's result
                            // goes back to the activity under the request code passed here.
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, updateUi.activity, 1000086)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                            // Only a failed intent send reports false here; other exceptions are
                            // not caught.
                            updateUi.resultCallback?.invoke(false)
                        }
                    }
                }

                // Both conditions must hold. Availability 3 with any other install status falls
                // through to the else branch and reports false.
                availability == 3 && appUpdateInfo.installStatus() == 11 -> {
                    LogUtil.log(Log.ASSERT, "checkUpdate gp addOnSuccessListener: DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS 已下载完成直接安装", null, false)

                    updateUi.completeUpdate2()
                }

                else -> {
                    //可能是1（没有更新）或其他状态
                    val callback = updateUi.resultCallback
                    // Both branches pass false and differ only in the log line; when
                    // resultCallback is null, nothing is reported.
                    if (availability == 1) {
                        LogUtil.log(Log.ASSERT, "checkUpdate gp addOnSuccessListener: 没有更新", null, false)
                        callback?.invoke(false)
                    } else {
                        LogUtil.log(Log.ASSERT, "checkUpdate gp addOnSuccessListener: 未知错误", null, false)
                        callback?.invoke(false)
                    }
                }
            }
        }
    }
}
