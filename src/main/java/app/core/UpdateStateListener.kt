/*
 * Watches the Play install state for an AppUpdateChecker. Once the downloaded status arrives, it
 * unregisters the checker's listener and lets the checker complete the update. Callbacks that come
 * close together are filtered through the checker's shared lastCheckTime.
 */
package app.core

import android.util.Log
import com.frame.work.ext.util.LogUtil
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class UpdateStateListener(
    val checker: AppUpdateChecker,
    val appUpdateManager: AppUpdateManager
) : InstallStateUpdatedListener {

    /**
     * 监听下载结果，状态 11（已下载）时安装
     */
    override fun onStateUpdate(state: InstallState) {
        LogUtil.log(Log.ASSERT, "checkUpdate gp InstallStateUpdatedListener state -> $state", null, false)
        if (state.installStatus() == 11) {
            val time = System.currentTimeMillis()
            // With lastCheckTime still 0, the first callback's interval is the whole clock value,
            // so it passes the repeat filter.
            val interval = time - checker.lastCheckTime
            // 300ms 内的重复回调忽略
            if (interval in 1..299) return
            checker.lastCheckTime = time
            checker.installStateListener?.let {
                appUpdateManager.unregisterListener(it)
            }
            checker.completeUpdate2()
        }
    }

}
