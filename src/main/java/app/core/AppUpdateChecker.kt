/*
 * Decides how to offer an app update described by CheckVersionInfo, and on several paths reports
 * false through resultCallback. Method 1 uses the Play in-app update flow: it creates an
 * AppUpdateManager, requests update info, and hands the result to completion, failure and success
 * listeners that share one flag, while UpdateStateListener watches the install. Method 2, and the
 * Play failure path, go to handleNoResponse, which either skips the prompt or opens
 * VersionUpdateActivity. Any other method reports false at once.
 */
package app.core

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.frame.work.ext.util.LogUtil
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.draratia.core.AppUpdateCompleteListener
import com.draratia.core.AppUpdateSuccessListener
import com.draratia.model.CheckVersionInfo
import com.draratia.repository.UpdateRepository
import com.draratia.ui.activity.VersionUpdateActivity
import kotlin.jvm.internal.Ref

class AppUpdateChecker(
    val activity: AppCompatActivity,
    val checkVersion: CheckVersionInfo,
    val from: String,
    val resultCallback: ((Boolean) -> Unit)?
) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val repository = UpdateRepository()
    /**
     * Replaced by a new manager on every method-1 check that gets past the early returns.
     */
    var appUpdateManager: AppUpdateManager? = null
    var installStateListener: UpdateStateListener? = null
    /**
     * Time of the last accepted install-complete callback. UpdateStateListener reads it and writes
     * it to drop repeats.
     */
    var lastCheckTime: Long = 0L

    /**
     * Asks Play to install the downloaded update, then reports false to the caller.
     */
    fun completeUpdate2() {
        LogUtil.log(Log.ASSERT, "checkUpdate gp downLoadedInstall ", null, false)
        appUpdateManager?.completeUpdate()
        resultCallback?.invoke(false)
    }

    fun handleNoResponse(versionIgnoreList: List<Any?>) {
        // Skip the dialog only when the update is not forced, the check came from "Home", and the
        // version code is in the ignore list. For example, code 120 with "120" listed reports
        // false.
        val canIgnoreShow: Boolean = if (!checkVersion.isNotForce()) {
            false
        } else {
            from == "Home" && versionIgnoreList.contains("${checkVersion.versionCode}")
        }
        if (canIgnoreShow) {
            LogUtil.log(Log.ASSERT, "checkUpdate dialog not show", null, false)
            resultCallback?.invoke(false)
        } else {
            LogUtil.log(Log.ASSERT, "checkUpdate dialog show", null, false)
            // Once the activity is destroyed, nothing is started and no callback fires.
            if (!activity.isDestroyed) {
                VersionUpdateActivity.start(activity, ActivityCallback(this, 0))
            }
        }
    }

    /**
     * 版本更新
     */
    fun checkUpdate() {
        LogUtil.log(Log.ASSERT, "checkUpdate from=$from , ${checkVersion}", null, false)
        // 取出异常不显示版本
        val versionIgnoreList = UpdateRepository.loadIgnoredVersions()
        when (checkVersion.updateMethod) {
            1 -> {
                LogUtil.log(Log.ASSERT, "checkUpdate 1 -> chekUpdateInApp", null, false)
                //更新强弱提示 弱强制首页忽略
                val ignore1 = checkVersion.isNotForce() && from == "Home"
                if (ignore1 && UpdateRepository.isVersionIgnored(checkVersion.versionCode.toString())) {
                    LogUtil.log(Log.ASSERT, "checkUpdate gp 已忽略当前版本 ${checkVersion.versionCode}", null, false)
                    resultCallback?.invoke(false)
                    return
                }
                LogUtil.log(Log.ASSERT, "checkUpdate gp start", null, false)

                // forceUpdate 1 selects mode 1 for the success listener; any other value selects
                // mode 0.
                val isPreciseUpdate = checkVersion.forceUpdate == 1

                // 根据最新版本，判断是否有下载开始下载了
                if (appUpdateManager != null
                    && appUpdateManager?.appUpdateInfo?.takeIf { it.isSuccessful }?.result?.availableVersionCode() == checkVersion.versionCode
                    && appUpdateManager?.appUpdateInfo?.isCanceled == false
                ) {
                    // This return skips resultCallback, so the caller gets no result from this
                    // check.
                    return //下载中/下载完成等待安装方式不可忽略
                }
                if (appUpdateManager != null
                    && appUpdateManager?.appUpdateInfo?.takeIf { it.isSuccessful }?.result?.availableVersionCode() == checkVersion.versionCode
                    && appUpdateManager?.appUpdateInfo?.isCanceled == false
                ) {
                    return
                }
                appUpdateManager = AppUpdateManagerFactory.create(activity)
                // Shared flag. The failure handler below falls back to handleNoResponse only while
                // the flag is false, and sets it first, so that fallback runs at most once. The
                // same flag is also passed to the completion and success listeners.
                val isUpdateInProgress = Ref.BooleanRef()
                val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
                appUpdateInfoTask?.addOnCompleteListener(
                    AppUpdateCompleteListener(
                        isUpdateInProgress,
                        this,
                        ArrayList<Any?>(versionIgnoreList)
                    ))
                appUpdateInfoTask?.addOnFailureListener {
                    if (!isUpdateInProgress.element) {
                        isUpdateInProgress.element = true
                        handleNoResponse(ArrayList<Any?>(versionIgnoreList))
                    }
                }
                val appUpdateSuccessListener = AppUpdateSuccessListener(
                    this,
                    isUpdateInProgress,
                    appUpdateManager!!,
                    if (isPreciseUpdate) 1 else 0
                )
                appUpdateInfoTask?.addOnSuccessListener { appUpdateSuccessListener(it) }
                // Created only once per checker, so it keeps the manager from the first check, yet
                // it is registered on each new manager.
                if (installStateListener == null) {
                    installStateListener =
                        UpdateStateListener(this, appUpdateManager!!)
                }
                installStateListener?.let { appUpdateManager?.registerListener(it) }
            }
            2 -> {
                LogUtil.log(Log.ASSERT, "checkUpdate 2 -> showUpdateDialog", null, false)
                handleNoResponse(ArrayList<Any?>(versionIgnoreList))
            }

            else -> {
                LogUtil.log(Log.ASSERT, "checkUpdate updateMethod unknown", null, false)
                resultCallback?.invoke(false)
            }
        }
    }
}
