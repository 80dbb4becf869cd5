/*
 * Runs when the Play update-info task finishes, whether it succeeded or not. If no success handler
 * has set the hasCallBack flag, it falls back to updateUi.handleNoResponse. That check is deferred
 * 500 ms on the activity's lifecycleScope and is skipped when the activity is already destroyed.
 */
package com.draratia.core

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.frame.work.ext.util.LogUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.core.AppUpdateChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class AppUpdateCompleteListener(
    private val hasCallBack: Ref.BooleanRef,
    private val updateUi: AppUpdateChecker,
    private val callbacks: ArrayList<Any?>
) : OnCompleteListener<AppUpdateInfo> {

    override fun onComplete(task: Task<AppUpdateInfo>) {
        LogUtil.log(Log.ASSERT, "checkUpdate gp addOnCompleteListener hasCallBack=${hasCallBack.element}", null, false)

        if (!updateUi.activity.isDestroyed) {
            updateUi.activity.lifecycleScope.launch {
                // give the success listener a moment to respond before falling back
                delay(500L)
                // The flag is read after the delay rather than at completion, so a success handler
                // that sets it in the meantime suppresses the fallback.
                if (!hasCallBack.element) {
                    updateUi.handleNoResponse(callbacks)
                }
            }
        }
    }
}
