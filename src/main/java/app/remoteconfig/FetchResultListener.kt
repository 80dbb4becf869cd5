/*
 * Receives the outcome of the remote config fetchAndActivate task and logs it. It then posts a
 * ConfigApplyRunnable to FirebaseHelper.mainHandler, sharing the listener's flag with that
 * runnable.
 */
package app.remoteconfig

import android.util.Log
import androidx.credentials.provider.StringFormatter
import com.frame.work.ext.util.LogUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.draratia.firebase.FirebaseHelper
import kotlin.jvm.internal.Ref

/**
 * Handles the result of the remote config fetch and posts the follow-up work to the main handler.
 */
class FetchResultListener(
    private val fetchDoneFlag: Ref.BooleanRef
) : OnCompleteListener<Any>, OnFailureListener {

    override fun onComplete(task: Task<Any>) {
        LogUtil.log(Log.ERROR, "fetchAndActivate :" + task.isSuccessful, "FirebaseHelper", false)
        // Posted even when the task failed, so the config is still read from FirebaseHelper or
        // from the local asset.
        FirebaseHelper.mainHandler.post(
            ConfigApplyRunnable(
                fetchDoneFlag, task
            )
        )
    }

    override fun onFailure(e: Exception) {
        StringFormatter.log("fetchAndActivate fail :", e.message, false, 6, "FirebaseHelper")
        // Kind 1 only sets the flag, so no config is parsed on this path.
        FirebaseHelper.mainHandler.post(
            ConfigApplyRunnable(
                fetchDoneFlag, 1
            )
        )
    }
}
